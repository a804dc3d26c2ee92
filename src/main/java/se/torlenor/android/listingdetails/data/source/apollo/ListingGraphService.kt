/*
 * Builds a stream of listing results by combining five feature-config flows into a QueryConfig
 * and, for each config, watching the listing query in the normalized cache. Unless the caller asks
 * for CacheOnly, it also starts a network-only bulk query and, when the BRF flag is on, a separate
 * BRF query. The network flows emit only on failure; successful data reaches the caller through
 * the cache watch that their writes feed. When a flag changes, flatMapLatest cancels the current
 * watch and requests and starts new ones with the new config.
 */
package se.torlenor.android.listingdetails.data.source.apollo

import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import unnamed.AndroidGetListingBulkQuery
import unnamed.AndroidGetListingQuery
import com.apollographql.apollo.ApolloClient
import se.torlenor.android.listingdetails.data.source.apollo.ListingTrendService.MappingError
import se.torlenor.android.listingdetails.data.source.apollo.ListingTrendService.NetworkError
import se.torlenor.android.listingdetails.data.source.apollo.ListingTrendService.TrendError
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.HighlightTags
import unnamed.ListingBrfQuery
import unnamed.Logger2 as Logger
import unnamed.Result
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore

/**
 * Keeps no mutable state, so each getListing call builds its own independent flows from the shared
 * client and config manager.
 */
