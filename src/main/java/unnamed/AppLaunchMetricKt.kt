/*
 * Gives each app launch metric a fixed snake_case name string through a private extension
 * property.
 */
package unnamed

import com.datadog.android.rum.model.VitalAppLaunchEvent.AppLaunchMetric

private val AppLaunchMetric.metricName: String
    get() = when (this) {
        AppLaunchMetric.TTID -> "time_to_initial_display"
        AppLaunchMetric.TTFD -> "time_to_full_display"
    }
