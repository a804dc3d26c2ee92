package unnamed

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.graphics.ColorUtils
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.usercentrics.sdk.ui.extensions.dpToPx

/** Expands the touch target of this view to at least 48dp once the view has been laid out. */
fun View.expandTouchAreaLater() {
    // Posting waits until the view is laid out, so the hit rect holds real bounds rather than
    // zeros.
    post {
        expandTouchArea(this)
    }
}

// Grows the hit rect to at least 48dp in each direction and installs it as the parent's touch delegate
fun expandTouchArea(view: View) {
    val rect = Rect()
    // The hit rect is in the parent's coordinates, which is what the parent's TouchDelegate
    // expects.
    view.getHitRect(rect)

    val desiredSize = view.context.dpToPx(48)

    //top and bottom
    val heightDiff = desiredSize - (rect.bottom - rect.top)
    if (heightDiff > 0) {
        // Each side gets half the shortfall plus one pixel. For example, a 30px view with a 48px
        // target adds 10px on each side, giving 50px.
        val offsetYEach = (heightDiff / 2f).toInt() + 1
        rect.top -= offsetYEach
        rect.bottom += offsetYEach
    }

    // left and right
    val widthDiff = desiredSize - (rect.right - rect.left)
    if (widthDiff > 0) {
        val offsetXEach = (widthDiff / 2f).toInt() + 1
        rect.left -= offsetXEach
        rect.right += offsetXEach
    }

    // Only a View parent can take the delegate. A parent holds one touchDelegate, so expanding a
    // sibling replaces this one.
    view.parent.let {
        if (it is View) {
            it.touchDelegate = TouchDelegate(rect, view)
        }
    }
}

fun View.setButtonAccessibility() {
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.q0(Button::class.java.name)
            }
        })
}

fun applyDefaultFocusBackground(view: View) {
    view.applyFocusBackground()
}

// Uses a contrasting rounded outline as the background while the view is focused
fun View.applyFocusBackground(cornerRadiusDp: Int = 4) {
    //Find the most contrasting color based on the parent background
    val parentBackground =
        (parent as? ViewGroup)?.background as? ColorDrawable
    // Only a ColorDrawable parent background is read. Any other background, or none, counts as
    // white.
    val bg = findMostContrastingColor(parentBackground?.color ?: Color.WHITE)
    val cornerRadius = dpToPxInt(cornerRadiusDp, context)

    // The focused state is added before the empty set, which matches every state. Reversing them
    // would hide the outline.
    background = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_focused), GradientDrawable().apply {
                setCornerRadius(cornerRadius.toFloat())
                setColor(Color.TRANSPARENT)
                setStroke(dpToPxInt(4, context), bg)
            }
        )
        addState(
            intArrayOf(), ColorDrawable(Color.TRANSPARENT)
        )
    }
}

// Uses a contrasting rounded outline as the foreground while the view is focused
fun View.applyFocusForeground(cornerRadiusDp: Int = 4) {
    //Find the most contrasting color based on the parent background
    val background =
        (parent as? ViewGroup)?.background as? ColorDrawable
    val bg = findMostContrastingColor(background?.color ?: Color.WHITE)
    val cornerRadius = dpToPxInt(cornerRadiusDp, context)

    foreground = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_focused), GradientDrawable().apply {
                setCornerRadius(cornerRadius.toFloat())
                setColor(Color.TRANSPARENT)
                setStroke(dpToPxInt(4, context), bg)
            }
        )
        addState(
            intArrayOf(), ColorDrawable(Color.TRANSPARENT)
        )
    }
}

// Gives the view a minimum link size, makes it focusable with a focus background and announces it as a link
fun View.configureAsLink() {
    minimumWidth = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumWidth)
    minimumHeight = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumHeight)
    isFocusable = true
    // This is deferred so the view has a parent whose background can be read.
    post {
        applyDefaultFocusBackground(this)
    }
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View, info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.R0("link")
        }
    })
}

// Function to find the most contrasting color based on background luminance
fun findMostContrastingColor(bg: Int): Int {
    val colors = intArrayOf(
        Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE
    )

    // Contrast is at least 1, so the first color always replaces the -1 start. On ties, the
    // earlier color wins.
    var maxContrast = -1.0
    var bestColor = colors[0]
    for (color in colors) {
        // ColorUtils throws if bg is not fully opaque, so bg is first composited over white.
        val contrast = ColorUtils.calculateContrast(color, ColorUtils.compositeColors(bg, Color.WHITE))
        if (contrast > maxContrast) {
            maxContrast = contrast
            bestColor = color
        }
    }
    return bestColor
}
