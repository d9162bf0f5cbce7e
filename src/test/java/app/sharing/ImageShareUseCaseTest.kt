/*
 * Shares a hand-built screen of three views and checks the whole path. The saved PNG must show the
 * capture with the visible board drawn over it. The share intent, opened through a chooser, must
 * stream back those same bytes through the file provider.
 */
package app.sharing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.tracking.OddsTracker
import app.tracking.ScreenshotSharer
import kotlinx.coroutines.runBlocking
import net.weltanex.pokeroddscamera.business.provider.GenericFileProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageShareUseCaseTest {

    @Test
    fun shareWritesThePngOfTheFrameAndItsChooserStreamOpensToTheSameBytes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = activity.application
        val frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        val capture = ImageView(activity).apply { scaleType = ImageView.ScaleType.FIT_XY; setImageBitmap(frame) }
        val board = View(activity).apply { setBackgroundColor(Color.RED) }
        // The hands view covers the whole frame but is GONE; if it were drawn, the pixel at (1,1)
        // would be blue rather than green.
        val hands = View(activity).apply { setBackgroundColor(Color.BLUE); visibility = View.GONE }
        FrameLayout(activity).apply { addView(capture); addView(board); addView(hands) }
        // The views are laid out by hand because they are never attached to a window: the capture
        // fills 8x6, and the board covers x 4 to 6 and y 2 to 4.
        capture.layout(0, 0, 8, 6)
        board.layout(4, 2, 6, 4)
        hands.layout(0, 0, 8, 6)
        val sharer = ScreenshotSharer(app, OddsTracker(app, false))
        var result: OddsResult? = null
        runBlocking { ImageShareUseCase(sharer, app).execute(TableViews(capture, hands, board), this) { result = it } }

        val path = (result as OddsResult.Success).data as String
        val png = File(path).readBytes()
        val saved = BitmapFactory.decodeByteArray(png, 0, png.size)
        // Pixel (5,3) lies inside the board and must read red; pixel (1,1) lies outside it and
        // must read the capture's green.
        assertEquals(listOf(8, 6, Color.GREEN, Color.RED), listOf(saved.width, saved.height, saved.getPixel(1, 1), saved.getPixel(5, 3)))

        activity.startActivity(Intent.createChooser(sharer.createShareIntent(path, "AhKd - QsQc"), ""))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Registering the provider lets the content resolver open the content URI carried by the
        // send intent.
        Robolectric.setupContentProvider(GenericFileProvider::class.java)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(png, app.contentResolver.openInputStream(uri)!!.readBytes())
    }
}
