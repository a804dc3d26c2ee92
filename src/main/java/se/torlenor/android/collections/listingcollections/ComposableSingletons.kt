/*
 * Supplies fixed composable lambdas that render ListingCollectionsSectionContent in each of its
 * view states, with every callback a no-op, so the section can be drawn without a view model. Each
 * lambda is a property of the object, created once when the object is first used.
 */
package se.torlenor.android.collections.listingcollections

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.ViewState

// Preview content of the listing collections section, one per view state.
internal object ListingCollectionsContentPreviews {
  /**
   * Shows the loaded state with the full preview list and the tooltip hidden.
   */
  val loadedPreview: @Composable () -> Unit = {
    ListingCollectionsSectionContent(
      viewState = ViewState.Loaded(items = ListingCollectionPreview.previews, showTooltip = false),
      onAddClick = { },
      onCollectionClick = { },
      onRetry = { },
      onTooltipDismiss = { },
      onScreenView = { }
    )
  }

  /**
   * Loading carries no items, so only the state itself decides what the section draws.
   */
  val loadingPreview: @Composable () -> Unit = {
    ListingCollectionsSectionContent(
      viewState = ViewState.Loading,
      onAddClick = { },
      onCollectionClick = { },
      onRetry = { },
      onTooltipDismiss = { },
      onScreenView = { }
    )
  }

  /**
   * Because onRetry is empty, tapping retry here leaves the error state unchanged.
   */
  val errorRetryPreview: @Composable () -> Unit = {
    ListingCollectionsSectionContent(
      viewState = ViewState.ErrorRetry,
      onAddClick = { },
      onCollectionClick = { },
      onRetry = { },
      onTooltipDismiss = { },
      onScreenView = { }
    )
  }

  /**
   * A one-item list holding only the owned preview, so the owned case is seen on its own.
   */
  val ownedCollectionPreview: @Composable () -> Unit = {
    ListingCollectionsSectionContent(
      viewState = ViewState.Loaded(items = listOf(ListingCollectionPreview.ownedPreview), showTooltip = false),
      onAddClick = { },
      onCollectionClick = { },
      onRetry = { },
      onTooltipDismiss = { },
      onScreenView = { }
    )
  }
}
