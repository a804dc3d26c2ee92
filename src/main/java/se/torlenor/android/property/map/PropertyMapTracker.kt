/*
 * Sends map-screen analytics through AnalyticsTracker. One method records a screen view, and the
 * others each build a fresh event, set the category, action and label from the nested constant
 * objects, attach listing-search or property context and send it. The class holds no state besides
 * the tracker, so its methods can be called in any order. The Screen and MapEditEventLabel
 * annotations restrict the constants that lint accepts wherever they are applied.
 */
package se.torlenor.android.property.map

import androidx.annotation.StringDef

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class PropertyMapTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker
) {

    /**
     * SOURCE retention keeps these annotations for lint checks only; they have no effect at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(Screens.SEARCH_RESULTS_MAP, Screens.UPCOMING_MAP)
    annotation class Screen

    /**
     * Only the three zone labels are allowed here; Labels.SHOW_RESULTS is not in this set.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(Labels.ADD_ZONE, Labels.REMOVE_ZONE, Labels.CLEAR_ZONES)
    annotation class MapEditEventLabel

    /**
     * These values are passed as the screen argument of screenView and performedSearch.
     */
    object Screens {
        const val SEARCH_RESULTS_MAP = "Sökresultatkarta"
        const val UPCOMING_MAP = "Kommandekarta"
    }

    /**
     * SEARCH is used by performedSearch and searchResultVisible, LIST only by changeToListClicked,
     * and MAP by the remaining event methods.
     */
    object Categories {
        const val SEARCH = "Sök"
        const val LIST = "Lista"
        const val MAP = "Karta"
    }

    object Actions {
        const val PERFORMED_SEARCH = "Utförd sökning"
        const val SHOWN_RESULTS = "Visat resultat"
        const val SHOW_PROPERTY_DETAILS_CLICKED = "Klick på objekt i objektkort"
        const val CHANGE_TO_LIST_CLICK = "Klick på visa lista"
        const val SHOW_PROPERTY_CLICKED = "Klick på visa objekt"
        const val LOCATION_TRACKING_CLICK = "Klick på spårning"
        const val DRAW_ON_MAP_CLICK = "Klick på rita på karta"
        const val DRAW_ON_MAP_RESULT = "Rita område på karta"
    }

    /**
     * WITH_POSITION and NO_POSITION are chosen by toggleUserPosition, ICON by changeToListClicked
     * and MAP by searchResultVisible. The zone labels and SHOW_RESULTS are not used inside this
     * class and can be passed to drawOnMapResult, which takes any string.
     */
    object Labels {
        const val WITH_POSITION = "position"
        const val NO_POSITION = "ingen"
        const val ICON = "Ikon"
        const val MAP = "Karta"

        const val ADD_ZONE = "Lägg till ett område"
        const val REMOVE_ZONE = "Ta bort ett område"
        const val CLEAR_ZONES = "Rensa områden"
        const val SHOW_RESULTS = "Visa resultat"
    }

    /**
     * Records a screen view rather than an event, so it sets no category, action or label.
     */
    fun screenView(
            listingSearch: ListingSearch,
            screen: String
    ) {
        analyticsTracker.createScreenViewBuilder()
                .screenName(screen)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The label carries the caller's search method string, the value is fixed at 0, and this is
     * the only event here that also sets a screen name.
     */
    fun performedSearch(listingSearch: ListingSearch, searchMethod: String, screen: String) {
        analyticsTracker.createEventBuilder()
                .screenName(screen)
                .category(Categories.SEARCH)
                .action(Actions.PERFORMED_SEARCH)
                .label(searchMethod)
                .value(0)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The label is always MAP, the result count is sent as a string in custom dimension 56, the
     * sort option goes in dimension 57, and custom metric 1 is set to 1 on every call.
     */
    fun searchResultVisible(
            totalResults: Int,
            sortingOption: String,
            listingSearch: ListingSearch
    ) {
        analyticsTracker.createEventBuilder()
                .category(Categories.SEARCH)
                .action(Actions.SHOWN_RESULTS)
                .label(Labels.MAP)
                .withListingSearch(listingSearch)
                .withCustomDimension(56, totalResults.toString())
                .withCustomDimension(57, sortingOption)
                .withCustomMetric(1, 1f)
                .send()
    }

    /**
     * Attaches the selected property instead of a listing search and sets no label.
     */
    fun showPropertyDetailsClicked(selectedItem: Property) {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.SHOW_PROPERTY_DETAILS_CLICKED)
                .withProperty(selectedItem)
                .send()
    }

    fun changeToListClicked(listingSearch: ListingSearch) {
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CHANGE_TO_LIST_CLICK)
                .label(Labels.ICON)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * Sends only the category and action, with no search or property context.
     */
    fun trackMapMarkerSelected() {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.SHOW_PROPERTY_CLICKED)
                .send()
    }

    /**
     * The label reflects the passed state, so true sends WITH_POSITION and false sends
     * NO_POSITION.
     */
    fun toggleUserPosition(listingSearch: ListingSearch, positionLocked: Boolean) {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.LOCATION_TRACKING_CLICK)
                .label(if (positionLocked) Labels.WITH_POSITION else Labels.NO_POSITION)
                .withListingSearch(listingSearch)
                .send()
    }

    fun drawOnMapClicked(listingSearch: ListingSearch) {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.DRAW_ON_MAP_CLICK)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The label parameter is not annotated, so any string compiles here, including values outside
     * MapEditEventLabel.
     */
    fun drawOnMapResult(listingSearch: ListingSearch, label: String) {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.DRAW_ON_MAP_RESULT)
                .label(label)
                .withListingSearch(listingSearch)
                .send()
    }
}
