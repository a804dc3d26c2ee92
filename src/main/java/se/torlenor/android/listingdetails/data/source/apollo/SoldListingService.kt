/*
 * Declares the sold listing lookup as a flow of Result values, each holding either the sale or a
 * SoldListingError.
 */
package se.torlenor.android.listingdetails.data.source.apollo

import kotlinx.coroutines.flow.Flow
import unnamed.AndroidGetSoldPropertyQuery
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.Result

interface SoldListingService {
    fun getSoldListing(
        id: String,
        imagesLimit: Int,
        fetchPolicy: FetchPolicy
    ): Flow<Result<AndroidGetSoldPropertyQuery.Sale, SoldListingError>>
    /**
     * Closed error set: NoSoldListing when no sale is returned, otherwise NetworkError.
     */
    sealed class SoldListingError
    /**
     * Declared beside the sealed class rather than inside it, so it is written
     * SoldListingService.NoSoldListing.
     */
    object NoSoldListing : SoldListingError()
    object NetworkError : SoldListingError()
}
