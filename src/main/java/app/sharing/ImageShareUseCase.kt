/*
 * Captures the camera texture view with its hand and board overlays and saves the bitmap to the
 * app cache, returning an OddsResult; execute just delegates to exportBitmap, which runs on the IO
 * dispatcher.
 */
package app.sharing

import android.app.Application
import app.format.BitmapKt
import app.tracking.ScreenshotSharer
import app.usecase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageShareUseCase(
    private val sharingManager: ScreenshotSharer,
    private val app: Application
) : UseCase<TableViews, OddsResult>() {
    override suspend fun execute(params: TableViews): OddsResult = exportBitmap(params)

    suspend fun exportBitmap(views: TableViews) = withContext(Dispatchers.IO) {
        try {
            // A null capture gives Failure with a message-less Exception, and anything thrown,
            // including by saveToCache, becomes Failure as well.
            sharingManager.captureWithOverlays(views.cameraTextureView, views.hands, views.board)?.let {
                OddsResult.Success(BitmapKt.saveToCache(it, app, "shared_images", "game_export"))
            } ?: OddsResult.Failure(Exception())
        } catch (e: Exception) {
            OddsResult.Failure(e)
        }
    }
}
