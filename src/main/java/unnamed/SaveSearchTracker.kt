/*
 * Sends save-search analytics. Its events are built once per instance from the injected screen
 * identifier and listing search, then handed to the tracker wrappers on each call.
 */
package unnamed

import javax.inject.Inject

import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

class SaveSearchTracker @Inject constructor(
    val analytics: AnalyticsComponent,
    val identifier: AnalyticsScreen,
    listingSearch: ListingSearch,
) {
    val screenViewEvent = SimplePage(AnalyticsScreen.CREATE_SAVED_SEARCH)
    val saveSearchEvent = SaveSearchPage(listingSearch, identifier)

    fun trackSaveSearch() {
        // Reuses the saveSearchEvent built at construction and passes false on every call.
        analytics.amplitudeTracker.getSaveSearchWrapper(saveSearchEvent).trackSaveSearchSubmitted(false)
    }

    /**
     * One screen view reaches two sinks: the amplitudeTracker wrapper first, then
     * eventLogger.logScreenView.
     */
    fun trackScreenView() {
        analytics.amplitudeTracker.getScreenViewWrapper(screenViewEvent).trackScreenView()
        analytics.eventLogger.logScreenView()
    }
}
