/*
 * Streams a single sold property from the GraphQL API and re-runs the query whenever the
 * sold-property-timeline feature config emits. Each config value decides whether the timeline is
 * requested. flatMapLatest cancels the previous watch, so only the newest config drives the
 * output. Each watched response becomes Loading on a cache miss, Failure on an exception, GraphQL
 * errors or no sale, and Success with the first sale otherwise.
 */
package se.torlenor.android.listingdetails.data.source.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import unnamed.AndroidGetSoldPropertyQuery
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.Logger2 as Logger
import unnamed.Result
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore

public class SoldListingGraphService(
    private val apolloClient: ApolloClient,
    private val featureConfigManager: FeatureConfigManager,
) : SoldListingService {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getSoldListing(
        id: String,
        imagesLimit: Int,
        fetchPolicy: FetchPolicy
    ): Flow<Result<AndroidGetSoldPropertyQuery.Sale, SoldListingService.SoldListingError>> {
        // If the config flow never emits, no query is made and the returned flow stays silent.
        return featureConfigManager
            .getFeatureConfig(key = FeatureConfigKeys.SOLD_PROPERTY_TIMELINE)
            .flatMapLatest { featureConfig ->
                apolloClient.query(
                    AndroidGetSoldPropertyQuery(
                        id = id,
                        imagesLimit = imagesLimit,
                        fetchSoldPropertyTimeline = Optional.present(featureConfig.isPresent())
                    )
                )
                    .applyFetchPolicy(fetchPolicy)
                    .withDoNotStore(false)
                    .watch(false)
                    .map { response ->
                        val exception = response.exception
                        // Order matters: CacheMissException must be checked before the generic
                        // exception branch, or cache misses would be logged and reported as
                        // failures.
                        when {
                            // A cache miss becomes Loading rather than a failure and is not
                            // logged, so collectors keep waiting for the network's answer.
                            exception is CacheMissException -> Result.Loading()
                            // Any other exception is logged and emitted as a NetworkError value
                            // rather than thrown, so the flow keeps running and later emissions
                            // from the watch can still succeed.
                            exception != null -> {
                                Logger.logException(exception)
                                Result.Failure(SoldListingService.NetworkError)
                            }
                            // GraphQL errors fail without logging, even when partial data came
                            // back, because this check runs before the data is read.
                            response.hasErrors() -> Result.Failure(SoldListingService.NetworkError)
                            else -> {
                                // Only the first sale is used, and an empty or missing list falls
                                // through to NoSoldListing.
                                val sale = response.data?.sales?.firstOrNull()

                                if (sale != null) Result.Success(sale)
                                else Result.Failure(SoldListingService.NoSoldListing)
                            }
                        }
                    }
            }
    }
}
