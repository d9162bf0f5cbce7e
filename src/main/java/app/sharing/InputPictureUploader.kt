/*
 * Signs in anonymously, stores the captured bitmap as PNG bytes under a path made from the user id
 * and the current millisecond time, then registers that path through the repository and returns
 * the new entry's id. Each Firebase task is awaited in turn with Tasks.await on the IO dispatcher,
 * blocking that thread until it completes.
 */
package app.sharing

import app.format.BitmapKt
import app.usecase.UseCase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.weltanex.pokeroddscamera.data.firestore.InputPictureRepository

class InputPictureUploader(
    private val inputPictureRepository: InputPictureRepository,
    private val storage: FirebaseStorage,
    private val firestore: FirebaseFirestore
) : UseCase<CapturedImage, OddsResult>() {
    override suspend fun execute(params: CapturedImage): OddsResult =
        uploadPicture(params)

    suspend fun uploadPicture(image: CapturedImage) = withContext(Dispatchers.IO) {
        try {
            // A null user or uid skips the block and returns Failure("Cannot authenticate"); an
            // exception from any awaited task becomes Failure in the catch.
            Tasks.await(FirebaseAuth.getInstance().signInAnonymously()).user?.uid?.let {
                val path = "${it}_${System.currentTimeMillis()}"
                Tasks.await(inputPictureRepository.uploadInputPicture(path, BitmapKt.toPngBytes(image.bitmap)))
                // The same path goes to the picture upload and the document's pictureId, once
                // the bytes are stored.
                val task = inputPictureRepository.createInputPicture(path)
                OddsResult.Success(Tasks.await(task).id)
            } ?: OddsResult.Failure(Exception("Cannot authenticate"))
        } catch (e: Exception) {
            OddsResult.Failure(e)
        }
    }
}
