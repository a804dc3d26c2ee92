package se.torlenor.android.listingdetails.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.android.listingdetails.data.mapping.mapToSoldListing
import se.torlenor.android.listingdetails.data.source.apollo.SoldListingService
import unnamed.AbstractBase
import unnamed.Result as Result3
import unnamed.Result.Failure
import unnamed.Result.Loading
import unnamed.Result.Success
import unnamed.SoldListing
import unnamed.toDomainSource

/**
 * Controls access to a sold listing.
 */
public class SoldListingRepository @Inject constructor(
    private val soldListingService: SoldListingService
) {

    /**
     * mapLatest cancels the mapping of an emission if the service emits again before it finishes,
     * so only the newest result is delivered.
     */
    public fun getSoldListing(
        id: String,
        imagesLimit: Int = 100,
        cacheMode: CacheMode = CacheMode.CACHE_AND_NETWORK
    ): Flow<Result3<SoldListing, AbstractBase>> = soldListingService
        .getSoldListing(
            id = id,
            imagesLimit = imagesLimit,
            fetchPolicy = cacheMode.asFetchPolicy()
        )
        .mapLatest { result ->
            when (result) {
                is Success -> {
                    val data = result.data.run { mapToSoldListing() }
                    Success(data)
                }
                is Failure -> {
                    val error = result.error.toDomainSource()
                    Failure(error)
                }
                is Loading -> Loading()
            }
        }

}
