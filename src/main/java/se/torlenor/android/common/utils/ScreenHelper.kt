/*
 * Converts between dp and pixels using the display density.
 */
package se.torlenor.android.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import android.content.res.Resources

object ScreenHelper {
    @JvmStatic
    fun dpToPixel(dp: Float): Int {
        // Uses the system density, not a context's: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().displayMetrics.density)
    }

    @JvmStatic
    fun getWidthInDp(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getMetrics(displayMetrics)
        // 1080 px wide at density 2.625 gives 411.4, which rounds to 411 dp.
        return Math.round(displayMetrics.widthPixels / displayMetrics.density)
    }

    @JvmStatic
    fun getDensityPixels(density: Float, pixelValue: Int): Int {
        // Adding 0.5 before truncating rounds non-negative results, so 2.5 × 3 = 7.5 becomes 8.
        return (density * pixelValue + 0.5f).toInt()
    }
}
