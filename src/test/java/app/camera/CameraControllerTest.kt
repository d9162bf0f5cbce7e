/*
 * Drives the camera screen's controller on a Robolectric host with no camera device and checks, in
 * order, the strings its callbacks and result listener append to events. The start helper builds
 * the views, the detector and the controller, then starts the camera. Tests then retry the binding
 * or feed in a picture. Each one waits on the main looper, because the work finishes on other
 * threads.
 */
package app.camera

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import detection.CardDetectionResult
import detection.PreparedImage
import detection.ResultListener
import di.AndroidModule
import di.DetectorModule
import di.TrackingModule
import net.weltanex.pokeroddscamera.R
import net.weltanex.pokeroddscamera.presentation.ui.widget.PokerGameView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.lang.ref.WeakReference

/**
 * The camera screen's controller with the detector DetectorModule builds, on a host with no camera
 * device: what it reports to the screen, in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraControllerTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the decor, and the views added to it
            // later, are built under it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private lateinit var controller: PetanqueCameraController

    private val listener = object : ResultListener {
        // Each listener call appends its name and, for a match or a filtered result, the card
        // count, so the tests check both the order and the sizes.
        override fun onMatch(input: PreparedImage, result: CardDetectionResult, cards: List<*>) { events += "match ${cards.size}" }
        override fun onFiltered(input: PreparedImage, cards: List<*>) { events += "filtered ${cards.size}" }
        override fun onDetections(input: PreparedImage, hands: List<*>, board: List<*>) { events += "game" }
    }

    /** Runs the main looper until n events have come (CameraX and the detector work on threads of their own). */
    private fun awaitEvents(n: Int) {
        // The wait gives up after 20 seconds without failing, and the assertion that follows then
        // shows which events did arrive.
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (events.size < n && System.currentTimeMillis() < end)
    }

    private fun start(permitted: Boolean) {
        // Granting CAMERA is the only difference between the two starts; without it, startCamera
        // reports only through its first callback.
        if (permitted) shadowOf(app).grantPermissions("android.permission.CAMERA")
        // the shared storage a phone has, where ClusterLogger keeps its traces
        ShadowEnvironment.addExternalDir("sdcard")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val preview = PreviewView(activity)
        val game = PokerGameView(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(preview); addView(game) })
        val detector = DetectorModule().createDetector(app, TrackingModule().provideTracer(app))
        controller = PetanqueCameraController(activity, activity, AndroidModule().provideSharedPreferences(app),
            WeakReference(preview), WeakReference(game), detector, listener)
        controller.startCamera({ events += "not permitted" }, { events += "waiting" }, { _: Any? -> events += "error" })
        // A permitted start waits for two events, waiting and then error, because no camera can be
        // bound; a start without permission waits for the single not-permitted event.
        awaitEvents(if (permitted) 2 else 1)
    }

    @Test
    fun withoutThePermissionTheCameraIsNotStarted() {
        start(permitted = false)
        assertEquals(listOf("not permitted"), events)
    }

    @Test
    fun aCameraThatCannotBeHadIsAnErrorAndSoIsEachRetry() {
        start(permitted = true)
        assertEquals(listOf("waiting", "error"), events)
        controller.rebindCamera({ events += "waiting" }, { _: Any? -> events += "error" })
        // Four events in all: the retry appends its own waiting and error after the two from
        // start.
        awaitEvents(4)
        assertEquals(listOf("waiting", "error", "waiting", "error"), events)
    }

    @Test
    fun aPictureIsPreparedDetectedAndMappedAndWithoutCardsFiltered() {
        start(permitted = true)
        // Clearing drops the two events from start, so only the picture's events are compared.
        events.clear()
        controller.processBitmap(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888))
        awaitEvents(2)
        // A blank 640x480 picture holds no cards, so it gives a match with 0 cards, then a
        // filtered list of 0, and no game event.
        assertEquals(listOf("match 0", "filtered 0"), events)
    }
}
