/*
 * Singleton tracker for the older bank calculator; trackItemClicked takes tracking configs but has
 * an empty body, so calls record nothing.
 */
package se.torlenor.android.v2.sections.bank

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@Singleton
class DeprecatedPropertyBankCalculatorTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

    object Action

    fun trackItemClicked(configs: TrackingConfigs) {}

}
