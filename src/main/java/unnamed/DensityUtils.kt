package unnamed

import android.content.res.Resources
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Simple utility for converting dp values to pixels.
 */
object DensityUtils {
    /**
     * Converts [dp] (density-independent pixels) to physical pixels using
     * the current system density.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Uses the system display density, not any per-context override.
        val metrics = Resources.getSystem().displayMetrics
        // For example, 10dp at density 1.5 gives 15px.
        return (dp * metrics.density).roundToInt()
    }
}
