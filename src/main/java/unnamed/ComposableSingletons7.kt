/*
 * Holds two fixed composable lambdas that draw AllaBrfOwnershipStatusBottomSheetContent, one with
 * no arguments and one taking PaddingValues.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfOwnershipStatusBottomSheetContent

object ComposableSingletons7 {
  /**
   * Turns the given padding into the content's modifier, so callers that pass insets shift the
   * sheet content by them.
   */
  val paddedContent: @Composable (PaddingValues) -> Unit = { values: PaddingValues ->
    AllaBrfOwnershipStatusBottomSheetContent(Modifier.padding(values))
  }

  val content: @Composable () -> Unit = {
    AllaBrfOwnershipStatusBottomSheetContent()
  }
}
