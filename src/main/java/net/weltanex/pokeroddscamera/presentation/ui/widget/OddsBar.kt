/*
 * A horizontal bar of three child views (win, partial and lose) whose layout weights show odds on
 * a 0–100 scale, with lose taken as the remainder. updateOdds either sets the three weights
 * directly or animates them with ObjectAnimator, which calls the public setters by property name.
 * Each setter skips changes smaller than ANIMATION_THRESHOLD. The newAnimation flag is cleared by
 * the first animation and never set again here, so after that every call sets the weights
 * directly.
 */
package net.weltanex.pokeroddscamera.presentation.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.appcompat.widget.LinearLayoutCompat
import databinding.OddsBarBinding
import kotlin.math.abs

class OddsBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: OddsBarBinding
    private var loseOdd = 0f
    private var partialWinOdd = 0f
    private var winOdd = 0f
    private var newAnimation = true
    private var lastAnimationStart: Long = 0

    /**
     * These are lazy because binding is assigned only in the init block, which runs after these
     * property initializers. The cast fails if a child's params are not LinearLayoutCompat params.
     */
    private val winLayoutParams: LayoutParams by lazy {
        binding.win.layoutParams as LayoutParams
    }
    private val loseLayoutParams: LayoutParams by lazy {
        binding.lose.layoutParams as LayoutParams
    }
    private val partialLayoutParams: LayoutParams by lazy {
        binding.partial.layoutParams as LayoutParams
    }

    init {
        binding = OddsBarBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }

    // ObjectAnimator calls the setters below through reflection, which finds public ones only.
    @Keep
    fun setLoseOdd(weight: Float) {
        // Example: when loseOdd is 40.00, a new weight of 40.01 differs by 0.01, which is below
        // 0.02, so both the view and the stored value are left unchanged.
        if (abs(loseOdd - weight) >= ANIMATION_THRESHOLD) {
            loseLayoutParams.weight = weight
            // Assigning the params again makes the view request a new layout, and a changed weight
            // only takes effect after that.
            binding.lose.layoutParams = loseLayoutParams
            loseOdd = weight
        }
    }

    @Keep
    fun setPartialWinOdd(weight: Float) {
        if (abs(partialWinOdd - weight) >= ANIMATION_THRESHOLD) {
            partialLayoutParams.weight = weight
            binding.partial.layoutParams = partialLayoutParams
            partialWinOdd = weight
        }
    }

    @Keep
    fun setWinOdd(weight: Float) {
        if (abs(winOdd - weight) >= ANIMATION_THRESHOLD) {
            winLayoutParams.weight = weight
            binding.win.layoutParams = winLayoutParams
            winOdd = weight
        }
    }

    /**
     * Animation needs animate set, more than 512 ms since the last start and newAnimation still
     * true. Any call that misses one of these goes to the direct path.
     */
    fun updateOdds(win: Double, partial: Double, animate: Boolean) =
        if (animate && lastAnimationStart + ANIMATION_DURATION < System.currentTimeMillis() && newAnimation) {
            newAnimation = false
            lastAnimationStart = System.currentTimeMillis()
            val winAnim = ObjectAnimator.ofFloat(
                this@OddsBar, "winOdd",
                0f, win.toFloat()
            )
            val partialWinAnim = ObjectAnimator.ofFloat(
                this@OddsBar, "partialWinOdd",
                0f, partial.toFloat()
            )
            // Example: win 40 and partial 10 animate win from 0 to 40, partial from 0 to 10 and
            // lose from 100 to 50, all together over 512 ms.
            val lostAnim = ObjectAnimator.ofFloat(
                this@OddsBar, "loseOdd",
                100f, (100 - win - partial).toFloat()
            )
            AnimatorSet().apply {
                play(winAnim).with(partialWinAnim).with(lostAnim)
                duration = ANIMATION_DURATION
                start()
            }
            // The if branch ends in Unit so that both branches of this expression body have the
            // same type.
            Unit
        } else {
            setWinOdd(win.toFloat())
            setPartialWinOdd(partial.toFloat())
            setLoseOdd((100 - win - partial).toFloat())
        }

    companion object {
        private const val ANIMATION_DURATION = 512L
        private const val ANIMATION_THRESHOLD = 0.02
    }
}
