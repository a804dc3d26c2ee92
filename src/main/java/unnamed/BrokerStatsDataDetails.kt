/*
 * Holds one housing-form group's broker sales figures; defaults are houses, zero sold, no sale
 * time, empty price.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class BrokerStatsDataDetails(
    val housingForm: HousingFormGroup = HousingFormGroup.HOUSES,
    val totalSold: Int = 0,
    val saleTimeDays: Int? = null,
    val price: String? = ""
)
