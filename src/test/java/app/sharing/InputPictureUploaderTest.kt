/*
 * Sends a small blue picture through the uploader built by the injector graph's factories, then
 * checks what lands under the app's files folder, where the stores keep their data here. One test
 * reads back the document and the stored bytes after a success. The other forces the storage write
 * to fail.
 */
package app.sharing

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.format.BitmapKt
import di.FirebaseModule
import kotlinx.coroutines.runBlocking
import net.weltanex.pokeroddscamera.data.firestore.InputPictureRepository_Factory
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InputPictureUploaderTest {
    private val files = RuntimeEnvironment.getApplication().filesDir
    private val picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

    /** Sends the picture as CaptureViewModel does, with the uploader the injector graph builds. */
    private fun send(): OddsResult {
        val module = FirebaseModule()
        val repository = InputPictureRepository_Factory.newInstance(module.firestore(), module.storage())
        val uploader = PictureViewModelFactory.newInstance(repository, module.storage(), module.firestore())
        var result: OddsResult? = null
        runBlocking { uploader.execute(CapturedImage(picture), this) { result = it } }
        return result!!
    }

    @Test
    fun sendPictureStoresTheBytesAndOneDocumentNamingThem() {
        // The id carried by the success names the single document file in the input_picture
        // folder, the id followed by .json.
        val id = (send() as OddsResult.Success).data
        val documents = File(files, "firebase/firestore/input_picture").listFiles()!!
        assertEquals(listOf("$id.json"), documents.map { it.name })
        val document = JSONObject(documents[0].readText())
        assertEquals("android", document.getJSONObject("app").getString("appOS"))
        // The document's pictureId names the stored file, and that file's bytes must equal the PNG
        // encoding of the picture.
        val stored = File(files, "firebase/storage/YOUR_PROJECT_ID.appspot.com/app/input_pictures/" +
                document.getString("pictureId") + ".jpg")
        assertArrayEquals(BitmapKt.toPngBytes(picture), stored.readBytes())
    }

    @Test
    fun sendPictureReportsFailureWhenStoringFails() {
        File(files, "firebase").mkdirs()
        // A plain file sitting where the storage folder belongs makes storing fail. The document
        // folder is then absent, so a failed store leaves no document behind.
        File(files, "firebase/storage").writeText("a file where the store's folder belongs")
        assertTrue(send() is OddsResult.Failure)
        assertFalse(File(files, "firebase/firestore/input_picture").exists())
    }
}
