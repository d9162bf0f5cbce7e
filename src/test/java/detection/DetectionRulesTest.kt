/*
 * Checks the steps between the detector's raw output and a game. These are decoding with overlap
 * suppression, grouping card corners into hands and a board, the value recorded when a card joins
 * a group, clearing trace files, and a detection that arrives before its model. The companion
 * turns card codes and centres into detector items and runs them through one result mapper, so
 * other tests can build games the same way.
 */
package detection

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import app.cards.Card
import app.cards.Deck
import app.cards.Ranks
import app.cards.Suits
import card.cluster.CardGrouping
import cardgroup.ClusterLogger
import geometry.BoundingBox
import geometry.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import mapping.ResultMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.Executor

/** The rules between the detector's output and a game: decoding, suppression, grouping, filtering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetectionRulesTest {
    /** Also serve the camera job test, which hands the screen a game as the detector makes it. */
    companion object {
        private val mapper = ResultMapper(null)

        /**
         * The class index is the card's position in the deck's ordered cards; a code that is not
         * found gives -1.
         */
        private fun classOf(code: String) = Deck.INSTANCE.orderedCards.indexOfFirst { (it as Card).code == code }

        /** A detected card corner: a 40x60 box centred on (x, y). */
        @JvmStatic
        fun corner(code: String, x: Double, y: Double) =
            TensorItem(classOf(code), 0.9f, BoundingBox(x - 20, y - 30, 40.0, 60.0))

        /** The game the detector makes of the corners found in a 1200x1200 picture. */
        @JvmStatic
        fun game(vararg items: TensorItem) =
            mapper.toGame(mapper.mapToCards(CardDetectionResult(items.toList(), Rect(0, 0, 1200, 1200))))
    }

    @Test
    fun decodingKeepsConfidentBoxesAndSuppressesOverlaps() {
        val yolo = Detector.YoloDetector(InputSize.SIZE_960)
        val anchors = yolo.anchorCount
        // Each row of the output holds one value for every anchor. Rows 0 to 3 hold centre x,
        // centre y, width and height, and row 4 plus the class holds that class's score, so class
        // 51 uses row 55, the last of 56.
        val data = FloatArray(56 * anchors)
        fun put(anchor: Int, cx: Float, cy: Float, w: Float, h: Float, cls: Int, score: Float) {
            floatArrayOf(cx, cy, w, h).forEachIndexed { row, v -> data[anchor + row * anchors] = v }
            data[anchor + (4 + cls) * anchors] = score
        }
        put(10, 480f, 480f, 96f, 120f, 7, 0.9f)   // kept
        put(11, 484f, 482f, 96f, 120f, 7, 0.8f)   // overlaps the first: suppressed
        put(12, 100f, 100f, 30f, 30f, 3, 0.5f)    // not confident enough
        put(13, 800f, 200f, 40f, 40f, 51, 0.7f)   // kept
        put(14, 300f, 700f, 40f, 40f, 20, 0.6f)   // exactly the threshold: dropped
        // With both scale arguments at 2.0 and zero offsets, anchor 10 maps to x (480 - 48) * 2 =
        // 864, y (480 - 60) * 2 = 840, width 192 and height 240.
        val items = yolo.decodeOutputs(data, 2.0, 2.0, 0, 0)
        assertEquals(listOf(7, 51), items.map { it.classIndex })
        val box = items[0].box
        assertEquals(listOf(864.0, 840.0, 192.0, 240.0), listOf(box.x, box.y, box.width, box.height))
    }

    @Test
    fun cardsAreGroupedIntoTwoHandsAndABoard() {
        // The board lies on one row at y 300, and each hand is a pair further down. Qh is found
        // twice, 60 apart, as the two corners of one card would be, yet it counts once in its
        // hand.
        val game = game(
            corner("Ah", 400.0, 300.0), corner("Kd", 520.0, 300.0), corner("7c", 640.0, 300.0),
            corner("Qs", 200.0, 700.0), corner("Qh", 300.0, 700.0), corner("Qh", 290.0, 760.0),
            corner("2c", 800.0, 700.0), corner("3c", 900.0, 700.0))!!
        assertEquals(listOf("Ah", "Kd", "7c"), game.cards.map { it.code })
        // Hands are compared as sets of sets, so neither the seat order nor the order of the two
        // hole cards matters.
        val hands = (0 until game.seatCount).map { game.getHoleCards(it).let { h -> setOf(h.first.code, h.second.code) } }
        assertEquals(setOf(setOf("Qs", "Qh"), setOf("2c", "3c")), hands.toSet())
    }

    @Test
    fun cardsThatShowNoTwoHandsGiveNoGame() {
        // one hand and a board
        assertNull(game(corner("Ah", 400.0, 300.0), corner("Kd", 520.0, 300.0), corner("7c", 640.0, 300.0),
            corner("Qs", 200.0, 700.0), corner("Qh", 300.0, 700.0)))
        // a single card
        assertNull(game(corner("Ah", 400.0, 300.0)))
        assertNull(game())
    }

    @Test
    fun aCardJoiningAGroupCountsOnceInItsFit() {
        // three corners of a unit square, joined by the fourth at distance 1: the four points show
        // no direction (deviation 1), so the link is recorded as 1 * (1 + 1)
        val cards = listOf(Point(0.0, 0.0), Point(1.0, 0.0), Point(0.0, 1.0), Point(1.0, 1.0))
            .map { card.cluster.Card(it, Suits.INSTANCE.spades, Ranks.INSTANCE.ace) }
        val grouping = CardGrouping(mutableListOf(3), null)
        grouping.groups.add(mutableListOf(0, 1, 2))
        val distances = Array(4) { arrayOf(2.0, 1.0, 1.0, Double.MAX_VALUE) }
        grouping.attachToGroup(3, cards, distances)
        // The four points have means of 0.5, giving sxx = syy = 1 and sxy = 0, so the spreads
        // along and across are both 1 and the deviation is 1. Had (1,1) entered twice, the spreads
        // would be 1.4 and 1.0, the deviation about 0.85 and the link about 1.85, so 2.0 shows
        // each point counted once.
        assertEquals(listOf(2.0), grouping.distances)
    }

    @Test
    fun clearingTracesEmptiesTheTracingFolder() {
        val app = RuntimeEnvironment.getApplication()
        // The added external directory gives the app an external media folder, which holds the
        // logger's tracing folder.
        ShadowEnvironment.addExternalDir("sdcard")
        val logger = ClusterLogger(app, true, false)
        logger.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "tensorinput")
        val folder = File(app.externalMediaDirs[0], "tracing")
        assertEquals(1, folder.list()!!.size)
        logger.clearTraces()
        assertEquals(0, folder.list()!!.size)
    }

    @Test
    fun aDetectionAskedBeforeTheModelIsLoadedWaitsForIt() {
        val queued = ArrayDeque<Runnable>()
        // The dispatcher only queues, so nothing runs until the loop below. Taking tasks from the
        // end runs the newest first, and tasks queued meanwhile are picked up in turn until the
        // queue is empty.
        val scope = CoroutineScope(Executor { queued.addLast(it) }.asCoroutineDispatcher())
        val detector = YoloDetector(RuntimeEnvironment.getApplication(), scope, null, Detector.YoloDetector(ModelConfig.getDefaultSize()))
        val events = mutableListOf<String>()
        detector.resultListener = object : ResultListener {
            override fun onMatch(input: PreparedImage, result: CardDetectionResult, cards: List<*>) { events += "match" }
            override fun onFiltered(input: PreparedImage, cards: List<*>) { events += "filtered" }
            override fun onDetections(input: PreparedImage, hands: List<*>, board: List<*>) { events += "game" }
        }
        detector.detect(PreparedImage(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888), Size(720, 720)))
        // the detection's coroutine runs before the loading one
        while (queued.isNotEmpty()) queued.removeLast().run()
        // The blank picture gives a match and then a filtered result, with no game event.
        assertEquals(listOf("match", "filtered"), events)
    }
}
