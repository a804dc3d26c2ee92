package unnamed

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Window

object WindowHelper {

    /**
     * @return the display height minus the value of [getTopInset]
     */
    fun getUsableHeight(window: Window): Int {
        val metrics = DisplayMetrics()
        // Fills metrics with the default display's size. heightPixels is taken from it.
        window.windowManager.defaultDisplay.getMetrics(metrics)

        val displayHeight = metrics.heightPixels

        // Example: height 2000 with frame top 80 and bottom 2000 gives inset 80 and usable 1920.
        return displayHeight - getTopInset(window, displayHeight)
    }

    /**
     * @return the top of the visible display frame plus the part of the frame below the display (if any)
     */
    @Suppress("DEPRECATION")
    fun getTopInset(window: Window, displayHeight: Int): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)

        val navBarStartY = rect.top
        val navBarEndY = rect.bottom

        // Example: frame bottom 2100 on a 2000 display gives cutOff 100. With top 80, the inset is
        // 180.
        val cutOff = if (navBarEndY > displayHeight) {
            // The visible frame extends below the display
            navBarEndY - displayHeight
        } else {
            0
        }

        return (navBarStartY + cutOff)
    }
}
