/*
 * Builds the option lists that search filter selectors show. Each list holds ValuePair entries of
 * a display label and a filter value. Most lists start with an unselected or show-all entry.
 * Labels come either from string resources looked up through the caller's Resources, or from
 * numbers formatted for the Swedish locale. Numeric lists are made from stepped ranges joined with
 * fixed values. The construction-year list depends on the device's current calendar year through
 * generateYearInfo. Every call builds a new list, so the only state shared between calls is the
 * number formatter.
 */
package se.torlenor.android.common.resources.customviews

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.common.kotlin.extensions.step
import unnamed.PairFactory
import unnamed.StringResources3
import unnamed.ValuePair

/**
 * A stateless holder object: every builder returns a freshly made list, and the only state kept
 * between calls is the shared formatter below.
 */
@Suppress("TooManyFunctions")
object SearchFilterOptions {

    /**
     * Formats with Swedish separators, so a decimal point shows as a comma (1.5F becomes "1,5")
     * and large numbers get grouping separators. It is shared by every builder here that formats
     * numbers.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(Locale("sv", "SE"))

    @JvmStatic
    fun createLivingAreaOptions(): List<ValuePair<String, Int?>> {
        // The null is cast to Int? because the `+` keeps the declared return type from reaching
        // this listOf. Without the cast the first element's value type would not be inferred as
        // Int?.
        return listOf(
            PairFactory.create("", null as Int?)
        ) + ((20..160 step 5) + listOf(170, 180, 200, 250))
            .map {
                // Labels use plain toString rather than the formatter, so sizes show without
                // grouping separators.
                PairFactory.create(it.toString(), it)
            }
    }

    /**
     * Half-room steps from 1 to 4 are followed by whole rooms from 5 to 8, then 10 and 15. The
     * formatter drops trailing zeros, so 2.0F is labelled "2" and 2.5F is labelled "2,5".
     */
    @JvmStatic
    fun createRoomsOptions(): List<ValuePair<String, Float?>> = listOf(
        PairFactory.create("", null as Float?)
    ) + ((1.0F..4.0F step .5F) + (5.0F..8.0F step 1.0F) + listOf(10.0F, 15.0F))
        .map { PairFactory.create(numberFormatter.format(it), it) }

    /**
     * The step widens from 5000 to 10000 after 70000. Labels use the Swedish grouping, so 10000 is
     * shown with a separator between thousands.
     */
    @JvmStatic
    fun createSquareMeterPriceOptions(): List<ValuePair<String, Int?>> = listOf(
        PairFactory.create("", null as Int?)
    ) + ((10000..70000 step 5000) + (80000..150000 step 10000))
        .map { PairFactory.create(numberFormatter.format(it), it) }

    @JvmStatic
    fun createConstructionYearOptions(): List<ValuePair<String, Int?>> {
        // The current year is read from the device calendar on every call, so the list moves
        // forward when the year changes. Years are labelled with toString so that they are not
        // grouped like other numbers.
        return listOf(PairFactory.create("", null as Int?)) +
            generateYearInfo(Calendar.getInstance().get(Calendar.YEAR))
                .map { PairFactory.create(it.toString(), it) }
    }

