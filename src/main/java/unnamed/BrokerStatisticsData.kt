/*
 * Pairs a HousingFormGroup with a string of data for it.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class BrokerStatisticsData(
    val housingFormGroup: HousingFormGroup,
    val data: String
)
