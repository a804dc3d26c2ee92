/*
 * Turns three Apollo GraphQL query streams (upcoming showings, top list and recommendations) into
 * flows of Result3 values for the explore hub. Each public method gets a flow from its injected
 * fetcher, maps every ApolloResponse through a private mapper object, and moves the upstream work
 * onto ioContext with flowOn. All three mappers check in the same order: a network exception gives
 * Loading, any other exception is logged and gives GenericFailure, GraphQL errors give
 * GenericFailure without logging, and missing data gives MappingError3. Only the top list keeps
 * state, in cacheAvailable, which picks its fetch policy.
 */
package se.torlenor.android.explore.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AndroidTopListQuery
import unnamed.AndroidUpcomingShowingsQuery
import unnamed.ErrorReason
import unnamed.ExploreHubRepository
import unnamed.GenericFailure
import unnamed.GraphqlAndroidRecommendationsQuery
import unnamed.ListingFetcher
import unnamed.Logger2
import unnamed.MappingError3
import unnamed.PagedFetcher
import unnamed.Recommendations
import unnamed.Result
import unnamed.Result3
import unnamed.SearchResultsFetcher
import unnamed.TopList
import unnamed.UpcomingShowings

internal class ExploreHubRepositoryImpl(
    private val topListService: SearchResultsFetcher,
    private val recommendationService: ListingFetcher,
    private val upcomingShowingsService: PagedFetcher,
    private val ioContext: CoroutineContext,
) : ExploreHubRepository {

    /**
     * Starts false, so the first top list fetch goes to the network. It becomes true after the
     * first Success and is never reset in this class.
     */
    private var cacheAvailable: Boolean = false

    @Suppress("ComplexCondition")
    override suspend fun observeUpcomingShowings(
        limit: Int,
        offset: Int,
    ): Flow<Result3<UpcomingShowings, ErrorReason>> {
        // The policy is fixed at NetworkOnly, so every call goes to the network whatever
        // cacheAvailable holds. The limit and offset are passed to the fetcher unchanged.
        return upcomingShowingsService
            .fetch(FetchPolicy.NetworkOnly, limit, offset)
            .map { result -> UpcomingShowingsMapper.map(result) }
            .flowOn(ioContext)
    }

    private object UpcomingShowingsMapper {
        fun map(result: ApolloResponse<AndroidUpcomingShowingsQuery.Data>): Result3<UpcomingShowings, ErrorReason> {
            val exception = result.exception
            // Order matters: ApolloNetworkException must be tested before the general exception
            // branch. Otherwise network errors would be logged and reported as GenericFailure
            // instead of Loading.
            when {
                (exception is ApolloNetworkException) -> return Result.Loading()
                // Reached only for exceptions that are not network exceptions. These are the only
                // cases that get logged; GraphQL errors below are reported without logging.
                exception != null -> {
                    Logger2.log(exception)
                    return Result.Failure(GenericFailure)
                }
                (result.hasErrors()) -> {
                    return Result.Failure(GenericFailure)
                }
            }

            // A null at any step of data, me or upcomingShowings falls through the safe calls to
            // MappingError3.
            return result.data?.me?.upcomingShowings
                ?.toUpcomingShowings()
                ?.let { upcomingShowings ->
                    Result.Success(upcomingShowings)
                } ?: Result.Failure(MappingError3)
        }
    }

    override suspend fun fetchTopList(): Flow<Result3<TopList, ErrorReason>> {
        // For example, the first call uses NetworkOnly. Once a Success has passed through onEach
        // below, later calls use CacheFirst.
        val policy = if (cacheAvailable.not()) {
            FetchPolicy.NetworkOnly
        } else {
            FetchPolicy.CacheFirst
        }

        return topListService
            .fetch(policy)
            .map { response ->
                TopListMapper.map(response)
            }
            .onEach { result ->
                if (result is Result.Success) {
                    // Runs as each result is emitted, so the flag changes only when a Success
                    // actually flows to the collector. Loading and Failure results leave it as it
                    // was.
                    cacheAvailable = true
                }
            }
            .flowOn(ioContext)
    }

    override suspend fun fetchRecommendations(
        limit: Int,
    ): Flow<Result3<Recommendations, ErrorReason>> {
        // Always NetworkOnly, with limit passed through unchanged.
        return recommendationService
            .fetch(FetchPolicy.NetworkOnly, limit)
            .map { response ->
                RecommendationsMapper.map(response)
            }
            .flowOn(ioContext)
    }

    private object TopListMapper {
        fun map(response: ApolloResponse<AndroidTopListQuery.Data2>): Result3<TopList, ErrorReason> {
            // in case of network exception
            if (response.exception is ApolloNetworkException) {
                // Same order as UpcomingShowingsMapper: the network check has to come before the
                // general exception check, or network errors would be logged as GenericFailure.
                return Result.Loading()
            }
            // log an error otherwise
            response.exception?.let {
                Logger2.log(it)
                return Result.Failure(GenericFailure)
            }
            // if has errors, return failure
            if (response.hasErrors()) {
                return Result.Failure(GenericFailure)
            }

            // A null here covers both missing data and a missing toplist field.
            val toplist = response.data?.toplist
            if (toplist == null) {
                return Result.Failure(MappingError3)
            }

            return Result.Success(toplist.toTopList())
        }
    }

    private object RecommendationsMapper {
        fun map(response: ApolloResponse<GraphqlAndroidRecommendationsQuery.Data>): Result3<Recommendations, ErrorReason> {
            // in case of network exception
            if (response.exception is ApolloNetworkException) {
                return Result.Loading()
            }
            // log an error otherwise
            response.exception?.let {
                Logger2.log(it)
                return Result.Failure(GenericFailure)
            }
            // if has errors, return failure
            if (response.hasErrors()) {
                return Result.Failure(GenericFailure)
            }

            // A null me or recommendations skips the Success branch and ends in MappingError3
            // below.
            val listings = response.data?.me
                ?.recommendations
            if (listings != null) {
                return Result.Success(listings.toRecommendationList())
            }

            return Result.Failure(MappingError3)
        }
    }
}
