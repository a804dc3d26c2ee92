/*
 * Polls a home valuation service on the given dispatcher until the valuation is no longer pending,
 * then confirms it and returns it. Any error result is returned at once.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.corehome.data.repository.GetFollowedHomeValuationError

class FollowedHomeValuationRepository(private val service: HomeValuationService, private val ioDispatcher: CoroutineContext) {

  companion object {
    private const val MAX_ATTEMPTS = 20
  }

  suspend fun fetchFollowedHomeValuation(homeId: String): NetworkResult<ValuationResult, GetFollowedHomeValuationError> =
    withContext(ioDispatcher) {
      var attempts = 0

      // Poll while the valuation is still pending, giving up after MAX_ATTEMPTS tries (~ 40 seconds)
      while (attempts < MAX_ATTEMPTS) {
        delay(2000L) // delay in case it's still ongoing
        attempts += 1
        // Each attempt waits first, so even the first result comes after a two-second pause.
        val result = service.getFollowedHomeValuation(homeId)

        when (result) {
          is NetworkResult.Success -> if (result.data !is ValuationResult.Pending) {
            // Confirmation happens only once a finished valuation is seen, just before that result
            // is returned.
            service.confirmFollowedHomeValuation(homeId)
            return@withContext result
          }
          is NetworkResult.Error -> return@withContext result
        }
      }

      NetworkResult.Error(null, GetFollowedHomeValuationError.OPERATION_FAILED)
    }
}
