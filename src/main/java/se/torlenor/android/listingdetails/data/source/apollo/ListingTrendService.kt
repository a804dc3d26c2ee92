/*
 * Declares how one listing is loaded together with similar sold listings and price trend data,
 * delivered as a stream of results whose errors are limited to the kinds declared here.
 */
package se.torlenor.android.listingdetails.data.source.apollo

import kotlinx.coroutines.flow.Flow
import unnamed.AndroidGetListingQuery
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.Result

public interface ListingTrendService {
    /**
     * Fetches a listing by [id]
     * Includes similar sold listings as well as trend data
     */
    public fun getListing(
        id: String,
        similarSoldPropertiesLimit: Int = 5,
        imagesLimit: Int = 1,
        imagesOffset: Int = 0,
        priceTrendPeriods: List<Int> = listOf(6, 12, 36),
        priceTrendMonthCount: Int = 36,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheFirst,
    ): Flow<Result<AndroidGetListingQuery.Listing, TrendError>>

    /**
     * Sealed, so collectors can match exhaustively on MappingError and NetworkError.
     */
    public sealed class TrendError
    public data object MappingError : TrendError()
    public data object NetworkError : TrendError()
}
