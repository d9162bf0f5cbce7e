/*
 * Runs a PyTorch Lite detection model on prepared images in background coroutines and turns its
 * output into cards, a game and equity results for a ResultListener. The init block launches a job
 * that loads the model file copied out of the assets. Each detect call launches its own coroutine,
 * waits for that job and then holds the lock. Under the lock it runs the model, decodes the boxes,
 * maps them to cards and reports onMatch. It then either reports onFiltered or computes equity and
 * reports onDetections. The optional listener receives a debug bitmap and the decoded items.
 */
package detection

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import cardgroup.ClusterListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mapping.ResultMapper
import org.pytorch.LiteModuleLoader
import org.pytorch.Module
import poker.simulation.EquityCalculator
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class YoloDetector(
    app: Application,
    private val coroutineScope: CoroutineScope,
    val listener: ClusterListener?,
    private val yolo: Detector
) {
    private lateinit var mModule: Module

    var resultListener: ResultListener? = null

    private val lock = ReentrantLock()
    private val equityCalculator = EquityCalculator()

    private val resultMapper = ResultMapper(listener)

    /** The loading of mModule; each detection waits for it before taking the lock. */
    private val loading: Job

    /**
     * The lock is held for the whole load, and loading is assigned before any detect call can
     * reach it. If the load throws, the job ends, join still returns, and runModel then fails when
     * it reads mModule, which was never set.
     */
    init {
        loading = coroutineScope.launch {
            lock.withLock {
                mModule = LiteModuleLoader.load(ensureModelFile(app))
            }
        }
    }

    private fun runModel(
        bitmap: Bitmap,
        scaleX: Double,
        scaleY: Double,
        rect: Rect
    ): CardDetectionResult {
        listener?.saveBitmap(bitmap, "tensorinput")
        // mModule is already set here only because detect joins loading before calling this.
        val detection = yolo.detect(mModule, bitmap)
        val outputs = detection.dataAsFloatArray
        val result = yolo.decodeOutputs(
            outputs,
            scaleX,
            scaleY,
            0,
            0
        )
        // The rect comes from detect and spans the padded bitmap, while the model input is the
        // scaled bitmap.
        return CardDetectionResult(result, rect)
    }

    // Copies the bundled model out of the assets once and removes older model files.
    private fun ensureModelFile(context: Context): String {
        val outFile = File(context.filesDir, "yolov8s.960.v110423.torchscript.ptl")
        // A zero-length file counts as missing, so an empty copy is made again on the next start.
        val needsCopy = !outFile.exists() || outFile.length() <= 0L
        if (needsCopy) {
            // listFiles returns null when the directory cannot be listed, hence the safe call that
            // then skips deletion.
            context.filesDir.listFiles { _, s ->
                Regex("yolov5s.*.torchscript.ptl").matches(s)
            }?.forEach { it.delete() }
            context.assets.open("yolov8s.960.v110423.torchscript.ptl").use { input ->
                FileOutputStream(outFile).use { output ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    // read returns -1 at end of stream, and each pass writes only the bytesRead
                    // bytes of the 8192-byte buffer.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
                return outFile.absolutePath
            }
        }
        return outFile.absolutePath
    }

    fun detect(input: PreparedImage) {
        coroutineScope.launch {
            loading.join()
            // Concurrent detect calls run their model and mapping one at a time, and none starts
            // while the load still holds the lock.
            lock.withLock {
                val result = runModel(
                    input.scaledBitmap,
                    input.scaleX, input.scaleY,
                    Rect(0, 0, input.paddedBitmap.width, input.paddedBitmap.height)
                )
                listener?.logTensorItems(result)
                val cards = resultMapper.mapToCards(result)
                resultListener?.onMatch(input, result, cards)
                val game = resultMapper.toGame(cards)
                // When toGame gives null, only onFiltered is reported and no equity is computed.
                // Otherwise equity is calculated on game before its players and cards reach
                // onDetections.
                if (game == null) {
                    resultListener?.onFiltered(input, cards)
                } else {
                    equityCalculator.calculateEquity(game)
                    resultListener?.onDetections(input, game.players.toList(), game.cards)
                }
            }
        }
    }
}
