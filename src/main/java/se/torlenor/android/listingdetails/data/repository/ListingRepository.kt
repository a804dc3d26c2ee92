/*
 * Turns the listing service's result stream into one carrying domain listings and repository
 * errors. getListing passes the id, image limit and the CacheMode's fetch policy to the service,
 * then maps each emission: Loading passes through, Failure has its service error translated by
 * asListingError, and Success is mapped to a listing.
 */
package se.torlenor.android.listingdetails.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.torlenor.android.listingdetails.data.mapping.mapToListing
import se.torlenor.android.listingdetails.data.source.apollo.ListingTrendService
import unnamed.AbstractBase
import unnamed.ListingLike
import unnamed.ListingMappingError
import unnamed.NetworkError
import unnamed.Result as Result3
import unnamed.Result.Failure
import unnamed.Result.Loading
import unnamed.Result.Success

/**
 * Controls access to a listing.
 */
public class ListingRepository @Inject internal constructor(
    private val listingService: ListingTrendService
) {

    /**
     * Each of the two service error values has one repository counterpart, so the when needs no
     * else branch.
     */
    private fun asListingError(error: ListingTrendService.TrendError): AbstractBase =
        when (error) {
            ListingTrendService.MappingError -> ListingMappingError
            ListingTrendService.NetworkError -> NetworkError
        }

    fun getListing(
        id: String,
        imagesLimit: Int = 1,
        cacheMode: CacheMode = CacheMode.CACHE_AND_NETWORK
    ): Flow<Result3<ListingLike, AbstractBase>> = listingService
        .getListing(
            id = id,
            imagesLimit = imagesLimit,
            fetchPolicy = cacheMode.asFetchPolicy()
        )
        .map<_, Result3<ListingLike, AbstractBase>> { result ->
            when (result) {
                is Failure -> Failure(asListingError(result.error))
                is Loading -> Loading()
                is Success -> {
                    // A null result means the data could not be mapped; it is reported as
                    // ListingMappingError instead of dropping the emission.
                    val listing = result.data.mapToListing()
                    if (null != listing) {
                        Success(listing)
                    } else {
                        Failure(ListingMappingError)
                    }
                }
            }
        }

}
