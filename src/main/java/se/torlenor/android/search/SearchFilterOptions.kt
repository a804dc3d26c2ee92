/*
 * Builds the label-to-value option lists that the search filter pickers show. Each list holds
 * Pairs whose first item is the text shown and whose second is the value it stands for. Every call
 * builds a fresh list, and the only shared state is the Swedish-locale number formatter used for
 * fee, room and square-meter-price labels. Lists with translated text take a Resources and read
 * one string resource per entry, while the numeric lists build their labels from stepped ranges.
 * Most lists open with an entry whose value is null.
 */
package se.torlenor.android.search

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import se.torlenor.android.R
import se.torlenor.android.common.kotlin.extensions.step

object SearchFilterOptions {

    /**
     * Formats with a decimal comma and the Swedish grouping separator, so 1.5 becomes "1,5" and
     * 25000 becomes "25 000". All three formatting methods share this instance, and
     * java.text.NumberFormat is not synchronized.
     */
    private val numberFormatter = NumberFormat.getNumberInstance(Locale("sv", "SE"))

    /**
     * Reads the year from Calendar on each call, so the list moves with the device clock. Year
     * labels use toString, which gives no grouping separator, so 2024 shows as "2024" rather than
     * "2 024".
     */
    @JvmStatic
    fun createConstructionYearOptions() =
        listOf<Pair<String, Int?>>("" to null)
            .plus(
                generateYearInfo(Calendar.getInstance()[Calendar.YEAR])
                    .map { year -> year.toString() to year }
            )

    /**
     * Gives 20 to 160 in steps of 5, then 170, 180, 200 and 250. Labels are the bare number with
     * no unit.
     */
    @JvmStatic
    fun createLivingAreaOptions() =
        listOf<Pair<String, Int?>>("" to null)
            .plus(
                (20..160 step 5)
                    .plus(listOf(170, 180, 200, 250))
                    .map { area -> area.toString() to area }
            )

    /**
     * formatId must be a string resource that takes one format argument, and the grouped number is
     * passed into it. For example, fee 1500 is formatted to "1 500" and then inserted into that
     * resource text. The values are 0, 500 to 5000 by 500, 6000 to 10000 by 1000, then 15000 and
     * 20000, after the null entry labelled by max_value.
     */
    @JvmStatic
    fun createMaxFeeOptions(resources: Resources, @StringRes formatId: Int) =
        listOf<Pair<String, Int?>>(resources.getString(R.string.max_value) to null)
            .plus(
                listOf(0)
                    .plus(500..5000 step 500)
                    .plus(6000..10000 step 1000)
                    .plus(listOf(15000, 20000))
                    .map { fee ->
                        resources.getString(formatId, numberFormatter.format(fee)) to fee
                    }
            )

    /**
     * The leading null entry fixes the element type as Pair<String, Int?>. The list is mutable, so
     * a caller may edit it without affecting later calls.
     */
    @JvmStatic
    fun createMinLandAreaOptions(resources: Resources) =
        mutableListOf(
            resources.getString(R.string.min_value) to null,
            resources.getString(R.string.land_area_option_100) to 100,
            resources.getString(R.string.land_area_option_250) to 250,
            resources.getString(R.string.land_area_option_500) to 500,
            resources.getString(R.string.land_area_option_750) to 750,
            resources.getString(R.string.land_area_option_1k) to 1000,
            resources.getString(R.string.land_area_option_1_25k) to 1250,
            resources.getString(R.string.land_area_option_1_5k) to 1500,
            resources.getString(R.string.land_area_option_1_75k) to 1750,
            resources.getString(R.string.land_area_option_2k) to 2000,
            resources.getString(R.string.land_area_option_2_5k) to 2500,
            resources.getString(R.string.land_area_option_3k) to 3000,
            resources.getString(R.string.land_area_option_4k) to 4000,
            resources.getString(R.string.land_area_option_5k) to 5000,
            resources.getString(R.string.land_area_option_7_5k) to 7500,
            resources.getString(R.string.land_area_option_1ha) to 10000,
            resources.getString(R.string.land_area_option_1_5ha) to 15000,
            resources.getString(R.string.land_area_option_2ha) to 20000,
            resources.getString(R.string.land_area_option_3ha) to 30000,
            resources.getString(R.string.land_area_option_5ha) to 50000,
            resources.getString(R.string.land_area_option_10ha) to 100000
        )

    /**
     * Values here are string keys rather than numbers, so the element type is Pair<String,
     * String?>, with null for the show-all entry.
     */
    @JvmStatic
    fun createOpenHouseWithinOptions(resources: Resources) =
        mutableListOf(
            resources.getString(R.string.common_show_all) to null,
            resources.getString(R.string.open_house_within_option_today) to "today",
            resources.getString(R.string.open_house_within_option_tomorrow) to "tomorrow",
            resources.getString(R.string.open_house_within_option_next_weekend) to "next_weekend",
            resources.getString(R.string.open_house_within_option_2_weeks) to "two_weeks"
        )

