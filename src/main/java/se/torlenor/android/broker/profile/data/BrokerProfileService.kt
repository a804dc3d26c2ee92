package se.torlenor.android.broker.profile.data

import unnamed.BrokerDetails
import unnamed.BrokerStatsData

/**
 * Loads a broker's profile and sales statistics. Both return null when the response holds no
 * broker; the view model turns any failure into Unknown.
 */
interface BrokerProfileService {
    suspend fun getBrokerProfileDetails(id: String): BrokerDetails?

    suspend fun getBrokerStatistic(id: String, months: Int): BrokerStatsData?

    sealed interface Error

    data object Unknown : Error
}
