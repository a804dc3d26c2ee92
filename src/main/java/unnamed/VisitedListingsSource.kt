package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Source of the visited listings, observed up to a given limit.
 */
fun interface VisitedListingsSource {
    /**
     * Returns a Flow, so updates arrive as emissions, not one return.
     */
    fun observeVisitedListings(limit: Int): Flow<Result3<VisitedListings, AbstractBase2>>
}