class ListingGraphService(
    private val apolloClient: ApolloClient,
    private val featureConfigManager: FeatureConfigManager,
) : ListingTrendService {

    /**
     * The caller's fetchPolicy is used only to choose between watch-only and watch-plus-network.
     * The network requests themselves always run as NetworkOnly, and the watch always reads
     * CacheOnly.
     */
    override fun getListing(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
        priceTrendPeriods: List<Int>,
        priceTrendMonthCount: Int,
        fetchPolicy: FetchPolicy,
    ): Flow<Result<AndroidGetListingQuery.Listing, TrendError>> {
        // Each flag is a flow, and only whether a value is present matters. A config that is
        // present but disabled in some other way still counts as on.
        val hqBrandingFeatureFlag = featureConfigManager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING)
        val fetchSimilarTeasedListings = featureConfigManager.getFeatureConfig(FeatureConfigKeys.TEASER_LISTINGS)
        val fetchGalleryPromotion = featureConfigManager.getFeatureConfig(FeatureConfigKeys.IMAGE_GALLERY_BROKER_CONTACT_PROMOTION)
        val fetchSoldPropertyTimeline = featureConfigManager.getFeatureConfig(FeatureConfigKeys.SOLD_PROPERTY_TIMELINE)
        val fetchBrf = featureConfigManager.getFeatureConfig(FeatureConfigKeys.USE_TIC_BRF_DATA)

        // combine waits until all five flows have emitted once. After that, every emission from
        // any of them builds a new QueryConfig and restarts the work below, even when the
        // resulting values are equal. For example, if TEASER_LISTINGS becomes present,
        // fetchSimilarTeasedListings flips to true, and the old watch and requests are cancelled
        // and re-run with that variable.
        return combine(
            hqBrandingFeatureFlag,
            fetchSimilarTeasedListings,
            fetchGalleryPromotion,
            fetchSoldPropertyTimeline,
            fetchBrf,
        ) { hqBranding, teaserListings, galleryPromotion, soldPropertyTimeline, brf ->
            QueryConfig(
                hqBranding.isPresent(),
                teaserListings.isPresent(),
                galleryPromotion.isPresent(),
                soldPropertyTimeline.isPresent(),
                brf.isPresent(),
            )
        }.flatMapLatest { config ->
            val union = watchUnion(
                id = id,
                similarSoldPropertiesLimit = similarSoldPropertiesLimit,
                imagesLimit = imagesLimit,
                imagesOffset = imagesOffset,
                priceTrendPeriods = priceTrendPeriods,
                priceTrendMonthCount = priceTrendMonthCount,
                queryConfig = config,
            )

            // With CacheOnly no request is sent, so the result depends entirely on what is already
            // cached. An empty cache yields Loading from the watch.
            if (fetchPolicy == FetchPolicy.CacheOnly) {
                union
            } else {
                // The three flows run concurrently and their items interleave. Each network flow
                // adds at most one Failure, so the caller may see a NetworkError after a Success
                // from the watch.
                merge(
                    fetchBulk(
                        id = id,
                        similarSoldPropertiesLimit = similarSoldPropertiesLimit,
                        imagesLimit = imagesLimit,
                        imagesOffset = imagesOffset,
                        priceTrendPeriods = priceTrendPeriods,
                        priceTrendMonthCount = priceTrendMonthCount,
                        queryConfig = config,
                    ),
                    if (config.fetchBrf) fetchBrf(id = id) else emptyFlow(),
                    union,
                )
            }
        }
    }

    // Emits only when the request fails.
    private fun fetchBulk(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
        priceTrendPeriods: List<Int>,
        priceTrendMonthCount: Int,
        queryConfig: QueryConfig,
    ): Flow<Result<AndroidGetListingQuery.Listing, TrendError>> = flow {
        // The same arguments are passed as to the watched query. withDoNotStore(false) leaves
        // storing on, so this response's write is what lets the watch emit fresh data.
        val response =
            apolloClient.query(
                AndroidGetListingBulkQuery(
                    listingId = id,
                    priceTrendPeriods = priceTrendPeriods,
                    priceTrendMonthCount = priceTrendMonthCount,
                    formattingHighlightOptions = HighlightTags.tags,
                    imagesLimit = imagesLimit,
                    imagesOffset = imagesOffset,
                    similarSoldPropertiesLimit = similarSoldPropertiesLimit,
                    fetchHQBranding = queryConfig.fetchHQBranding,
                    fetchSimilarTeasedListings = queryConfig.fetchSimilarTeasedListings,
                    fetchGalleryPromotion = queryConfig.fetchGalleryPromotion,
                    fetchSoldPropertyTimeline = queryConfig.fetchSoldPropertyTimeline,
                    fetchBrf = queryConfig.fetchBrf,
                ),
            ).applyFetchPolicy(FetchPolicy.NetworkOnly).withDoNotStore(false).execute()

        // A transport exception or any GraphQL error counts as failure. Only exceptions are
        // logged, not GraphQL errors. On success the flow completes without emitting.
        if (response.exception != null || response.hasErrors()) {
            response.exception?.let { Logger.log(it) }
            emit(Result.Failure(NetworkError))
        }
    }

    // Emits only when the request fails.
    private fun fetchBrf(
        id: String,
    ): Flow<Result<AndroidGetListingQuery.Listing, TrendError>> = flow {
        // This request runs only when the BRF flag is on, and it follows the same rules as
        // fetchBulk.
        val response =
            apolloClient.query(
                ListingBrfQuery(
                    id = id,
                ),
            ).applyFetchPolicy(FetchPolicy.NetworkOnly).withDoNotStore(false).execute()

        if (response.exception != null || response.hasErrors()) {
            response.exception?.let { Logger.log(it) }
            emit(Result.Failure(NetworkError))
        }
    }

    /**
     * The watch re-emits whenever cached data for this query changes, and each emission is mapped
     * to a Result.
     */
    private fun watchUnion(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
        priceTrendPeriods: List<Int>,
        priceTrendMonthCount: Int,
        queryConfig: QueryConfig,
    ): Flow<Result<AndroidGetListingQuery.Listing, TrendError>> = apolloClient.query(
        AndroidGetListingQuery(
            listingId = id,
            priceTrendPeriods = priceTrendPeriods,
            priceTrendMonthCount = priceTrendMonthCount,
            formattingHighlightOptions = HighlightTags.tags,
            imagesLimit = imagesLimit,
            imagesOffset = imagesOffset,
            similarSoldPropertiesLimit = similarSoldPropertiesLimit,
            fetchHQBranding = queryConfig.fetchHQBranding,
            fetchSimilarTeasedListings = queryConfig.fetchSimilarTeasedListings,
            fetchGalleryPromotion = queryConfig.fetchGalleryPromotion,
            fetchSoldPropertyTimeline = queryConfig.fetchSoldPropertyTimeline,
            fetchBrf = queryConfig.fetchBrf,
        ),
    ).applyFetchPolicy(FetchPolicy.CacheOnly).withDoNotStore(false).watch()
        // The watch starts listening for cache changes only after its first read; off the main thread it does so at
        // once, so the bulk query's write, which may land in between, is not missed.
        .flowOn(Dispatchers.IO)
        .map {
        // Branch order matters here. The cache-miss check must come before the generic exception
        // check, or a cold cache would be reported as a NetworkError before the bulk write
        // arrives.
        when {
            // A CacheMissException becomes Loading rather than Failure, so the caller keeps
            // waiting for a later emission from the watch.
            it.exception is CacheMissException -> Result.Loading()
            it.exception != null -> {
                it.exception?.let { exception -> Logger.log(exception) }
                Result.Failure(NetworkError)
            }

            // A response that has GraphQL errors but no exception fails without any log entry.
            it.hasErrors() -> Result.Failure(NetworkError)
            else -> {
                // If the response has no exception and no errors but the listing is null, this is
                // reported as MappingError rather than NetworkError.
                val listing = it.data?.listing

                if (listing != null) {
                    Result.Success(listing)
                } else {
                    Result.Failure(MappingError)
                }
            }
        }
    }

    /**
     * Holds the boolean variables passed to both the bulk query and the watched query, in the same
     * order as the combined flags, one per feature-config key.
     */
    data class QueryConfig(
        val fetchHQBranding: Boolean,
        val fetchSimilarTeasedListings: Boolean,
        val fetchGalleryPromotion: Boolean,
        val fetchSoldPropertyTimeline: Boolean,
        val fetchBrf: Boolean,
    )
}
