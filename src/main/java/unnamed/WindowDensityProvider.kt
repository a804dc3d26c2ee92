package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowMetrics

/**
 * Supplies display density in two ways: from the context's current display metrics, or computed
 * from a configuration's densityDpi.
 */
object WindowDensityProvider : androidx.window.layout.util.c {
    override fun density(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun density(configuration: Configuration, windowMetrics: WindowMetrics): Float {
        // Divides by the 160 dpi baseline, so 480 dpi gives 3.0. windowMetrics is not read.
        return configuration.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
    }
}
