/*
 * Sends the search filter screen's GA4 events through the app tracker, all tagged with one page.
 * The screen view is an ad hoc event with no parameters. Both button clicks go through trackClick,
 * which sends a button ItemClickEvent with an identifier and a fixed label.
 */
package tracking

import android.os.Bundle
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SCREEN_VIEW_EVENT_NAME
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/** GA4 events of the search filter screen (SearchActivity): its screen view and its top bar's clicks. */
class Ga4SearchTracker @Inject constructor(private val ga4Tracker: Ga4Tracker) {

    private val page = SimplePage(AnalyticsScreen.SEARCH_FILTER)

    fun trackScreenView() {
        ga4Tracker.send(object : AnalyticsEvent {
            override val name = SCREEN_VIEW_EVENT_NAME
            // The qualifier is needed because the anonymous event declares its own page, and a
            // bare page here would refer to that property itself.
            override val page = this@Ga4SearchTracker.page
            override fun addBundleParameters() = Bundle()
        })
    }

    fun trackSearchHistoryClick() = trackClick(ItemClickEvent.ItemIdentifier.SAVE_SEARCH_HISTORY, "Sökhistorik")

    fun trackSaveSearchClick() = trackClick(ItemClickEvent.ItemIdentifier.SAVE_SEARCH_FILTER, "Bevaka sökning")

    /**
     * Only the identifier and the label vary; the item type is always a button.
     */
    private fun trackClick(identifier: ItemClickEvent.ItemIdentifier, name: String) {
        ga4Tracker.send(
            ItemClickEvent(itemIdentifier = identifier, itemType = ItemClickEvent.ItemType.BUTTON, itemName = name, page = page),
        )
    }
}