    /**
     * Unlike most lists here, the show-all entry carries the value "all" rather than null. Each
     * other entry carries a short period code.
     */
    @JvmStatic
    fun createPublishedSinceOptions(resources: Resources): List<ValuePair<String, String?>> =
        mutableListOf(
            PairFactory.create(resources.getString(StringResources3.common_show_all), "all"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_1d), "1d"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_3d), "3d"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_1w), "1w"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_2w), "2w"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_3w), "3w"),
            PairFactory.create(resources.getString(StringResources3.published_since_option_1m), "1m")
        )

    /**
     * The first entry, labelled as zero kilometres, maps to null rather than to an
     * ExpandLocationsDistance constant. The rest rise in distance in declaration order.
     */
    @JvmStatic
    fun createExpandLocationsOptions(resources: Resources): List<ValuePair<String, ExpandLocationsDistance?>> =
        mutableListOf(
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_0km), null),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_1km), ExpandLocationsDistance.EXPAND_1000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_2km), ExpandLocationsDistance.EXPAND_2000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_5km), ExpandLocationsDistance.EXPAND_5000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_10km), ExpandLocationsDistance.EXPAND_10000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_15km), ExpandLocationsDistance.EXPAND_15000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_30km), ExpandLocationsDistance.EXPAND_30000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_50km), ExpandLocationsDistance.EXPAND_50000M),
            PairFactory.create(resources.getString(StringResources3.filter_expand_location_100km), ExpandLocationsDistance.EXPAND_100000M)
        )

    /**
     * Here the show-all entry maps to null, while the published-since list uses the string "all"
     * for the same label.
     */
    @JvmStatic
    fun createOpenHouseWithinOptions(resources: Resources): List<ValuePair<String, String?>> = mutableListOf(
        PairFactory.create(resources.getString(StringResources3.common_show_all), null),
        PairFactory.create(resources.getString(StringResources3.open_house_within_option_today), "today"),
        PairFactory.create(resources.getString(StringResources3.open_house_within_option_tomorrow), "tomorrow"),
        PairFactory.create(resources.getString(StringResources3.open_house_within_option_next_weekend), "next_weekend"),
        PairFactory.create(resources.getString(StringResources3.open_house_within_option_2_weeks), "two_weeks")
    )

    /**
     * Show-all maps to Floor.ALL instead of null, so every entry in this list has a non-null
     * value.
     */
    @JvmStatic
    fun createFloorFilterOptions(resources: Resources): List<ValuePair<String, Floor?>> =
        mutableListOf(
            PairFactory.create(resources.getString(StringResources3.common_show_all), Floor.ALL),
            PairFactory.create(resources.getString(StringResources3.show_ground_floor_only), Floor.ONLY_BOTTOM),
            PairFactory.create(resources.getString(StringResources3.show_all_above_ground_floor), Floor.EXCLUDE_BOTTOM),
            PairFactory.create(resources.getString(StringResources3.show_only_top_floor), Floor.ONLY_TOP)
        )
    fun createPriceOptions(resources: Resources): List<ValuePair<String, Int?>> = mutableListOf(
        PairFactory.create("", null),
        PairFactory.create(resources.getString(StringResources3.price_option_100k), 100000),
        PairFactory.create(resources.getString(StringResources3.price_option_200k), 200000),
        PairFactory.create(resources.getString(StringResources3.price_option_300k), 300000),
        PairFactory.create(resources.getString(StringResources3.price_option_400k), 400000),
        PairFactory.create(resources.getString(StringResources3.price_option_500k), 500000),
        PairFactory.create(resources.getString(StringResources3.price_option_750k), 750000),
        PairFactory.create(resources.getString(StringResources3.price_option_1m), 1000000),
        PairFactory.create(resources.getString(StringResources3.price_option_1_25m), 1250000),
        PairFactory.create(resources.getString(StringResources3.price_option_1_5m), 1500000),
        PairFactory.create(resources.getString(StringResources3.price_option_1_75m), 1750000),
        PairFactory.create(resources.getString(StringResources3.price_option_2m), 2000000),
        PairFactory.create(resources.getString(StringResources3.price_option_2_25m), 2250000),
        PairFactory.create(resources.getString(StringResources3.price_option_2_5m), 2500000),
        PairFactory.create(resources.getString(StringResources3.price_option_3m), 3000000),
        PairFactory.create(resources.getString(StringResources3.price_option_3_5m), 3500000),
        PairFactory.create(resources.getString(StringResources3.price_option_4m), 4000000),
        PairFactory.create(resources.getString(StringResources3.price_option_4_5m), 4500000),
        PairFactory.create(resources.getString(StringResources3.price_option_5m), 5000000),
        PairFactory.create(resources.getString(StringResources3.price_option_5_5m), 5500000),
        PairFactory.create(resources.getString(StringResources3.price_option_6m), 6000000),
        PairFactory.create(resources.getString(StringResources3.price_option_7m), 7000000),
        PairFactory.create(resources.getString(StringResources3.price_option_8m), 8000000),
        PairFactory.create(resources.getString(StringResources3.price_option_9m), 9000000),
        PairFactory.create(resources.getString(StringResources3.price_option_10m), 10000000),
        PairFactory.create(resources.getString(StringResources3.price_option_11m), 11000000),
        PairFactory.create(resources.getString(StringResources3.price_option_12m), 12000000),
        PairFactory.create(resources.getString(StringResources3.price_option_13m), 13000000),
        PairFactory.create(resources.getString(StringResources3.price_option_15m), 15000000),
        PairFactory.create(resources.getString(StringResources3.price_option_20m), 20000000)
    )

    /**
     * The first entry uses the min_value label with a null value, and the amounts rise from 100 to
     * 100000. Each numeric value is written out here beside its label resource rather than
     * computed.
     */
    @JvmStatic
    fun createMinLandAreaOptions(resources: Resources): List<ValuePair<String, Int?>> = mutableListOf(
        PairFactory.create(resources.getString(StringResources3.min_value), null),
        PairFactory.create(resources.getString(StringResources3.land_area_option_100), 100),
        PairFactory.create(resources.getString(StringResources3.land_area_option_250), 250),
        PairFactory.create(resources.getString(StringResources3.land_area_option_500), 500),
        PairFactory.create(resources.getString(StringResources3.land_area_option_750), 750),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1k), 1000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1_25k), 1250),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1_5k), 1500),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1_75k), 1750),
        PairFactory.create(resources.getString(StringResources3.land_area_option_2k), 2000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_2_5k), 2500),
        PairFactory.create(resources.getString(StringResources3.land_area_option_3k), 3000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_4k), 4000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_5k), 5000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_7_5k), 7500),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1ha), 10000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_1_5ha), 15000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_2ha), 20000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_3ha), 30000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_5ha), 50000),
        PairFactory.create(resources.getString(StringResources3.land_area_option_10ha), 100000)
    )

    @JvmStatic
    fun createWaterDistanceOptions(resources: Resources): List<ValuePair<String, Int?>> {
        // Built from the enum instead of inline pairs, so the order and contents follow
        // WaterDistanceOptionValues exactly.
        val list = ArrayList<ValuePair<String, Int?>>()
        // entries iterates in declaration order, so ALL with its null value always comes first.
        for (values in WaterDistanceOptionValues.entries) {
            list.add(PairFactory.create(resources.getString(values.str), values.value))
        }
        return list
    }

    /**
     * formatId must be a string resource with one format argument. It receives each amount already
     * formatted, so 1500 is formatted with a grouping separator and then placed into that
     * resource's text.
     */
    @JvmStatic
    fun createMaxFeeOptions(resources: Resources, formatId: Int): List<ValuePair<String, Int?>> {
        // Zero is a real selectable amount, distinct from the null value of the leading max_value
        // entry.
        val options = listOf(0) +
            (500..5000 step 500) +
            (6000..10000 step 1000) +
            listOf(15000, 20000)

        // The null cast pins the value type to Int?, because the `+` concatenation keeps the
        // declared return type from reaching this listOf.
        return listOf(PairFactory.create(resources.getString(StringResources3.max_value), null as Int?)) +
            options.map { PairFactory.create(resources.getString(formatId, numberFormatter.format(it)), it) }
    }

    @JvmStatic
    fun generateYearInfo(currentYear: Int): List<Int> {
        // Next year is always offered first, ahead of the current year.
        val future = listOf(currentYear + 1)
        // When the current year is a multiple of 5, it already opens the since2000 series, so it
        // is left out here to avoid listing it twice. For 2035 this gives [2036] followed by 2035,
        // 2030 and so on. For 2033 it gives [2034, 2033] followed by 2030.
        val current = if (currentYear % 5 == 0) {
            ArrayList<Int>()
        } else {
            mutableListOf(currentYear)
        }

        // Rounds the current year down to a multiple of 5 and counts back to 2000, so 2033 yields
        // 2030, 2025, 2020, 2015, 2010, 2005, 2000.
        val since2000 = (currentYear - currentYear % 5 downTo 2000 step 5).toList()
        // Fixed decades from 1990 down to 1900. There is no 1995 entry, because the five-year
        // series stops at 2000.
        val since1900 = (1990 downTo 1900 step 10).toList()
        // Below 1900 only 1850 and 1800 are offered.
        val since1800 = (1850 downTo 1800 step 50).toList()

        // Concatenation keeps the whole list in descending order after the future year.
        return future + current + since2000 + since1900 + since1800
    }

    /**
     * Class for WaterDistance select options
     */
    enum class WaterDistanceOptionValues(m_str: Int, m_value: Int?) {
        /**
         * ALL carries a null value, which createWaterDistanceOptions passes on unchanged as the
         * show-all entry.
         */
        ALL(StringResources3.common_show_all, null),
        OPT100(StringResources3.water_distance_option_100, 100),
        OPT250(StringResources3.water_distance_option_250, 250),
        OPT500(StringResources3.water_distance_option_500, 500),
        OPT1000(StringResources3.water_distance_option_1k, 1_000),
        OPT5000(StringResources3.water_distance_option_5k, 5_000),
        OPT10000(StringResources3.water_distance_option_10k, 10_000);
        /**
         * A string resource id that createWaterDistanceOptions resolves with Resources.getString.
         */
        val str: Int = m_str
        /**
         * Filter value paired with the label. It is null only for ALL.
         */
        val value: Int? = m_value
    }
}
