/*
 * A singleton that turns a broker list type into analytics names and sends click events and screen
 * views through the injected `AnalyticsTracker` builders. Each public send method resolves its
 * names via the two mapping functions, then builds and sends exactly one event.
 */
package se.torlenor.android.v2.brokerprofile.showall

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.v2.brokerprofile.model.BrokerListType

@Singleton
class BrokerShowAllTracker @Inject constructor(private val analytics: AnalyticsTracker) {

    @VisibleForTesting
    fun getCategoryName(listType: BrokerListType): String {
        return when (listType) {
            BrokerListType.FOR_SALE -> Category.FOR_SALE
            BrokerListType.SOLD -> Category.SOLD
            BrokerListType.UPCOMING -> Category.UPCOMING
        }
    }

    @VisibleForTesting
    fun getScreenName(listType: BrokerListType): String {
        return when (listType) {
            BrokerListType.FOR_SALE -> Screen.BROKER_FOR_SALE_LIST
            BrokerListType.SOLD -> Screen.BROKER_SOLD_LIST
            BrokerListType.UPCOMING -> Screen.BROKER_UPCOMING_LIST
        }
    }

    /**
     * Sends the same category, action and label as `trackItemClicked`; the label is the index as
     * text, e.g. 4 becomes "4".
     */
    fun track(index: Int, listType: BrokerListType) {
        analytics.createEventBuilder()
            .category(getCategoryName(listType))
            .action(Action.LIST_ITEM_CLICKED)
            .label(index.toString())
            .send()
    }

    fun trackItemClicked(index: Int, listType: BrokerListType) {
        analytics.createEventBuilder()
            .category(getCategoryName(listType))
            .action(Action.LIST_ITEM_CLICKED)
            .label(index.toString())
            .send()
    }

    /**
     * Screen views carry only the screen name, with no category or label.
     */
    fun trackScreenName(listType: BrokerListType) {
        analytics.createScreenViewBuilder()
            .screenName(getScreenName(listType))
            .send()
    }

    /**
     * Each category string equals the matching `Screen` string, so a list type's click events and
     * its screen view share the same text.
     */
    object Category {
        const val FOR_SALE = "Mäklarprofil Tillsalulista"
        const val UPCOMING = "Mäklarprofil Kommandelista"
        const val SOLD = "Mäklarprofil Såldalista"
    }

    object Action {
        const val LIST_ITEM_CLICKED = "Klick på objekt"
    }

    object Screen {
        const val BROKER_FOR_SALE_LIST = "Mäklarprofil Tillsalulista"
        const val BROKER_UPCOMING_LIST = "Mäklarprofil Kommandelista"
        const val BROKER_SOLD_LIST = "Mäklarprofil Såldalista"
    }
}
