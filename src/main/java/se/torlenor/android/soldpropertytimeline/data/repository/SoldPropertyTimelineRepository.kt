/*
 * Wraps the service's fetch flow so callers receive results typed with this repository's own error
 * set. Each emission is translated one-for-one: loading passes through, successful data goes
 * through the listing mapper, and service failures become repository errors.
 */
package se.torlenor.android.soldpropertytimeline.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import se.torlenor.android.soldpropertytimeline.data.mapping.toSoldPropertyTimelineListing

import com.apollographql.cache.normalized.FetchPolicy
import unnamed.Result as Result3
import unnamed.SoldPropertyTimelineListing
import unnamed.SoldPropertyTimelineService

@Singleton
class SoldPropertyTimelineRepository @Inject constructor(
    private val service: SoldPropertyTimelineService,
) {

    sealed class RepositoryError {
        data object NetworkError : RepositoryError()
        data object MappingError : RepositoryError()
    }

    /**
     * By default this asks for five similar sold properties and reads from the normalized cache
     * before going to the network.
     */
    fun getTimelineListing(
        id: String,
        similarSoldPropertiesLimit: Int = 5,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
    ): Flow<Result3<SoldPropertyTimelineListing, RepositoryError>> =
        service.fetch(
            id = id,
            similarSoldPropertiesLimit = similarSoldPropertiesLimit,
            fetchPolicy = fetchPolicy,
        ).map { result ->
            when (result) {
                is Result3.Loading -> Result3.Loading()
                is Result3.Success -> result.data.toSoldPropertyTimelineListing()?.let {
                    Result3.Success(it)
                } ?: Result3.Failure(RepositoryError.MappingError)

                is Result3.Failure -> when (result.error) {
                    SoldPropertyTimelineService.Network -> Result3.Failure(RepositoryError.NetworkError)
                    SoldPropertyTimelineService.NotFound -> Result3.Failure(RepositoryError.MappingError)
                }
            }
        }
}
