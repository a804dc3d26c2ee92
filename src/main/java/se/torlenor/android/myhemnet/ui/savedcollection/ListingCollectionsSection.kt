/*
 * Shows the saved-collections section as a heading with a trailing create button, then the shared
 * collections content driven by the given ViewState. The create callback is wired to both the
 * heading button and the content's add click. Retry and tooltip dismissal go to refresh and
 * showCollectionEmptyState. Screen views are reported through a tracker built from the current app
 * config.
 */
package se.torlenor.android.myhemnet.ui.savedcollection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.collections.listingcollections.ListingCollectionsSectionContent
import se.torlenor.android.myhemnet.tracking.rememberMyTorlenorTracker
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.LocalAppConfig
import unnamed.ViewState

@Composable
fun ListingCollectionsSection(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    navigateToSavedCollection: (String) -> Unit,
    createNewCollection: () -> Unit,
    refresh: () -> Unit,
    showCollectionEmptyState: () -> Unit
) {
    val tracker = rememberMyTorlenorTracker(LocalAppConfig.current)

    // The heading builds its own full-width, theme-padded Modifier, so the caller's modifier never
    // reaches it.
    NestSectionHeading(
        text = stringResource(id = R.string.my_torlenor_saved_collections),
        prominence = NestSectionHeadingProminence.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding),
        action = NestSectionHeadingItemAction.buttonTrailingIcon(
            onClick = createNewCollection,
            label = stringResource(id = R.string.listing_collection_saved_collections_create_new),
            iconType = IconType.RectangleStackPlus
        )
    )

    // Only this content receives the caller's modifier. The onScreenView lambda is remembered with
    // tracker as the key, so it keeps the same instance across recompositions until the tracker
    // changes.
    ListingCollectionsSectionContent(
        modifier = modifier,
        viewState = viewState,
        onAddClick = createNewCollection,
        onCollectionClick = navigateToSavedCollection,
        onRetry = refresh,
        onTooltipDismiss = showCollectionEmptyState,
        onScreenView = remember(tracker) { { tracker.trackMyTorlenor() } },
        // My Torlenor's column scrolls, so a lazy grid here would be measured with unbounded height
        isFlowLayout = true,
    )
}
