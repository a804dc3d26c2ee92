/*
 * Sends analytics screen views for the saved-searches list and its empty state, each with a fixed
 * screen name, through the injected tracker's screen-view builder.
 */
package se.torlenor.android.savedsearch

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class SavedSearchTracker @Inject constructor(
  private val tracker: AnalyticsTracker
) {

  object Screen {
    const val SAVED_SEARCHES = "Sparade s\u00f6kningar"
    const val SAVED_SEARCHES_EMPTY_STATE = "Sparade empty state"
  }

  fun emptyStateScreenView() {
    tracker.createScreenViewBuilder().screenName(Screen.SAVED_SEARCHES_EMPTY_STATE).send()
  }

  fun savedSearchesScreenView() {
    tracker.createScreenViewBuilder().screenName(Screen.SAVED_SEARCHES).send()
  }
}