    /**
     * Unlike the other lists, the show-all entry carries the string "all" rather than null, so the
     * value type is non-null String.
     */
    @JvmStatic
    fun createPublishedSinceOptions(resources: Resources) =
        mutableListOf(
            resources.getString(R.string.common_show_all) to "all",
            resources.getString(R.string.published_since_option_1d) to "1d",
            resources.getString(R.string.published_since_option_3d) to "3d",
            resources.getString(R.string.published_since_option_1w) to "1w",
            resources.getString(R.string.published_since_option_2w) to "2w",
            resources.getString(R.string.published_since_option_3w) to "3w",
            resources.getString(R.string.published_since_option_1m) to "1m"
        )

    /**
     * Values are Floats, so half rooms such as 2.5 can be chosen; the stepped ranges come from the
     * imported step extension. Labels go through the Swedish formatter, so 2.5 shows as "2,5" and
     * 3.0 as "3".
     */
    @JvmStatic
    fun createRoomsOptions() =
        listOf<Pair<String, Float?>>("" to null)
            .plus(
                (1f..4f step 0.5f)
                    .plus(5f..8f step 1.0f)
                    .plus(listOf(10f, 15f))
                    .map { rooms -> numberFormatter.format(rooms) to rooms }
            )

    /**
     * Gives 10000 to 70000 in steps of 5000, then 80000, 90000 and 100000. Labels are grouped, for
     * example "45 000".
     */
    @JvmStatic
    fun createSquareMeterPriceOptions() =
        listOf<Pair<String, Int?>>("" to null)
            .plus(
                (10000..70000 step 5000)
                    .plus(80000..100000 step 10000)
                    .map { squareMeterPrice ->
                        numberFormatter.format(squareMeterPrice) to squareMeterPrice
                    }
            )

    /**
     * Distances run from 100 to 10000 and are labelled by one string resource each, after a
     * show-all entry with a null value.
     */
    @JvmStatic
    fun createWaterDistanceOptions(resources: Resources) =
        mutableListOf(
            resources.getString(R.string.common_show_all) to null,
            resources.getString(R.string.water_distance_option_100) to 100,
            resources.getString(R.string.water_distance_option_250) to 250,
            resources.getString(R.string.water_distance_option_500) to 500,
            resources.getString(R.string.water_distance_option_1k) to 1000,
            resources.getString(R.string.water_distance_option_5k) to 5000,
            resources.getString(R.string.water_distance_option_10k) to 10000
        )

    /**
     * Generates a list of years starting with the year following the provided `currentYear` and
     * descending until year 2000 with a decrement of 5 years. After that, the list continues
     * descending using a decrement of 10 years, until 1900, and after that descending with a
     * decrement of 50 years, until 1800.
     */
    @JvmStatic
    @VisibleForTesting
    fun generateYearInfo(currentYear: Int): List<Int> {
        // Worked example for 2023: the remainder is 3, so the list is 2024, 2023, then 2020 down
        // to 2000 by 5, 1990 down to 1900 by 10, then 1850 and 1800. For 2025 the remainder is 0,
        // so 2026 is followed directly by 2025. If currentYear minus the remainder falls below
        // 2000, the five-year range is empty.
        val divisionRest = currentYear % 5

        // If the division rest equals zero, then the currentYear is evenly divisible with 5
        // and is already the first year of the 5-year steps, otherwise, the extra year needs
        // to be included
        return listOf(currentYear + 1)
            .plus(if (divisionRest == 0) arrayListOf<Int>() else mutableListOf(currentYear))
            .plus((currentYear - divisionRest downTo 2000 step 5).toList())
            .plus((1990 downTo 1900 step 10).toList())
            .plus((1850 downTo 1800 step 50).toList())
    }

    fun createPriceOptions(resources: Resources): MutableList<Pair<String, Int?>> {
        return mutableListOf(
            "" to null,
            resources.getString(R.string.price_option_100k) to 100000,
            resources.getString(R.string.price_option_200k) to 200000,
            resources.getString(R.string.price_option_300k) to 300000,
            resources.getString(R.string.price_option_400k) to 400000,
            resources.getString(R.string.price_option_500k) to 500000,
            resources.getString(R.string.price_option_750k) to 750000,
            resources.getString(R.string.price_option_1m) to 1000000,
            resources.getString(R.string.price_option_1_25m) to 1250000,
            resources.getString(R.string.price_option_1_5m) to 1500000,
            resources.getString(R.string.price_option_1_75m) to 1750000,
            resources.getString(R.string.price_option_2m) to 2000000,
            resources.getString(R.string.price_option_2_5m) to 2500000,
            resources.getString(R.string.price_option_3m) to 3000000,
            resources.getString(R.string.price_option_3_5m) to 3500000,
            resources.getString(R.string.price_option_4m) to 4000000,
            resources.getString(R.string.price_option_4_5m) to 4500000,
            resources.getString(R.string.price_option_5m) to 5000000,
            resources.getString(R.string.price_option_5_5m) to 5500000,
            resources.getString(R.string.price_option_6m) to 6000000,
            resources.getString(R.string.price_option_7m) to 7000000,
            resources.getString(R.string.price_option_8m) to 8000000,
            resources.getString(R.string.price_option_9m) to 9000000,
            resources.getString(R.string.price_option_10m) to 10000000,
            resources.getString(R.string.price_option_12m) to 12000000,
            resources.getString(R.string.price_option_13m) to 13000000
        )
    }
}
