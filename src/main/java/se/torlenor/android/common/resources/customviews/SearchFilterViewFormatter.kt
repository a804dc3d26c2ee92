/*
 * Turns a saved ListingSearch into short localized labels, one or more for each filter that is
 * set, for display such as a search history entry. At construction it builds option tables from
 * SearchFilterOptions; each entry pairs a label (first) with a stored filter value (second). Each
 * getter either looks up the search's value in its table or tests a flag string, and returns a
 * label, or null when that filter is unset or matches no option.
 * getSelectedFilterOptionValuesExcludingLocations calls the getters in a fixed order and keeps
 * only non-null results, getSelectedFilterOptionValues puts location labels before them, and
 * getSearchHistoryItemDescription joins them into one line.
 */
package se.torlenor.android.common.resources.customviews

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.getActiveLocations
import unnamed.ListingSearch
import unnamed.R

class SearchFilterViewFormatter @Inject constructor(private val resources: Resources) {

    /**
     * The option tables are built once per formatter from the injected Resources and reused by
     * every lookup below.
     */
    private val priceOptions = SearchFilterOptions.createPriceOptions(resources)
    private val squareMeterPriceOptions = SearchFilterOptions.createSquareMeterPriceOptions()
    private val feeOptions = SearchFilterOptions.createMaxFeeOptions(resources, R.string.fee_option_format)
    private val livingAreaOptions = SearchFilterOptions.createLivingAreaOptions()
    private val roomsOptions = SearchFilterOptions.createRoomsOptions()
    private val landAreaOptions = SearchFilterOptions.createMinLandAreaOptions(resources)
    private val publishedSinceOptions = SearchFilterOptions.createPublishedSinceOptions(resources)
    private val openHouseWithinOptions = SearchFilterOptions.createOpenHouseWithinOptions(resources)
    private val waterDistanceOptions = SearchFilterOptions.createWaterDistanceOptions(resources)
    private val expandLocationOptions = SearchFilterOptions.createExpandLocationsOptions(resources)
    private val floorOptions = SearchFilterOptions.createFloorFilterOptions(resources)

    /**
     * joinToString uses its default ", " separator; locations are left out, and when no filter
     * gives a label the no-filters string is returned instead of an empty line.
     */
    fun getSearchHistoryItemDescription(search: ListingSearch): String {
        return getSelectedFilterOptionValuesExcludingLocations(search).joinToString().ifEmpty {
            resources.getString(R.string.search_no_filters)
        }
    }

    /**
     * When the search has no active locations, the whole-country label is returned, so the list is
     * never empty.
     */
    fun getLocationStrings(search: ListingSearch): List<String> {
        val locations = search.getActiveLocations(resources)
        if (locations.isNotEmpty()) {
            return locations
        }

        return listOf(resources.getString(R.string.search_sweden))
    }

    /**
     * Location labels come first, then the other labels in the order set by
     * getSelectedFilterOptionValuesExcludingLocations.
     */
    fun getSelectedFilterOptionValues(search: ListingSearch): List<String> =
        mutableListOf<String>().apply {
            getLocationStrings(search).forEach { add(it) }
            getSelectedFilterOptionValuesExcludingLocations(search).forEach { add(it) }
        }

    /**
     * The order of these calls is the order of labels in the output; the housing form and keyword
     * getters may add several entries each, the others at most one.
     */
    fun getSelectedFilterOptionValuesExcludingLocations(search: ListingSearch): List<String> {
        val selectedValues = mutableListOf<String>()

        getExpandLocationString(search)?.let { selectedValues.add(it) }
        getHousingFormStrings(search)?.forEach { selectedValues.add(it) }
        getRoomsString(search)?.let { selectedValues.add(it) }
        getLivingAreaString(search)?.let { selectedValues.add(it) }
        getPriceString(search)?.let { selectedValues.add(it) }
        getBalconyString(search)?.let { selectedValues.add(it) }
        getElevatorString(search)?.let { selectedValues.add(it) }
        getFloorFilterString(search)?.let { selectedValues.add(it) }
        getKeywordsString(search)?.let { selectedValues.addAll(it) }
        getNewConstructionOnlyString(search)?.let { selectedValues.add(it) }
        getConstructionYearSting(search)?.let { selectedValues.add(it) }
        getFeeString(search)?.let { selectedValues.add(it) }
        getPublishedSinceString(search)?.let { selectedValues.add(it) }
        getShowingsString(search)?.let { selectedValues.add(it) }
        getWaterDistanceString(search)?.let { selectedValues.add(it) }
        getLandAreaString(search)?.let { selectedValues.add(it) }
        getSquareMeterPriceString(search)?.let { selectedValues.add(it) }
        getHideRemovedBeforeShowingString(search)?.let { selectedValues.add(it) }
        getBiddingStartedString(search)?.let { selectedValues.add(it) }
        getForeclosureString(search)?.let { selectedValues.add(it) }
        getOwnerString(search)?.let { selectedValues.add(it) }

        return selectedValues
    }

