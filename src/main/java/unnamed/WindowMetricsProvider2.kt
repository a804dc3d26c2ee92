/*
 * Computes the current window metrics for an activity or a context by delegating to the shared
 * WindowMetricsCompat instance with one density helper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.util.DensityCompatHelper

class WindowMetricsProvider2(
    private val densityCompatHelper: DensityCompatHelper = DensityCompatHelper.a()
) : WindowMetricsProvider {

    val insetTypes = arrayListOf(
        WindowInsetsCompat.Type.h(), WindowInsetsCompat.Type.g(),
        WindowInsetsCompat.Type.b(), WindowInsetsCompat.Type.d(),
        WindowInsetsCompat.Type.j(), WindowInsetsCompat.Type.f(),
        WindowInsetsCompat.Type.k(), WindowInsetsCompat.Type.c()
    )

    fun currentMetricsForActivity(activity: Activity) = WindowMetricsCompat.getInstance().currentWindowMetrics(activity, densityCompatHelper)

    override fun computeCurrentWindowMetrics(context: Context) = WindowMetricsCompat.getInstance().currentWindowMetrics(context, densityCompatHelper)
}
