/*
 * Extension helpers that fade, flip or resize views, set padding from dimension resources, convert
 * dp to pixels and render a view into a bitmap. The fade and flip helpers load an animation
 * resource, set its duration from an integer resource id and return the view so calls can chain.
 * The height helpers run a ValueAnimator from the current height to a target and write each frame
 * into layoutParams.height.
 */
@file:JvmName("ViewAnimations")

package app.format

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import net.weltanex.pokeroddscamera.R

@JvmOverloads
fun View.showWithAnimation(durationId: Int = android.R.integer.config_mediumAnimTime): View {
    clearAnimation()
    // An already visible view is returned unchanged, so repeated calls don't restart the fade-in.
    if (visibility != View.VISIBLE) {
        val appearing = AnimationUtils.loadAnimation(context, R.anim.appearing)
        // durationId names an integer resource such as config_mediumAnimTime; its value in
        // milliseconds replaces the duration set in the anim resource.
        appearing.duration = resources.getInteger(durationId).toLong()
        startAnimation(appearing)
        visibility = View.VISIBLE
    }
    return this
}

// changes height only
fun View.animateHeight(duration: Int, targetHeight: Int) {
    // Starts from the current laid-out height, which is 0 if the view has not been laid out yet.
    val anim = ValueAnimator.ofInt(height, targetHeight)
    anim.interpolator = DecelerateInterpolator()
    anim.addUpdateListener { applyCollapseHeight(it) }
    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration.toLong()
    anim.start()
}

/**
 * Called on each animation frame; assumes the view already has layout params, and requestLayout
 * makes the new height take effect.
 */
private fun View.applyCollapseHeight(animation: ValueAnimator) {
    val lp = layoutParams
    lp.height = (animation.animatedValue as Int)
    requestLayout()
}

// times can be config_mediumAnimTime (default), config_shortAnimTime, config_longAnimTime
@JvmOverloads
fun View.hideWithAnimation(durationId: Int = android.R.integer.config_mediumAnimTime,
                           targetVisibility: Int = View.GONE, onEnd: (() -> Unit)? = null): View {
    clearAnimation()
    // Visibility changes only in onAnimationEnd, so the view stays shown while it fades, and onEnd
    // runs after that change.
    if (visibility != targetVisibility) {
        val disappearing = AnimationUtils.loadAnimation(context, R.anim.disappearing)
        disappearing.duration = resources.getInteger(durationId).toLong()
        disappearing.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                visibility = targetVisibility
                onEnd?.invoke()
            }
        })
        startAnimation(disappearing)
    }
    return this
}

/**
 * Result is an unrounded Float, e.g. 8dp at density 2.0 gives 16f.
 */
fun dpToPx(resources: Resources, dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics)

// makes the view visible and animates its height
fun View.expand(duration: Int, targetHeight: Int) {
    // Read before the view is made visible, so a view never laid out expands from 0.
    val height = getHeight()
    visibility = View.VISIBLE
    val anim = ValueAnimator.ofInt(height, targetHeight)
    anim.addUpdateListener { applyExpandHeight(it) }

    anim.interpolator = DecelerateInterpolator()
    anim.duration = duration.toLong()
    anim.start()
}

private fun View.applyExpandHeight(animation: ValueAnimator) {
    val lp = layoutParams
    lp.height = (animation.animatedValue as Int)
    requestLayout()
}

@JvmOverloads
fun View.flipHorizontal(durationId: Int = android.R.integer.config_mediumAnimTime, back: Boolean = false): View {
    clearAnimation()
    // Unlike the fade helpers, the flip always restarts and leaves visibility unchanged.
    val flip = AnimationUtils.loadAnimation(context, if (back) R.anim.flip_h_back else R.anim.flip_h)
    flip.duration = resources.getInteger(durationId).toLong()
    startAnimation(flip)
    return this
}


fun View.setPaddingAll(dimenResId: Int) {
    val padding = resources.getDimensionPixelSize(dimenResId)
    setPadding(padding, padding, padding, padding)
}

/**
 * Left and right padding are reset to 0.
 */
fun View.setPaddingVertical(dimenResId: Int) {
    val padding = resources.getDimensionPixelSize(dimenResId)
    setPadding(0, padding, 0, padding)
}

/**
 * Zero-sized views yield null instead of a bitmap; otherwise the view is drawn at its current size
 * into a new ARGB_8888 bitmap.
 */
fun View.toBitmap(): Bitmap? {
    return if (width > 0 && height > 0) {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        bitmap
    } else {
        null
    }
}