    /**
     * Min and max are looked up separately; a bound that is null or matches no option becomes "",
     * which createRangeFormat treats as unset. The non-null check on the option keeps a null bound
     * from matching an entry whose value is null.
     */
    fun getRoomsString(search: ListingSearch) =
        createRangeFormat(
            roomsOptions.firstOrNull { it.second != null && it.second == search.roomsMin }?.first.orEmpty(),
            roomsOptions.firstOrNull { it.second != null && it.second == search.roomsMax }?.first.orEmpty(),
            R.string.number_of_bedrooms_value_format
        )

    /**
     * With formatString false the result is the bare range text, e.g. "1 000 000 - 2 000 000" with
     * no price format around it, or null if neither bound matches.
     */
    fun getPriceString(search: ListingSearch, formatString: Boolean = true) =
        createRangeFormat(
            priceOptions.firstOrNull { it.second != null && it.second == search.priceMin }?.first.orEmpty(),
            priceOptions.firstOrNull { it.second != null && it.second == search.priceMax }?.first.orEmpty(),
            R.string.price_value_format,
            formatString
        )

    fun getSquareMeterPriceString(search: ListingSearch) =
        createRangeFormat(
            squareMeterPriceOptions.firstOrNull { it.second != null && it.second == search.squareMeterPriceMin }?.first.orEmpty(),
            squareMeterPriceOptions.firstOrNull { it.second != null && it.second == search.squareMeterPriceMax }?.first.orEmpty(),
            R.string.square_meter_price_value_format
        )

    /**
     * Years are not looked up in a table; any non-null year is shown as its plain number, e.g. min
     * 1990 and no max gives the min wrapper around "1990".
     */
    fun getConstructionYearSting(search: ListingSearch) =
        createRangeFormat(
            search.constructionYearMin?.toString().orEmpty(),
            search.constructionYearMax?.toString().orEmpty(),
            R.string.construction_year_value_format
        )

    /**
     * Only a maximum fee exists, so the label always uses the max wrapper; an unmatched or null
     * feeMax gives null.
     */
    fun getFeeString(search: ListingSearch) =
        feeOptions.find { it.second != null && it.second == search.feeMax }?.first?.let {
            resources.getString(R.string.search_max_value_formatted, it)
        }

    /**
     * isCoastlineDistanceOnly decides both which distance field is read and which word labels it;
     * both cases share one option table.
     */
    fun getWaterDistanceString(search: ListingSearch): String? {
        val isCoastline = search.isCoastlineDistanceOnly()
        val distance =
            if (isCoastline) search.coastlineDistanceMax else search.waterDistanceMax

        return waterDistanceOptions.find { it.second != null && it.second == distance }?.first?.let {
            val waterType = if (isCoastline) {
                resources.getString(R.string.coastline)
            } else {
                resources.getString(R.string.water)
            }

            resources.getString(R.string.water_distance_value_format, it, waterType)
        }
    }

    fun getLivingAreaString(search: ListingSearch) =
        createRangeFormat(
            livingAreaOptions.firstOrNull { it.second != null && it.second == search.livingAreaMin }?.first.orEmpty(),
            livingAreaOptions.firstOrNull { it.second != null && it.second == search.livingAreaMax }?.first.orEmpty(),
            R.string.square_meter_value_format
        )

    /**
     * Only a minimum land area exists; the matched label is first put into the land area format
     * and that text into the min wrapper.
     */
    fun getLandAreaString(search: ListingSearch) =
        landAreaOptions.find {
            it.second != null && it.second == search.landAreaMin
        }?.first?.let {
            resources.getString(
                R.string.search_min_value_formatted,
                resources.getString(R.string.land_area_format, it)
            )
        }

    /**
     * The flag must equal "ONLY" exactly; any other value, null included, gives no label.
     */
    fun getOwnerString(search: ListingSearch) =
        if (search.owned == "ONLY") {
            resources.getString(R.string.filter_owned_only_label)
        } else {
            null
        }

    fun getBiddingStartedString(search: ListingSearch) =
        if (search.biddingStarted == "ONLY") {
            resources.getString(R.string.filter_ongoing_bidding_only_label)
        } else {
            null
        }

    fun getForeclosureString(search: ListingSearch) =
        if (search.foreclosure == "ONLY") {
            resources.getString(R.string.filter_forclosure_only_label)
        } else {
            null
        }

    /**
     * This flag is labeled only when it is "EXCLUDE", unlike the "ONLY" flags around it.
     */
    fun getHideRemovedBeforeShowingString(search: ListingSearch) =
        if (search.deactivatedBeforeOpenHouse == "EXCLUDE") {
            resources.getString(R.string.hide_removed_before_showing)
        } else {
            null
        }

    /**
     * Options whose value is "all" are never matched, so a search over all publish dates adds no
     * label.
     */
    fun getPublishedSinceString(search: ListingSearch) =
        publishedSinceOptions.find {
            it.second != "all" && it.second == search.publishedSince
        }?.first?.let {
            resources.getString(R.string.days_on_torlenor_value_format, it)
        }

