package unnamed

import android.view.View
import android.view.Window

/**
 * Status and navigation bars are configured separately, each with its own style and its own dark
 * flag.
 */
interface SystemBarsController {
    /**
     * Applies the given [statusBarStyle] and [navigationBarStyle] to the given [Window].
     */
    fun setUp(
        statusBarStyle: androidx.activity.SystemBarStyle,
        navigationBarStyle: androidx.activity.SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    /**
     * Sets up the [WindowManager.LayoutParams.layoutInDisplayCutoutMode] of the window.
     */
    fun adjustLayoutInDisplayCutoutMode(window: Window)
}
