/*
 * Caches broker agency details and statistics per id in state flows, filled by suspend fetch calls
 * to the service. Collecting getDetails triggers its own fetch, while getStatistics only observes,
 * so fetchStatistic must run for real data to appear.
 */
package se.torlenor.android.broker.agency.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.BrokerAgencyDetails
import unnamed.BrokerStatsData
import unnamed.Logger2 as Logger
import unnamed.Result

@Singleton
class BrokerAgencyRepository @Inject constructor(
    private val service: BrokerAgencyService,
) {

    private val details: MutableStateFlow<Map<String, Result<BrokerAgencyDetails, BrokerAgencyService.ServiceError>>> =
        MutableStateFlow(emptyMap())

    private val statistics: MutableStateFlow<Map<String, BrokerStatsData>> =
        MutableStateFlow(emptyMap())

    suspend fun fetchDetails(id: String) {
        // checkNotNull makes a null reply throw, so it is stored as a failure.
        runCatching { checkNotNull(service.getBrokerAgencyDetails(id)) }.onSuccess {
            details.update { current -> current + (id to Result.Success(it)) }
        }.onFailure {
            // Rethrowing cancellation stops a cancelled call from being recorded as an error.
            if (it is CancellationException) throw it
            Logger.d(it)
            // Any other thrown failure becomes NetworkError, replacing an earlier success for this id.
            details.update { current -> current + (id to Result.Failure(BrokerAgencyService.NetworkError)) }
        }
    }

    suspend fun fetchStatistic(id: String, months: Int) {
        runCatching { checkNotNull(service.getBrokerAgencyStatistic(id, months)) }.onSuccess {
            statistics.update { current -> current + (id to it) }
        }.onFailure {
            if (it is CancellationException) throw it
            Logger.d(it)
            // Months is not part of the key, so the latest call for an id wins, error or not.
            statistics.update { current -> current + (id to BrokerStatsData(errored = true)) }
        }
    }

    fun getDetails(id: String): Flow<Result<BrokerAgencyDetails, BrokerAgencyService.ServiceError>> = flow {
        // Emits the cached result, or Loading on first use, before refreshing, so collectors see
        // the old data during the fetch.
        details.value[id]?.let { emit(it) } ?: emit(Result.Loading())
        fetchDetails(id)
        emitAll(details.map {
            it[id] ?: Result.Loading()
        })
    }

    fun getStatistics(id: String): Flow<BrokerStatsData> = statistics.map {
        it[id] ?: BrokerStatsData()
    }
}
