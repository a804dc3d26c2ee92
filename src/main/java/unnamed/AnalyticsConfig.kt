/*
 * Holds one shared Plan value and one Ampli instance, both created on first access.
 */
package unnamed

import com.amplitude.core.events.Plan
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli

object AnalyticsConfig {
    val APP_INFO: Plan = Plan("main", "android", "268", "ab61556b-fe4c-4a48-9667-25f6114a8cf8")
    val ampli: Ampli = Ampli()
}
