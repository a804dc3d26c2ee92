/*
 * Declares the remote calls the repository wraps; the repository treats a null reply as a failure
 * and reports it as NetworkError.
 */
package se.torlenor.android.broker.agency.data

import unnamed.BrokerAgencyDetails
import unnamed.BrokerStatsData

interface BrokerAgencyService {
    suspend fun getBrokerAgencyDetails(id: String): BrokerAgencyDetails?
    suspend fun getBrokerAgencyStatistic(id: String, months: Int): BrokerStatsData?

    sealed class ServiceError
    data object NetworkError : ServiceError()
}