    fun getShowingsString(search: ListingSearch) =
        openHouseWithinOptions.find {
            it.second != null && it.second == search.openHouseWithin
        }?.first?.let {
            // The option label is lowercased before it is put into the showings format.
            resources.getString(R.string.showings_value_format, it.lowercase())
        }

    fun getBalconyString(search: ListingSearch) =
        if (search.balcony == "ONLY") {
            resources.getString(R.string.filter_balcony_show_only_label)
        } else {
            null
        }

    fun getElevatorString(search: ListingSearch) =
        if (search.elevator == "ONLY") {
            resources.getString(R.string.filter_elevator_show_only_label)
        } else {
            null
        }

    /**
     * The stored floor string is turned into a Floor with safeValueOf and compared to each option
     * without a null check, so a null floor is looked up like any other value.
     */
    fun getFloorFilterString(search: ListingSearch): String? {
        val floor = search.floor?.let { Floor.safeValueOf(it) }
        return floorOptions.find { it.second == floor }?.first
    }

    fun getExpandLocationString(search: ListingSearch): String? {
        // The stored string is turned into an ExpandLocationsDistance with safeValueOf; the null
        // check below keeps a missing distance from matching any option.
        val distance = search.expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) }
        return expandLocationOptions.find {
            it.second != null && it.second == distance
        }?.first
    }

    /**
     * New construction has two labeled states, "ONLY" and "EXCLUDE"; anything else adds nothing.
     */
    fun getNewConstructionOnlyString(search: ListingSearch): String? =
        when (search.newConstruction) {
            "ONLY" -> resources.getString(R.string.show_new_construction_only)
            "EXCLUDE" -> resources.getString(R.string.hide_new_construction)
            else -> null
        }

    /**
     * Keywords are split on commas without trimming and each piece is quoted, e.g. "pool,garden"
     * gives "\"pool\"" and "\"garden\"", which are added as separate labels.
     */
    fun getKeywordsString(search: ListingSearch): List<String>? {
        val keywords = search.keywords
        return if (!keywords.isNullOrEmpty()) {
            keywords.split(",").map {
                "\"$it\""
            }
        } else {
            null
        }
    }

    /**
     * Each selected group is mapped to its label, then the list is dropped (null) when
     * hasAllHousingFormGroups is true or the list is empty. Because an empty selection counts as
     * all, searching every form, or none, adds no housing label; APARTMENTS plus HOUSES adds two.
     */
    fun getHousingFormStrings(search: ListingSearch): List<String>? =
        search.housingFormGroups.map {
            when (it) {
                HousingFormGroup.APARTMENTS -> resources.getString(R.string.search_apartments)
                HousingFormGroup.ROW_HOUSES -> resources.getString(R.string.search_row_houses)
                HousingFormGroup.HOUSES -> resources.getString(R.string.search_houses)
                HousingFormGroup.VACATION_HOMES -> resources.getString(R.string.search_holiday_houses)
                HousingFormGroup.PLOTS -> resources.getString(R.string.search_plots)
                HousingFormGroup.HOMESTEADS -> resources.getString(R.string.search_farms)
                HousingFormGroup.OTHERS -> resources.getString(R.string.search_other)
            }
        }.takeIf {
            !search.hasAllHousingFormGroups() && it.isNotNullNorEmpty()
        }

    /**
     * Builds the text shared by range filters. With formatString true: both bounds give "min -
     * max" inside rangeFormat; only min puts the min wrapper inside rangeFormat; only max does the
     * same with the max wrapper; neither gives null. E.g. rooms min "2" and max "" gives the
     * bedrooms format around the min wrapper around "2".
     */
    private fun createRangeFormat(
        min: String,
        max: String,
        @StringRes rangeFormat: Int,
        formatString: Boolean = true
    ) =
        if (!formatString) {
            when {
                min.isNotEmpty() && max.isNotEmpty() -> "$min - $max"
                min.isNotEmpty() -> min
                max.isNotEmpty() -> max
                else -> null
            }
        } else if (min.isNotEmpty() && max.isNotEmpty()) {
            resources.getString(rangeFormat, "$min - $max")
        } else if (min.isNotEmpty()) {
            resources.getString(
                rangeFormat,
                resources.getString(R.string.search_min_value_formatted, min)
            )
        } else if (max.isNotEmpty()) {
            resources.getString(
                rangeFormat,
                resources.getString(R.string.search_max_value_formatted, max)
            )
        } else {
            null
        }

    // An empty selection counts as having every housing form group selected.
    fun ListingSearch.hasAllHousingFormGroups(): Boolean =
        housingFormGroups.isNullOrEmpty() || (
                housingFormGroups.size == HousingFormGroup.values().size &&
                        housingFormGroups.all { it in HousingFormGroup.values() }
                )
}
