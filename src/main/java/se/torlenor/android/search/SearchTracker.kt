/*
 * Turns search-filter and search-screen interactions into analytics hits sent through the injected
 * AnalyticsTracker. Each public method starts a new builder, fills it and sends it at once. Events
 * carry a category from Categories, an action from Actions or a caller-supplied name, and usually
 * a label; the two screen-view methods set only a screen name. Labels are either raw caller
 * strings or come from the private formatters, which turn booleans into ACTIVE/INACTIVE and bound
 * pairs into one range string. The tracker is the only state held, so methods may be called in any
 * order.
 */
package se.torlenor.android.search

import javax.inject.Inject

import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation

class SearchTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

    /**
     * Every method asks this for a fresh builder, so no fields or labels carry over from one hit
     * to the next.
     */
    private val analytics: AnalyticsTracker = analyticsTracker

    fun locationFilterAdded(autocompleteLocation: AutocompleteLocation) {
        // The parent is appended only when it is non-empty: name "Centrum" with parentName
        // "Norrby" gives "Centrum, Norrby", while an empty parentName gives just "Centrum".
        val label: String = if (autocompleteLocation.parentName.isNotEmpty()) {
            autocompleteLocation.name + ", " + autocompleteLocation.parentName
        } else {
            autocompleteLocation.name
        }
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.LOCATION)
            .label(label)
            .send()
    }

    /**
     * Every single-filter clear event shares the CLEAR_FILTER_CLICKED action, so the label is the
     * only thing that tells which filter was cleared.
     */
    fun locationFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.LOCATION)
            .send()
    }

    /**
     * No label is set because the event covers all filters at once.
     */
    fun clearAllFiltersClicked() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_ALL_FILTERS_CLICKED)
            .send()
    }

    /**
     * Uses its own action, separate from saveSearchClicked, so logged-out attempts are counted
     * apart from normal saves.
     */
    fun saveSearchClickedWhenNotLoggedIn() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH)
            .action(Actions.SAVE_SEARCH_CLICKED_NOT_LOGGED_IN)
            .send()
    }

    fun saveSearchClicked() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH)
            .action(Actions.SAVE_SEARCH_CLICKED)
            .send()
    }

    fun showSearchHistoryClicked() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH)
            .action(Actions.SHOW_SEARCH_HISTORY_CLICKED)
            .send()
    }

    /**
     * Screen views go through createScreenViewBuilder and set only a name, with no category,
     * action or label.
     */
    fun searchFilterScreenView() {
        analytics
            .createScreenViewBuilder()
            .screenName(Screen.SEARCH_FILTER)
            .send()
    }

    fun searchHistoryScreenView() {
        analytics
            .createScreenViewBuilder()
            .screenName(Screen.SEARCH_HISTORY)
            .send()
    }

    /**
     * Only the upper bound comes from the caller, and the min side is the fixed literal "-1":
     * maxValue "3000" yields the label "min: -1 - max: 3000".
     */
    fun feeFilterChanged(maxValue: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.FEE)
            .label(formatRange("-1", maxValue))
            .send()
    }

    fun feeFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.FEE)
            .send()
    }

    /**
     * The boolean is reported as text through activationLabel: true gives Labels.ACTIVE and false
     * gives Labels.INACTIVE.
     */
    fun hideRemovedBeforeOpenHouseFilterChanged(isSelected: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.HIDE_REMOVED_BEFORE_OPEN_HOUSE)
            .label(activationLabel(isSelected))
            .send()
    }

    fun hideRowHouseFilterChanged(isSelected: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.HIDE_ROW_HOUSE)
            .label(activationLabel(isSelected))
            .send()
    }

    fun hideUpcomingFilterChanged(isSelected: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.HIDE_UPCOMING)
            .label(activationLabel(isSelected))
            .send()
    }

    fun coastlineDistanceOnlyFilterChanged(checked: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.COASTLINE_DISTANCE_ONLY)
            .label(activationLabel(checked))
            .send()
    }

    /**
     * The keyword is sent verbatim as the label, with no trimming or length limit applied here.
     */
    fun keywordFilterChanged(keyword: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.KEYWORD)
            .label(keyword)
            .send()
    }

    fun keywordFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.KEYWORD)
            .send()
    }

    /**
     * The caller's selection string is sent as the label unchanged, as in the new-construction and
     * open-house methods below.
     */
    fun maxWaterDistanceFilterChanged(selectedWaterDistance: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.MAX_WATER_DISTANCE)
            .label(selectedWaterDistance)
            .send()
    }

    fun maxWaterDistanceFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.MAX_WATER_DISTANCE)
            .send()
    }

    fun newConstructionFilterChanged(selectedNewConstructionFilter: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.NEW_CONSTRUCTION)
            .label(selectedNewConstructionFilter)
            .send()
    }

    fun newConstructionFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.NEW_CONSTRUCTION)
            .send()
    }

    fun openHouseFilterChanged(selectedOpenHouseFilter: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.OPEN_HOUSE)
            .label(selectedOpenHouseFilter)
            .send()
    }

    fun openHouseFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.OPEN_HOUSE)
            .send()
    }

    /**
     * This mirrors feeFilterChanged with the sides swapped: minValue "120" gives "min: 120 - max:
     * -1".
     */
    fun plotAreaFilterChanged(minValue: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.LAND_AREA)
            .label(formatRange(minValue, "-1"))
            .send()
    }

    fun plotAreaFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.LAND_AREA)
            .send()
    }

    /**
     * The label puts the state first and the type second, e.g. true with type "X" gives
     * Labels.ACTIVE, a space, then "X".
     */
    fun propertyTypeFilterChanged(filterType: String, isSelected: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.PROPERTY_TYPE)
            .label(formatFilterValue(filterType, isSelected))
            .send()
    }

    fun showAllPropertyTypesFilterChanged(isSelected: Boolean) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.SHOW_ALL)
            .label(activationLabel(isSelected))
            .send()
    }

    /**
     * The action is the caller's filterName instead of an Actions constant. Both bounds go through
     * toString, so a null bound prints as "null": (2, null) gives "min: 2 - max: null".
     */
    fun <T> rangeFilterChanged(filterName: String, minValue: T?, maxValue: T?) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(filterName)
            .label(formatRange(minValue.toString(), maxValue.toString()))
            .send()
    }

    /**
     * Here filterName becomes the label, while rangeFilterChanged uses it as the action. Passing
     * the same name to both lets a clear event be matched to the change events of that filter.
     */
    fun rangeFilterCleared(filterName: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(filterName)
            .send()
    }

    /**
     * Clearing this filter reports under the TIME_ON_TORLENOR label, the same text
     * timeOnTorlenorFilterChanged uses as its action.
     */
    fun publishedSinceFilterCleared() {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.CLEAR_FILTER_CLICKED)
            .label(Labels.TIME_ON_TORLENOR)
            .send()
    }

    fun timeOnTorlenorFilterChanged(selectedTimeOnTorlenorFilter: String) {
        analytics.createEventBuilder()
            .category(Categories.SEARCH_FILTER)
            .action(Actions.TIME_ON_TORLENOR)
            .label(selectedTimeOnTorlenorFilter)
            .send()
    }

    /**
     * Joins the activation text and the value with one space.
     */
    private fun formatFilterValue(value: String, isSelected: Boolean) = "${activationLabel(isSelected)} $value"
    private fun activationLabel(value: Boolean) = if (value) Labels.ACTIVE else Labels.INACTIVE
    /**
     * Both bounds are inserted unchanged with no parsing, so min "10" and max "20" give "min: 10 -
     * max: 20".
     */
    private fun formatRange(min: String, max: String) = "min: $min - max: $max"

    /**
     * SEARCH_FILTER has the same text as Categories.SEARCH_FILTER, so a screen name and an event
     * category can read the same.
     */
    object Screen {
        const val SEARCH_FILTER: String = "Sökfilter"
        const val SEARCH_HISTORY: String = "Sökhistorik"
    }

    object Categories {
        const val SEARCH = "Sök"
        const val SEARCH_FILTER = "Sökfilter"
    }

    /**
     * Many of these have the same text as a Labels constant of the same name, e.g. KEYWORD, FEE
     * and LAND_AREA. As a result, a filter's change action and its clear label read alike.
     */
    object Actions {
        const val SHOW_SEARCH_RESULT_CLICKED = "Klick på visa sökresultat"
        const val SHOW_SEARCH_HISTORY_CLICKED = "Klick på visa sökhistorik"
        const val SAVE_SEARCH_CLICKED_NOT_LOGGED_IN = "Klick på spara sökning från filter men var inte inloggad"
        const val SAVE_SEARCH_CLICKED = "Klick på spara sökning från filter"
        const val CLEAR_FILTER_CLICKED = "Klick på rensa sökfilter"
        const val CLEAR_ALL_FILTERS_CLICKED = "Klick på rensa alla sökfilter"
        const val SHOW_ALL = "Visa alla"
        const val LOCATION = "Godkänd inmatning område"
        const val HIDE_ROW_HOUSE = "Dölj bostadsrätter av radhustyp"
        const val HIDE_UPCOMING = "Dölj kommande försäljningar"
        const val HIDE_REMOVED_BEFORE_OPEN_HOUSE = "Dölj borttagen innan visning"
        const val COASTLINE_DISTANCE_ONLY = "Endast nära hav"
        const val MAX_WATER_DISTANCE = "Avstånd till vatten"
        const val PROPERTY_TYPE = "Bostadstyp"
        const val LAND_AREA = "Tomtarea"
        const val OPEN_HOUSE = "Visningsdag"
        const val TIME_ON_TORLENOR = "Tid på Torlenor"
        const val CONSTRUCTION_YEAR = "Byggår"
        const val NEW_CONSTRUCTION = "Nyproduktion"
        const val KEYWORD = "Nyckelord"
        const val FEE = "Avgift"
    }

    object Labels {
        const val INACTIVE = "Inaktivera"
        const val ACTIVE = "Aktivera"

        // Location
        const val LOCATION = "Godkänd inmatning område"

        const val UNDEFINED_RANGE = "Odefinierad"
        const val OPEN_HOUSE = "Visningsdag"
        const val KEYWORD = "Nyckelord"
        const val NEW_CONSTRUCTION = "Nyproduktion"
        const val MAX_WATER_DISTANCE = "Avstånd till vatten"
        const val FEE = "Avgift"

        // Range filter labels
        const val PRICE_RANGE = "Pris"
        const val ROOMS_RANGE = "Rum"
        const val LIVING_SPACE_RANGE = "Boarea"
        const val LAND_AREA = "Tomtarea"
        const val PRICE_PER_M2_RANGE = "Pris/m2"
        const val TIME_ON_TORLENOR = "Tid på Torlenor"
        const val CONSTRUCTION_YEAR = "Byggår"
    }
}
