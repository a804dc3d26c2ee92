package unnamed

import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.corehome.data.repository.GetFollowedHomeValuationError

/**
 * The valuation calls that FollowedHomeValuationRepository polls: fetch the valuation of a followed
 * home, and confirm it once it is no longer pending.
 */
interface HomeValuationService {
    suspend fun getFollowedHomeValuation(homeId: String): NetworkResult<ValuationResult, GetFollowedHomeValuationError>

    suspend fun confirmFollowedHomeValuation(homeId: String)
}
