/*
 * Draws the listing's top bar as a Material 3 TopAppBar with overlay buttons on a transparent
 * container. Both public composables delegate to one private bar and differ in two ways: where the
 * listing comes from and whether a more action exists. The first takes the listing from the view
 * model's UI state; the second receives a ListingLike directly. The save icon is recomputed from
 * the listing's collection ids on each recomposition, and the end edge padding lands on whichever
 * button is last.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ListingLike
import unnamed.StringResources

/**
 * The listing's top bar: back, then share, save (a filled heart while the listing is in a
 * collection) and more.
 */
@Composable
internal fun ListingToolbar(
    listingData: ListingViewModel.ListingUiState,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    onClickSave: () -> Unit,
    onClickMore: () -> Unit,
) {
    // Reads the listing out of the UI state and passes a non-null more action, so this path shows
    // four buttons: back, share, save and more.
    ListingTopAppBar(listingData.listing, onClickBack, onClickShare, onClickSave, onClickMore)
}

/** The top bar without the more action. */
@Composable
internal fun LegacyListingToolbar(
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    onClickSave: () -> Unit,
    listing: ListingLike,
) {
    // Passing null as the more action both hides the more button and moves the end padding onto
    // the save button.
    ListingTopAppBar(listing, onClickBack, onClickShare, onClickSave, null)
}

/**
 * The opt-in is required because Material 3 marks TopAppBar and its color defaults as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ListingTopAppBar(
    listing: ListingLike,
    onClickBack: () -> Unit,
    onClickShare: () -> Unit,
    onClickSave: () -> Unit,
    onClickMore: (() -> Unit)?,
) {
    // The title slot is empty, so the bar shows only icons. The container is transparent, with
    // scrolledContainerColor set for the scrolled state.
    TopAppBar(
        title = {},
        navigationIcon = {
            NestOverlayButton(
                Modifier.padding(start = NestTheme.size.edgePadding),
                OverlayButtonVariant.Elevated,
                OverlayButtonSize.Small,
                IconType.ArrowLeft,
                onClickBack,
                stringResource(StringResources.common_go_back),
            )
        },
        actions = {
            NestOverlayButton(
                Modifier,
                OverlayButtonVariant.Elevated,
                OverlayButtonSize.Small,
                IconType.ShareAndroid,
                onClickShare,
                stringResource(StringResources.common_share),
            )
            NestOverlayButton(
                Modifier.padding(end = if (onClickMore == null) NestTheme.size.edgePadding else 0.dp),
                OverlayButtonVariant.Elevated,
                OverlayButtonSize.Small,
                if (listing.listingCollectionIds.isNotEmpty()) IconType.HeartFilled else IconType.Heart,
                onClickSave,
                stringResource(StringResources.common_save),
            )
            if (onClickMore != null) {
                // When present, this is the last action, so it takes the end edge padding that
                // save would otherwise carry.
                NestOverlayButton(
                    Modifier.padding(end = NestTheme.size.edgePadding),
                    OverlayButtonVariant.Elevated,
                    OverlayButtonSize.Small,
                    IconType.EllipsisVertical,
                    onClickMore,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = NestTheme.colors.background.topAppBar,
            navigationIconContentColor = NestTheme.colors.icon.primary,
            titleContentColor = NestTheme.colors.text.primary,
            actionIconContentColor = NestTheme.colors.icon.primary,
        ),
    )
}
