/*
 * Models a location's price history as change summaries over month spans plus a month-by-month
 * series of average prices. The companion holds a ready-made sample. Both lists are nullable, and
 * so are most fields inside them, so readers must handle a missing whole list as well as missing
 * single values within an entry.
 */
package unnamed

data class PriceTrend(
    val locationName: String,
    val monthlyChange: List<MonthlyChange>?,
    val timePeriods: List<TimePeriod>?
) {
    /**
     * One summary per span of numberOfMonths. The price and percentage fields are preformatted
     * strings, and each may be null on its own; for example, the 12-month entry in the sample sets
     * only averageSoldPriceFormatted.
     */
    data class MonthlyChange(
        val numberOfMonths: Int,
        val squareMeterPriceInSek: String?,
        val pricePercentageChange: String?,
        val averageSoldPriceFormatted: String?
    )

    /**
     * One month of the series. Int fields hold raw numbers and String fields hold the same value
     * formatted with its unit, such as 14_800 paired with "14 800 kr/m²". Month is the only
     * non-null field and is a plain label, not a parsed date.
     */
    data class TimePeriod(
        val averageSquareMeterPrice: Int?,
        val averageSquareMeterPriceInSek: String?,
        val averagePrice: Int?,
        val month: String
    )

    companion object {
        /**
         * Sample of 37 consecutive months in order. Months without data are kept as all-null
         * entries rather than dropped, so the labels stay continuous. averagePrice is often null
         * where the square-meter price is set.
         */
        val AvestaPriceTrend2 = PriceTrend(
            locationName = "Avesta kommun",
            monthlyChange = listOf(
                MonthlyChange(6, null, null, null),
                MonthlyChange(12, null, null, "1 800 000 kr"),
                MonthlyChange(36, null, null, null)
            ),
            timePeriods = listOf(
                TimePeriod(null, null, null, "Feb 2020"),
                TimePeriod(null, null, null, "Mar 2020"),
                TimePeriod(null, null, null, "Apr 2020"),
                TimePeriod(14_800, "14 800 kr/m²", 151_000, "Maj 2020"),
                TimePeriod(15_400, "15 400 kr/m²", 162_000, "Jun 2020"),
                TimePeriod(16_100, "16 100 kr/m²", 169_000, "Jul 2020"),
                TimePeriod(17_700, "17 700 kr/m²", 171_000, "Aug 2020"),
                TimePeriod(16_900, "16 900 kr/m²", null, "Sep 2020"),
                TimePeriod(14_700, "14 700 kr/m²", null, "Okt 2020"),
                TimePeriod(null, null, null, "Nov 2020"),
                TimePeriod(null, null, null, "Dec 2020"),
                TimePeriod(null, null, null, "Jan 2021"),
                TimePeriod(null, null, null, "Feb 2021"),
                TimePeriod(15_700, "15 700 kr/m²", null, "Mar 2021"),
                TimePeriod(17_300, "17 300 kr/m²", null, "Apr 2021"),
                TimePeriod(17_200, "17 200 kr/m²", null, "Maj 2021"),
                TimePeriod(17_700, "17 700 kr/m²", 170_000, "Jun 2021"),
                TimePeriod(17_500, "17 500 kr/m²", 177_000, "Jul 2021"),
                TimePeriod(15_800, "15 800 kr/m²", null, "Aug 2021"),
                TimePeriod(16_000, "16 000 kr/m²", null, "Sep 2021"),
                TimePeriod(15_200, "15 200 kr/m²", null, "Okt 2021"),
                TimePeriod(17_200, "17 200 kr/m²", null, "Nov 2021"),
                TimePeriod(17_100, "17 100 kr/m²", null, "Dec 2021"),
                TimePeriod(null, null, null, "Jan 2022"),
                TimePeriod(null, null, null, "Feb 2022"),
                TimePeriod(18_700, "18 700 kr/m²", null, "Mar 2022"),
                TimePeriod(18_600, "18 600 kr/m²", 193_000, "Apr 2022"),
                TimePeriod(17_100, "17 100 kr/m²", 184_000, "Maj 2022"),
                TimePeriod(18_500, "18 500 kr/m²", 201_000, "Jun 2022"),
                TimePeriod(18_100, "18 100 kr/m²", 197_000, "Jul 2022"),
                TimePeriod(19_000, "19 000 kr/m²", 205_000, "Aug 2022"),
                TimePeriod(16_400, "16 400 kr/m²", 181_000, "Sep 2022"),
                TimePeriod(16_500, "16 500 kr/m²", 180_000, "Okt 2022"),
                TimePeriod(15_300, "15 300 kr/m²", null, "Nov 2022"),
                TimePeriod(null, null, null, "Dec 2022"),
                TimePeriod(null, null, null, "Jan 2023"),
                TimePeriod(null, null, null, "Feb 2023")
            )
        )
    }
}
