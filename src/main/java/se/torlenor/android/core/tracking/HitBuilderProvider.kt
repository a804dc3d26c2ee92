package se.torlenor.android.core.tracking

import com.google.android.gms.analytics.HitBuilders
import javax.inject.Inject

/**
 * Hands AnalyticsTracker a new GA hit builder for each event or screen view.
 */
class HitBuilderProvider @Inject constructor() {

    fun eventBuilder(): HitBuilders.EventBuilder = HitBuilders.EventBuilder()

    fun screenViewBuilder(): HitBuilders.ScreenViewBuilder = HitBuilders.ScreenViewBuilder()
}
