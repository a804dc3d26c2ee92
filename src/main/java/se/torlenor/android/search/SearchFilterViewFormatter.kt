/*
 * Turns a ListingSearch into short localized labels, one per active search filter. Each instance
 * builds its option lists once, at construction, from SearchFilterOptions. Each list pairs a
 * display label with a filter value. Most getters find the entry whose value equals the search's
 * value and format its label, or return null so callers skip that filter.
 * getSelectedFilterOptionValues gathers every label into one list, with locations first. Range
 * filters pass their min and max labels to createRangeFormat, which merges them into one string.
 */
package se.torlenor.android.search

import android.content.res.Resources
import androidx.annotation.StringRes
import java.util.Locale
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.hasAllHousingFormGroups
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Turns off lint's format-argument check for the getString calls in this class.
 */
@Suppress("StringFormatInvalid")
class SearchFilterViewFormatter @Inject constructor(
    private val resources: Resources
) {
    /**
     * Each Pair is (label, value). Lookups below skip entries whose value is null, so such entries
     * never match a search.
     */
    private val priceOptions: List<Pair<String, Int?>> = SearchFilterOptions.createPriceOptions(resources)
    private val squareMeterPriceOptions: List<Pair<String, Int?>> =
        SearchFilterOptions.createSquareMeterPriceOptions()
    /**
     * Fee labels are built with fee_option_format, so getFeeString only wraps them in the max
     * format.
     */
    private val feeOptions = SearchFilterOptions.createMaxFeeOptions(resources, R.string.fee_option_format)
    private val livingAreaOptions = SearchFilterOptions.createLivingAreaOptions()
    private val roomsOptions: List<Pair<String, Float?>> = SearchFilterOptions.createRoomsOptions()
    private val landAreaOptions: List<Pair<String, Int?>> =
        SearchFilterOptions.createMinLandAreaOptions(resources)
    /**
     * Values here are strings. The entry with value "all" is skipped in lookups, so it never
     * produces a label.
     */
    private val publishedSinceOptions: MutableList<Pair<String, String>> =
        SearchFilterOptions.createPublishedSinceOptions(resources)
    private val openHouseWithinOptions: List<Pair<String, String?>> =
        SearchFilterOptions.createOpenHouseWithinOptions(resources)
    private val waterDistanceOptions: List<Pair<String, Int?>> =
        SearchFilterOptions.createWaterDistanceOptions(resources)

    /**
     * Years are converted directly instead of being looked up in an option list. A null year
     * becomes "", which createRangeFormat treats as unset. For example, min 1990 with no max gives
     * construction_year_value_format wrapped around the min-format of "1990".
     */
    fun getConstructionYearSting(listingSearch: ListingSearch): String? {
        val constructionYearMinString = listingSearch.constructionYearMin?.toString() ?: ""
        val constructionYearMaxString = listingSearch.constructionYearMax?.toString() ?: ""
        return createRangeFormat(
            min = constructionYearMinString,
            max = constructionYearMaxString,
            R.string.construction_year_value_format
        )
    }

    fun getFeeString(listingSearch: ListingSearch): String? {
        // Returns the first entry whose value equals feeMax. If feeMax matches no option, the
        // result is null and no fee label is shown.
        val fee = feeOptions.firstOrNull {
            it.second != null && it.second == listingSearch.feeMax
        }

        return fee?.let {
            resources.getString(
                R.string.search_max_value_formatted,
                it.first
            )
        }
    }

    fun getHideRemovedBeforeShowingString(listingSearch: ListingSearch): String? =
        if (listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE") {
            resources.getString(R.string.hide_removed_before_showing)
        } else {
            null
        }

    /**
     * Maps each selected group to its localized name, keeping the order of housingFormGroups.
     */
    fun getHousingFormStrings(listingSearch: ListingSearch): List<String>? {
        val housingForms: List<String>? = listingSearch.housingFormGroups
            ?.map { housingFormGroup ->
                when (housingFormGroup) {
                    HousingFormGroup.APARTMENTS -> resources.getString(R.string.search_apartments)
                    HousingFormGroup.ROW_HOUSES -> resources.getString(R.string.search_row_houses)
                    HousingFormGroup.HOUSES -> resources.getString(R.string.search_houses)
                    HousingFormGroup.VACATION_HOMES ->
                        resources.getString(R.string.search_holiday_houses)
                    HousingFormGroup.PLOTS -> resources.getString(R.string.search_plots)
                    HousingFormGroup.HOMESTEADS -> resources.getString(R.string.search_farms)
                    HousingFormGroup.OTHERS -> resources.getString(R.string.search_other)
                }
            }
        // Returns null when every group is selected, or when the list is null or empty. In those
        // cases no housing-form labels are added.
        return if (!listingSearch.hasAllHousingFormGroups() && housingForms.isNotNullNorEmpty()) {
            housingForms
        } else null
    }

    /**
     * Splits the keywords on commas and wraps each piece in double quotes, keeping any spaces. For
     * example, "balcony,lift" gives ["\"balcony\"", "\"lift\""]. A null or empty string gives
     * null. The fold ignores its index and simply appends each piece.
     */
    fun getKeywordsString(listingSearch: ListingSearch): List<String>? =
        listingSearch.keywords
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.foldIndexed(ArrayList()) { _, acr: ArrayList<String>, s: String ->
                acr.apply { add("\"$s\"") }
            }

    fun getLandAreaString(listingSearch: ListingSearch): String? {
        val landArea = landAreaOptions.firstOrNull {
            it.second != null && it.second == listingSearch.landAreaMin
        }

        // Nests two formats: the option label goes into land_area_format, and that result goes
        // into the min format.
        return landArea?.let {
            resources.getString(
                R.string.search_min_value_formatted,
                resources.getString(R.string.land_area_format, it.first)
            )
        }
    }

    /**
     * Min and max are looked up separately in the same list. A value with no matching option
     * becomes "", so that bound is left out of the range.
     */
    fun getLivingAreaString(listingSearch: ListingSearch): String? {
        val livingAreaMin = livingAreaOptions.firstOrNull {
            it.second != null && it.second == listingSearch.livingAreaMin
        }?.first ?: ""

        val livingAreaMax = livingAreaOptions.firstOrNull {
            it.second != null && it.second == listingSearch.livingAreaMax
        }?.first ?: ""

        return createRangeFormat(
            min = livingAreaMin,
            max = livingAreaMax,
            R.string.square_meter_value_format
        )
    }

    fun getLocationStrings(listingSearch: ListingSearch): List<String> {
        // When there are no active locations, the result falls back to a single search_sweden
        // label, so the list is never empty.
        val locationStrings = listingSearch.getActiveLocations(resources)
        return if (locationStrings.isEmpty()) {
            listOf(resources.getString(R.string.search_sweden))
        } else {
            locationStrings
        }
    }

    /**
     * Maps "ONLY" and "EXCLUDE" to their labels. Any other value gives null.
     */
    fun getNewConstructionOnlyString(listingSearch: ListingSearch): String? =
        when (listingSearch.newConstruction) {
            "ONLY" -> resources.getString(R.string.show_new_construction_only)
            "EXCLUDE" -> resources.getString(R.string.hide_new_construction)
            else -> null
        }

    /**
     * With formatString set to false, the bare range is returned without price_value_format, for
     * example "label1 - label2".
     */
    fun getPriceString(
        listingSearch: ListingSearch,
        formatString: Boolean = true
    ): String? {
        val priceMin = priceOptions.firstOrNull {
            it.second != null && it.second == listingSearch.priceMin
        }?.first ?: ""

        val priceMax = priceOptions.firstOrNull {
            it.second != null && it.second == listingSearch.priceMax
        }?.first ?: ""

        return createRangeFormat(
            min = priceMin,
            max = priceMax,
            R.string.price_value_format,
            formatString
        )
    }

    fun getPublishedSinceString(listingSearch: ListingSearch): String? {
        // Matches publishedSince by string equality and skips the "all" entry.
        val publishedSince = publishedSinceOptions.firstOrNull {
            it.second != "all" && it.second == listingSearch.publishedSince
        }

        return publishedSince?.let {
            resources.getString(
                R.string.days_on_torlenor_value_format,
                it.first
            )
        }
    }

    fun getRoomsString(listingSearch: ListingSearch): String? {
        val roomsMin = roomsOptions.firstOrNull {
            it.second != null && it.second == listingSearch.roomsMin
        }?.first ?: ""

        val roomsMax = roomsOptions.firstOrNull {
            it.second != null && it.second == listingSearch.roomsMax
        }?.first ?: ""

        return createRangeFormat(
            min = roomsMin,
            max = roomsMax,
            R.string.number_of_bedrooms_value_format
        )
    }

    /**
     * Location labels always come first, followed by the other filters.
     */
    fun getSelectedFilterOptionValues(listingSearch: ListingSearch) =
        mutableListOf<String>().apply {
            addAll(getLocationStrings(listingSearch))
            addAll(getSelectedFilterOptionValuesExcludingLocations(listingSearch))
        }

    /**
     * The order of the calls below sets the order of the labels. Housing forms and keywords can
     * each add several entries, and any filter that returns null is skipped.
     */
    fun getSelectedFilterOptionValuesExcludingLocations(listingSearch: ListingSearch) =
        mutableListOf<String>().apply {
            getHousingFormStrings(listingSearch)?.let { addAll(it) }
            getRoomsString(listingSearch)?.let { add(it) }
            getLivingAreaString(listingSearch)?.let { add(it) }
            getPriceString(listingSearch)?.let { add(it) }
            getKeywordsString(listingSearch)?.let { addAll(it) }
            getNewConstructionOnlyString(listingSearch)?.let { add(it) }
            getConstructionYearSting(listingSearch)?.let { add(it) }
            getFeeString(listingSearch)?.let { add(it) }
            getPublishedSinceString(listingSearch)?.let { add(it) }
            getShowingsString(listingSearch)?.let { add(it) }
            getWaterDistanceString(listingSearch)?.let { add(it) }
            getLandAreaString(listingSearch)?.let { add(it) }
            getSquareMeterPriceString(listingSearch)?.let { add(it) }
            getHideRemovedBeforeShowingString(listingSearch)?.let { add(it) }
        }

    fun getShowingsString(listingSearch: ListingSearch): String? {
        val openHouseWithin = openHouseWithinOptions.firstOrNull {
            // openHouseWithin is compared as a string against each option's value.
            it.second != null && it.second == listingSearch.openHouseWithin
        }

        return openHouseWithin?.let {
            resources.getString(
                R.string.showings_value_format,
                it.first.lowercase(Locale.getDefault())
            )
        }
    }

    fun getSquareMeterPriceString(listingSearch: ListingSearch): String? {
        // Works like getPriceString, but uses the square-meter price fields and option list.
        val pricePerM2Min = squareMeterPriceOptions.firstOrNull {
            it.second != null && it.second == listingSearch.squareMeterPriceMin
        }?.first ?: ""

        val pricePerM2Max = squareMeterPriceOptions.firstOrNull {
            it.second != null && it.second == listingSearch.squareMeterPriceMax
        }?.first ?: ""

        return createRangeFormat(
            min = pricePerM2Min,
            max = pricePerM2Max,
            R.string.square_meter_price_value_format
        )
    }

    fun getWaterDistanceString(listingSearch: ListingSearch): String? {
        // The coastline flag chooses both the distance field and the noun. For example, if the
        // flag is true and coastlineDistanceMax matches an option, the result is
        // water_distance_value_format with that option's label and the coastline string.
        val isCoastlineDistanceOnly = listingSearch.isCoastlineDistanceOnly
        val waterDistance = if (isCoastlineDistanceOnly) {
            listingSearch.coastlineDistanceMax
        } else {
            listingSearch.waterDistanceMax
        }
        // Only the chosen field is checked. When the flag is false, coastlineDistanceMax is
        // ignored.
        val waterDistanceString = waterDistanceOptions.firstOrNull {
            it.second != null && it.second == waterDistance
        }

        return waterDistanceString?.let {
            val waterDescription =
                if (isCoastlineDistanceOnly) {
                    resources.getString(R.string.coastline)
                } else {
                    resources.getString(R.string.water)
                }
            resources.getString(
                R.string.water_distance_value_format,
                it.first,
                waterDescription
            )
        }
    }

    // Without formatString the bare range is returned; otherwise it is wrapped in the given format.
    private fun createRangeFormat(
        min: String,
        max: String,
        @StringRes format: Int,
        formatString: Boolean = true
    ): String? {
        if (!formatString) {
            return when {
                // Both bounds are joined as "min - max". A single bound is returned on its own,
                // and null is returned when neither is set.
                min.isNotEmpty() && max.isNotEmpty() -> "$min - $max"
                min.isNotEmpty() -> min
                max.isNotEmpty() -> max
                else -> null
            }
        }
        return when {
            // For example, min "2" with max "" goes through the min-format first, then through the
            // given format. Max-only input goes through the max-format the same way.
            min.isNotEmpty() && max.isNotEmpty() -> {
                resources.getString(format, "$min - $max")
            }
            min.isNotEmpty() -> {
                resources.getString(format, resources.getString(R.string.search_min_value_formatted, min))
            }
            max.isNotEmpty() -> {
                resources.getString(format, resources.getString(R.string.search_max_value_formatted, max))
            }
            else -> null
        }
    }
}
