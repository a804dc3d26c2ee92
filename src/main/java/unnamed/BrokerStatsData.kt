/*
 * Holds broker sales statistics: a total sold, sale time in days, a preformatted price string,
 * detail rows per housing form and an errored flag. The defaults give zero sold, no sale time, an
 * empty price and no details.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class BrokerStatsData(
    val totalSold: Int = 0,
    val saleTimeDays: Int? = null,
    val price: String? = "",
    val details: List<BrokerStatsDataDetails> = listOf(),
    val errored: Boolean = false,
) {

  companion object {

    /**
     * EMPTY is not the all-defaults instance: it carries fixed figures for four housing forms, and
     * its HOMESTEADS row has a null price.
     */
    val EMPTY = BrokerStatsData(
        totalSold = 6,
        saleTimeDays = 7,
        price = "40 000 kr",
        details = listOf(
            BrokerStatsDataDetails(
                housingForm = HousingFormGroup.HOUSES,
                saleTimeDays = 4,
                totalSold = 5,
                price = "5 000 000 kr",
            ),
            BrokerStatsDataDetails(
                housingForm = HousingFormGroup.ROW_HOUSES,
                saleTimeDays = 5,
                totalSold = 6,
                price = "4 600 000 kr",
            ),
            BrokerStatsDataDetails(
                housingForm = HousingFormGroup.APARTMENTS,
                saleTimeDays = 4,
                totalSold = 7,
                price = "40 000 kr",
            ),
            BrokerStatsDataDetails(
                housingForm = HousingFormGroup.HOMESTEADS,
                saleTimeDays = 0,
                totalSold = 80,
                price = null,
            )
        ),
    )
  }

}
