/*
 * Reports analytics for the saved-listings screen through AnalyticsTracker. The Screen, Category,
 * Action and Label objects hold fixed strings. Each method takes one builder from the tracker,
 * fills it with some of those constants and sends it.
 */
package se.torlenor.android.savedproperty

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class SavedPropertiesTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    object Screen {
        const val SAVED_OBJECT_LIST = "Sparade objekt lista"
    }

    object Category {
        const val MAP = "Karta"
        const val SAVED_OBJECT = "Sparade objekt"
    }

    object Action {
        const val CLICK_SHOW_MAP = "Klick på visa karta"
        const val CLICK_SHOW_DETAILS = "Klick på visa objekt"
        const val CLICK_SHOW_SOLD_PRICE_BUTTON = "Klick på Visa slutpriset för bostaden"
    }

    object Label {
        const val LIST = "Lista"
        const val ICON = "Ikon"
        const val MAP = "Karta"
    }

    /**
     * Sends category MAP, action CLICK_SHOW_MAP and label ICON.
     */
    fun changeToMapClicked() {
        analyticsTracker.createEventBuilder()
            .category(Category.MAP)
            .action(Action.CLICK_SHOW_MAP)
            .label(Label.ICON)
            .send()
    }

    /**
     * propertyDetailsClicked(true) sends category SAVED_OBJECT, action CLICK_SHOW_DETAILS and
     * label MAP. Passing false sends label LIST instead.
     */
    fun propertyDetailsClicked(fromMap: Boolean) {
        analyticsTracker.createEventBuilder()
            .category(Category.SAVED_OBJECT)
            .action(Action.CLICK_SHOW_DETAILS)
            .label(
                if (fromMap) {
                    Label.MAP
                } else {
                    Label.LIST
                }
            )
            .send()
    }

    /**
     * Records a screen view rather than an event, identified only by its screen name.
     */
    fun trackPropertiesListScreen() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SAVED_OBJECT_LIST)
            .send()
    }

    /**
     * Unlike the other events, this one is sent without a label.
     */
    fun trackShowSoldPriceButtonClicked() {
        analyticsTracker.createEventBuilder()
            .category(Category.SAVED_OBJECT)
            .action(Action.CLICK_SHOW_SOLD_PRICE_BUTTON)
            .send()
    }
}
