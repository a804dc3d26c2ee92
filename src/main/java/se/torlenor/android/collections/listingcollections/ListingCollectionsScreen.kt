/*
 * Wraps the listing collections section in a scaffold with a top bar, feeding it the view model's
 * collection state and routing user actions outward. State flows from the view model's
 * savedListingCollections into the section on each recomposition. Navigation events (back, add,
 * open a collection) go to caller lambdas, while retry and tooltip dismissal call back into the
 * view model.
 */
package se.torlenor.android.collections.listingcollections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ListingCollectionsViewModel
import unnamed.StringResourceIds2

/**
 * When no view model is passed, hiltViewModel resolves one scoped to the nearest
 * ViewModelStoreOwner. The top bar's plus action and the section's onAddClick both invoke
 * onAddNewCollectionClick, so either path starts the same flow.
 */
@Composable
fun ListingCollectionsScreen(
  viewModel: ListingCollectionsViewModel = hiltViewModel(),
  onCollectionClick: (String) -> Unit,
  onAddNewCollectionClick: () -> Unit,
  onNavigateBack: () -> Unit
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
  // value here makes the whole screen recompose on each new state.
  val listingCollections = viewModel.savedListingCollections.collectAsStateWithLifecycle().value
  // WindowInsets(left = 0) sets all sides to zero, so paddingValues cover only the top bar and no
  // system insets. Back is handled by the top bar, and the content's onScreenView does nothing.
  Scaffold(
    topBar = {
      NestTopAppBar(
        title = stringResource(StringResourceIds2.listing_collections_title),
        onNavigationClick = onNavigateBack,
        actions = {
          NestTopAppBarAction(IconType.CirclePlus, stringResource(StringResourceIds2.add), onAddNewCollectionClick)
        }
      )
    },
    containerColor = NestTheme.colors.background.screen,
    contentWindowInsets = WindowInsets(left = 0),
    content = { paddingValues ->
      ListingCollectionsSectionContent(
        modifier = Modifier.padding(paddingValues),
        viewState = listingCollections,
        onAddClick = onAddNewCollectionClick,
        onCollectionClick = onCollectionClick,
        onRetry = { viewModel.refreshCollections() },
        onTooltipDismiss = { viewModel.onDismissListingCollectionTooltip() },
        onScreenView = { }
      )
    }
  )
}
