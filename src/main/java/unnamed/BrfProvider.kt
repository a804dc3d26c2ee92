package unnamed

import com.apollographql.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

/**
 * Provides BRF data as a flow of results.
 */
interface BrfProvider {
    /**
     * Returns the listing with the given [id] and its BRF, fetched according to the [fetchPolicy].
     */
    fun getBrf(
        id: String,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): Flow<Result<ListingBrfQuery.Listing, BrfServiceError>>
}

/** Why the BRF could not be had: the request failed, or the answer held no BRF. */
sealed interface BrfServiceError {
    data object Network : BrfServiceError

    data object Mapping : BrfServiceError
}
