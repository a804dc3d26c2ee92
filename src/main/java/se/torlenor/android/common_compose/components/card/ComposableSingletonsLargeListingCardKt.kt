/*
 * Supplies two sample layouts, each showing LargeListingCard above LargeSaveListingCard. Both
 * cards get dummyItem with index 1, and CardSpacers.spacer() sits between them. lambda1 and
 * lambda2 differ only in hasOngoingOpenHouse, which is true in the first and false in the second.
 * Every callback is an empty lambda, so clicks, shares and save toggles have no effect.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.common_compose.components.CardSpacers

// Preview content for LargeListingCard and LargeSaveListingCard.
internal object ComposableSingletonsLargeListingCardKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Only this card takes hasOngoingOpenHouse. The save card below is not passed that flag.
      LargeListingCard(
        listing = dummyItem,
        index = 1,
        hasOngoingOpenHouse = true,
        onCardClick = {
          _, index ->
        })
      CardSpacers.spacer()
      LargeSaveListingCard(
        item = dummyItem,
        index = 1,
        onShareListingClick = {
          _, index ->
        },
        onToggleSaveListing = {
          _, isSaved ->
        })
    }
  }
  @JvmField
  val lambda2: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Same as the card in lambda1, except hasOngoingOpenHouse is false.
      LargeListingCard(
        listing = dummyItem,
        index = 1,
        hasOngoingOpenHouse = false,
        onCardClick = {
          _, index ->
        })
      CardSpacers.spacer()
      LargeSaveListingCard(
        item = dummyItem,
        index = 1,
        onShareListingClick = {
          _, index ->
        },
        onToggleSaveListing = {
          _, isSaved ->
        })
    }
  }
}
