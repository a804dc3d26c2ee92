// Written for the build: Ga4LoginTracker sends it for its screen views and the tree did not hold it.
// A screen_view of the given screen, reported on that screen's page, with no parameters of its own.
package events

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.analytics.model.AnalyticsScreen

data class MyHomeStartScreenEvent(val screen: Ga4Screen) : AnalyticsEvent {
    override val name: String = "screen_view"
    override val page: Page = SimplePage(AnalyticsScreen.valueOf(screen.name))
    override fun addBundleParameters(): Bundle = Bundle()
}
