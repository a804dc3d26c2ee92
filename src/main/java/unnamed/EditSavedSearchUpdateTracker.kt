package unnamed

import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Tracks the edit screen's views and a saved edit of a saved search. Without a page (the search is not loaded yet) nothing is
 * sent.
 */
class EditSavedSearchUpdateTracker(private val analytics: AnalyticsComponent) {
    private val screenViewEvent = SimplePage(AnalyticsScreen.EDIT_SAVED_SEARCH)

    fun trackScreenView() {
        analytics.amplitudeTracker.getScreenViewWrapper(screenViewEvent).trackScreenView()
        analytics.eventLogger.logScreenView()
    }

    fun trackSaveChanges(page: SaveSearchPage?) {
        page ?: return
        analytics.amplitudeTracker.getSaveSearchWrapper(page).trackSaveSearchSubmitted(isEdit = true)
    }
}
