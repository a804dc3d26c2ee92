/*
 * Provides window-inset and display helpers. On API 30 and above, fitSystemWindowsWithAdjustResize
 * installs adjustInsetsForKeyboard as the decor view's inset listener, so the keyboard height,
 * minus the navigation bar, reaches the views as a bottom system-bar inset. The remaining
 * functions read keyboard state, the navigation bar height, the screen size class, and pixel-to-dp
 * conversions.
 */
package io.refiner.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

internal fun adjustInsetsForKeyboard(
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    // Example: with the keyboard shown, an IME bottom of 900 and a navigation bar bottom of 120
    // give a bottom inset of 780. Every other side is zero.
    val imeInsets =
        insets.getInsets(WindowInsetsCompat.Type.ime())
    val systemInsets =
        insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    val adjustedInsets = WindowInsetsCompat.Builder()
        .setInsets(
            WindowInsetsCompat.Type.systemBars(),
            Insets.of(
                0,
                0,
                0,
                imeInsets.bottom - systemInsets.bottom
            )
        )
        .build()
    // The rebuilt insets are dispatched to the view and also returned, so they replace the
    // originals for that view.
    ViewCompat.onApplyWindowInsets(view, adjustedInsets)
    return adjustedInsets
}

internal fun Window.fitSystemWindowsWithAdjustResize() {
    // Below API 30 the window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        WindowCompat.setDecorFitsSystemWindows(this, true)

        ViewCompat.setOnApplyWindowInsetsListener(this.decorView, ::adjustInsetsForKeyboard)
    }
}

@Suppress("unused")
internal fun View.getKeyboardHeight(): Int {
    val insets = ViewCompat.getRootWindowInsets(this)
    val keyboardHeight = insets?.getInsets(
        WindowInsetsCompat.Type.ime()
    )
    // Returns 0 when the view has no root insets, for example before it is attached.
    return keyboardHeight?.bottom ?: 0
}

internal fun View.isKeyboardVisible(): Boolean {
    val insets = ViewCompat.getRootWindowInsets(this)
    // Missing insets count as not visible.
    return insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
}

@Suppress("DiscouragedApi")
internal fun Context.getNavigationBarHeight(): Int {
    val resources = this.resources
    val resourceId = resources.getIdentifier(
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape",
        "dimen",
        "android"
    )
    // getIdentifier returns 0 when no resource has that name, so the height falls back to 0.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

internal fun Context.isTablet(): Boolean {
    // Infix and binds tighter than >=, so the size bits are masked first. Large and xlarge layouts
    // pass, while normal fails.
    return resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * Converts a pixel size to density-independent pixels.
 */
internal fun getPx2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

/**
 * The screen's size in dp, as a rect at the origin.
 */
internal val screenRectDp: Rect
    get() = Resources.getSystem().displayMetrics.let {
        // Uses the system display metrics, and toInt truncates. Example: 1080x2340 at density 2.75
        // gives 392x850.
        Rect(0, 0, (it.widthPixels / it.density).toInt(), (it.heightPixels / it.density).toInt())
    }
