/*
 * Models the details screen state as exactly one of three cases: loading, an error with no
 * details, or content. Content can also carry a refreshError, so a failed refresh can be shown
 * next to details that were loaded earlier.
 */
package unnamed

import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError
import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

sealed interface OffMarketDetailsState {
  data object Loading : OffMarketDetailsState
  data class Error(val error: OffMarketDetailsError) : OffMarketDetailsState
  data class Content(
    val details: OffMarketDetails,
    val refreshError: OffMarketDetailsError?,
  ) : OffMarketDetailsState
}
