package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowMetrics
import androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl
import androidx.window.layout.util.WindowMetricsCompatHelperApi34Impl

internal interface WindowMetricsCompat {

    /** Returns the current [WindowMetrics2] for the given [Activity]. */
    public fun currentWindowMetrics(
        activity: Activity,
        densityCompatHelper: androidx.window.layout.util.c,
    ): WindowMetrics2

    /** Returns the current [WindowMetrics2] for the given [Context]. */
    public fun currentWindowMetrics(
        context: Context,
        densityCompatHelper: androidx.window.layout.util.c,
    ): WindowMetrics2

    /** Returns a compatibility [WindowMetrics2] for the [WindowMetrics] object. */
    @Suppress("NewApi")
    public fun translateWindowMetrics(windowMetrics: WindowMetrics, density: Float): WindowMetrics2

    public companion object {
        /** Chooses the correct [WindowMetricsCompat] helper based on the API level */
        fun selectHelper(): WindowMetricsCompat =
            when {
                // Checks run newest first, so an API 34 device gets the 34 helper rather than the
                // 30 one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                    WindowMetricsCompatHelperApi34Impl
                // Level 30 is Build.VERSION_CODES.R; below it the fallback helper is used.
                Build.VERSION.SDK_INT >= 30 -> WindowMetricsCompatHelperApi30Impl
                else -> androidx.window.layout.util.d.b
            }
    }
}
