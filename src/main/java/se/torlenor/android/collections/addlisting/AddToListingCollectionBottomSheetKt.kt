/*
 * Renders a modal sheet where the user saves the active listing to a default collection or to
 * other collections. It is driven by two flows from SaveToCollectionsViewModel: the collections UI
 * state and an action error. The public sheet collects both flows, turns most action errors into
 * toasts, and crossfades between loading, error and loaded content. The loaded content reports
 * clicks through callbacks that call the view model and then close the sheet. A failed save to the
 * default collection is not toasted; instead it switches the default row to an unsaved look and
 * shows a banner to save again.
 */
package se.torlenor.android.collections.addlisting

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.collections.addlisting.SaveToCollectionsViewModel.SaveToCollectionsError
import se.torlenor.android.collections.data.repository.SaveToDefaultAndGetCollectionsError
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.internals.loading.TextLineStyle
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.loading.listitem.NestLoadingListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.components.internals.loading.ArtworkShape
import unnamed.NestApp

/**
 * Add, remove and set-change clicks close the sheet right after calling the view model, so their
 * failures appear as toasts. The retry, login and create-new paths do not call onCloseSheet here.
 */
@Composable
fun AddToListingCollectionBottomSheet(
    model: SaveToCollectionsViewModel = hiltViewModel<SaveToCollectionsViewModel>(),
    onCreateNewCollectionClick: (listingId: String) -> Unit,
    onCloseSheet: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val context = LocalContext.current
    val savedUiState by model.savedUiState.collectAsStateWithLifecycle()
    val saveToCollectionsError by model.saveToCollectionsError.collectAsStateWithLifecycle()
    // produceState restarts whenever the error value changes. showLoader starts false and is true
    // only while the error is SAVE_TO_DEFAULT_COLLECTION_FAILED, turning false again when that
    // error is cleared or replaced.
    val showLoader by produceState(initialValue = false, saveToCollectionsError) {
        value = saveToCollectionsError == SaveToCollectionsError.SAVE_TO_DEFAULT_COLLECTION_FAILED
    }

    // Local helper that closes over the composition's context, so the effects below can post long
    // toasts by string resource id.
    fun showError(messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }

    // Each toast runs in a LaunchedEffect keyed on the error, so it fires once per error value
    // rather than on every recomposition. When the error returns to null, the branch leaves
    // composition, so the same error appearing later shows its toast again.
    when (saveToCollectionsError) {
        SaveToCollectionsError.UNABLE_TO_RETRIEVE_SAVED_COLLECTION_STATUS,
        SaveToCollectionsError.REMOVE_FROM_COLLECTION_FAILED ->
            LaunchedEffect(saveToCollectionsError) {
                showError(R.string.listing_collection_error_toast_generic_try_again)
            }

        SaveToCollectionsError.SAVE_TO_COLLECTION_FAILED ->
            LaunchedEffect(saveToCollectionsError) {
                showError(R.string.listing_collection_error_toast_could_not_save)
            }

        // The default-collection failure is shown inside the loaded content through showLoader
        // instead of a toast. Null means there is no pending error.
        SaveToCollectionsError.SAVE_TO_DEFAULT_COLLECTION_FAILED, null -> Unit
    }

    // skipPartiallyExpanded makes the sheet open straight to full height, and dismissing it calls
    // onCloseSheet.
    NestBottomSheet(
        true,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        title = stringResource(R.string.listing_collection_add_title),
        dismissAction = onCloseSheet,
    ) {
        // Keeps the sheet content's receiver under a name so it can still be applied as padding
        // inside the Crossfade lambda below.
        val values = this
        // Crossfade animates between the view model's states. For example, going from Loading to
        // Loaded fades the skeleton out while the list fades in.
        Crossfade(targetState = savedUiState) { state ->
            when (state) {
                is AddListingCollectionsState.Error -> {
                    when (state.error) {
                        // No onRetry is passed for a missing or inaccessible collection, so this
                        // banner has no button, while the server error below gets one.
                        SaveToDefaultAndGetCollectionsError.COLLECTION_NOT_FOUND_OR_NO_ACCESS ->
                            AddToListingCollectionErrorContent(
                                modifier = Modifier.padding(values),
                            )

                        // The retry button calls refreshListingCollections on the view model and
                        // leaves the sheet open.
                        SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR ->
                            AddToListingCollectionErrorContent(
                                modifier = Modifier.padding(values),
                                onRetry = model::refreshListingCollections,
                            )

                        // Signing in is required, so the sheet is closed.
                        SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED -> {
                            // Keyed on the error, so onLoginClick runs once while this state is
                            // shown, not on each recomposition. Nothing is drawn in the sheet for
                            // this case.
                            LaunchedEffect(state.error) {
                                onLoginClick()
                            }
                        }
                    }
                }

                is AddListingCollectionsState.Loaded -> AddToListingCollectionContent(
                    modifier = Modifier.padding(values),
                    listingCollectionPreviews = state.listingCollectionPreviews,
                    savedToCollectionIds = state.savedToCollectionIds,
                    showDeleteDialog = showLoader,
                    onCollectionClick = { collection ->
                        model.addListingToCollection(
                            collectionId = collection.id,
                            isCollectionDefault = collection.isDefault,
                        )
                        onCloseSheet()
                    },
                    onRemoveClick = {
                        model.removeListingAddedByUserFromAllCollections()
                        onCloseSheet()
                    },
                    onSetChanged = { collectionIds ->
                        model.removeListingFromCustomCollections(
                            collectionIds = collectionIds,
                        )
                        onCloseSheet()
                    },
                    onCreateNewClick = { onCreateNewCollectionClick(model.activeListingId) },
                )

                // Skeleton shown until the view model delivers collections or an error.
                AddListingCollectionsState.Loading -> AddToListingCollectionLoadingContent(modifier = Modifier.padding(values))
            }
        }
    }
}


/**
 * Shows the default collection row first, then every non-default collection. showDeleteDialog
 * carries the default-save-failure flag, not dialog visibility, which is kept in local state. For
 * example, with default 1, others 2 and 3, and savedToCollectionIds {2}, row 2 shows a bin that
 * removes the listing and row 3 shows a plus that adds it.
 */
@Composable
private fun AddToListingCollectionContent(
    listingCollectionPreviews: List<ListingCollectionPreview>,
    savedToCollectionIds: Set<String>,
    showDeleteDialog: Boolean,
    onCollectionClick: (ListingCollectionPreview) -> Unit,
    onRemoveClick: () -> Unit,
    onSetChanged: (Set<String>) -> Unit,
    onCreateNewClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Visibility of the remove confirmation dialog. It survives recomposition but resets when this
    // content leaves composition.
    val showDeleteState = remember { mutableStateOf(false) }
    // Without a default collection nothing at all is rendered, since the function returns before
    // the Column.
    val defaultCollection = listingCollectionPreviews.firstOrNull { it.isDefault } ?: return
    val otherCollections = listingCollectionPreviews.filter { !it.isDefault }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestListItem(
            artwork = Artwork.ScalingImage(defaultCollection.images.firstOrNull(), IconType.RectangleStackHeart),
            title = defaultCollection.name,
            subtitle = stringResource(R.string.listing_collection_private),
            accessory = ListItemModel.createButton(
                onItemClick = { showDeleteState.value = true },
                onButtonClicked = { showDeleteState.value = true },
                label = if (showDeleteDialog) {
                    // After a failed default save, the row shows the unsaved label and an empty
                    // heart; otherwise it shows the saved label and a filled heart. Either way,
                    // tapping the row or its button opens the remove dialog.
                    stringResource(R.string.listing_collection_save)
                } else {
                    stringResource(R.string.listing_collection_saved)
                },
                icon = ButtonIcon.LeadingIcon(
                    if (showDeleteDialog) {
                        IconType.Heart
                    } else {
                        IconType.HeartFilled
                    },
                ),
                buttonVariant = ButtonVariant.Secondary,
            ),
            showDivider = false,
            testTag = "default_collection_item_test_tag",
        )

        // The save-again button re-runs the default-collection add through onCollectionClick,
        // which in the sheet also closes it.
        if (showDeleteDialog) {
            NestBanner(
                modifier = Modifier.padding(16.dp),
                config = BannerConfig(
                    variant = BannerConfig.Variant.Danger,
                    bottomAccessory = AccessoryLayout.Button(
                        label = stringResource(R.string.listing_collection_save_again),
                        onClick = { onCollectionClick(defaultCollection) },
                        icon = ButtonIcon.LeadingIcon(IconType.Heart),
                        buttonVariant = ButtonVariant.Secondary,
                    ),
                    title = stringResource(R.string.listing_collection_add_failed_to_add_to_default_title),
                    subtitle = stringResource(R.string.listing_collection_add_failed_to_add_to_default_body),
                    icon = IconType.DangerSign,
                ),
            )
        }

        NestDivider()

        // The create-new action sits on the subheading, so it is offered whether or not other
        // collections exist.
        NestSubheading(
            modifier = Modifier.padding(
                start = NestTheme.size.horizontalPadding,
                end = NestTheme.size.trailingPadding,
            ),
            title = stringResource(R.string.listing_collection_add_to_collection),
            prominence = NestSectionSubheadingProminence.Small,
            action = NestSectionHeadingItemAction.buttonTrailingIcon(
                onClick = onCreateNewClick,
                label = stringResource(R.string.listing_collection_saved_collections_create_new),
                iconType = IconType.RectangleStackPlus,
            ),
        )

        // With no other collections, a single empty-state row stands in, and tapping it also
        // starts creating a new collection.
        if (otherCollections.isEmpty()) {
            AddToListingCollectionEmptyStateItem(onCreateNewClick)
        }

        // A collection already holding the listing toggles to removal: its icon is a bin, and the
        // click passes a one-element set to onSetChanged. Otherwise a plus icon adds the listing.
        // The divider is skipped on the last row, so with three rows only the first two get one.
        otherCollections.forEachIndexed { index, collection ->
            NestListItem(
                artwork = Artwork.ScalingImage(collection.images.firstOrNull(), IconType.RectangleStackHeart),
                title = collection.name,
                subtitle = collection.collaboratorsCount.getCollectionSubtitle(),
                accessory = ListItemModel.createIcon(
                    onClick = {
                        if (savedToCollectionIds.contains(collection.id)) {
                            onSetChanged(setOf(collection.id))
                        } else {
                            onCollectionClick(collection)
                        }
                    },
                    iconType = if (savedToCollectionIds.contains(collection.id)) {
                        IconType.Bin
                    } else {
                        IconType.CirclePlus
                    },
                ),
                showDivider = index != otherCollections.lastIndex,
                testTag = "collection_item_" + collection.id + "_test_tag",
            )
        }

        // Confirming removes the listing through onRemoveClick before hiding the dialog;
        // dismissing only hides it.
        if (showDeleteState.value) {
            RemoveListingFromListingCollectionConfirmationDialog(
                onDismiss = { showDeleteState.value = false },
                onConfirm = {
                    onRemoveClick()
                    showDeleteState.value = false
                },
            )
        }
    }
}

/**
 * Placeholder row shown when there are no non-default collections. Its only action is the
 * create-new callback.
 */
@Composable
private fun AddToListingCollectionEmptyStateItem(
    onCreateNew: () -> Unit,
) {
    NestListItem(
        artwork = Artwork.Icon(IconType.RectangleStack),
        title = stringResource(R.string.listing_collection_add_empty_state_item_title),
        subtitle = stringResource(R.string.listing_collection_add_empty_state_item_subtitle),
        accessory = ListItemModel.createPlain(
            onClick = onCreateNew,
        ),
        showDivider = false,
        testTag = "collection_item_emptystate_test_tag",
    )
}

/**
 * Banner for a failed load. The retry button appears only when onRetry is given, so a null onRetry
 * yields a banner with just the title, body and icon.
 */
@Composable
private fun AddToListingCollectionErrorContent(
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
) {
    NestBanner(
        modifier = modifier.padding(NestTheme.size.horizontalPadding),
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            bottomAccessory = onRetry?.let {
                AccessoryLayout.Button(
                    label = stringResource(R.string.common_retry),
                    onClick = it,
                    icon = ButtonIcon.LeadingIcon(IconType.ClockArrow),
                    buttonVariant = ButtonVariant.Secondary,
                )
            },
            title = stringResource(R.string.listing_collection_add_failed_to_load_title),
            subtitle = stringResource(R.string.listing_collection_add_failed_to_load_body),
            icon = IconType.DangerSign,
        ),
    )
}

/**
 * Skeleton that mirrors the loaded layout. It has one placeholder for the default row, the
 * divider, and a subheading without its create action. Below those are two placeholder collection
 * rows with a divider between them.
 */
@Composable
private fun AddToListingCollectionLoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestLoadingListItem(
            title = TextLineStyle.Heading,
            subtitle = TextLineStyle.ShortLine,
            artworkShape = ArtworkShape.Circle,
            showDivider = false,
        )

        NestDivider()

        NestSubheading(
            modifier = Modifier.padding(
                horizontal = NestTheme.size.horizontalPadding,
            ),
            title = stringResource(R.string.listing_collection_add_to_collection),
            prominence = NestSectionSubheadingProminence.Small,
        )

        NestLoadingListItem(
            title = TextLineStyle.Heading,
            subtitle = TextLineStyle.ShortLine,
            artworkShape = ArtworkShape.Circle,
            showDivider = true,
        )

        NestLoadingListItem(
            title = TextLineStyle.Heading,
            subtitle = TextLineStyle.ShortLine,
            artworkShape = ArtworkShape.Circle,
            showDivider = false,
        )
    }
}

/**
 * Stateless confirmation dialog that only forwards confirm and dismiss to the callbacks, leaving
 * its visibility to the caller.
 */
@Composable
fun RemoveListingFromListingCollectionConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    TorlenorAlertDialog(
        title = stringResource(R.string.listing_collection_delete_listing_dialog_title),
        body = stringResource(R.string.listing_collection_delete_listing_dialog_body),
        confirmText = stringResource(R.string.listing_collection_delete_listing_dialog_confirm),
        dismissText = stringResource(R.string.listing_collection_delete_listing_dialog_dismiss),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}


/**
 * Picks the subtitle from a collaborator count. Exactly 1 gives the private label, and any other
 * count, such as 0 or 3, gives the shared label.
 */
@Composable
private fun Int.getCollectionSubtitle(): String = if (this == 1) {
    stringResource(R.string.listing_collection_private)
} else {
    stringResource(R.string.listing_collection_shared)
}

/**
 * Collection 1 is the default and is in the saved set, so the default row shows as saved and
 * collections 2 and 3 show plus icons.
 */
@ThemesPreview
@Composable
fun AddToListingCollectionBottomSheetContentPreview() {
    NestApp {
        AddToListingCollectionContent(
            onCollectionClick = {},
            onRemoveClick = {},
            onSetChanged = {},
            savedToCollectionIds = setOf("1"),
            showDeleteDialog = false,
            onCreateNewClick = {},
            listingCollectionPreviews = listOf(
                ListingCollectionPreview.ownedPreview.copy(id = "1", name = "Collection 1", isDefault = true),
                ListingCollectionPreview.ownedPreview.copy(id = "2", name = "Collection 2", isDefault = false),
                ListingCollectionPreview.ownedPreview.copy(id = "3", name = "Collection 3", isDefault = false),
            ),
        )
    }
}

/**
 * Only the default collection is given, so the empty-state row appears under the subheading.
 */
@ThemesPreview
@Composable
fun AddToListingCollectionBottomSheetContentEmptyPreview() {
    NestApp {
        AddToListingCollectionContent(
            onCollectionClick = {},
            onRemoveClick = {},
            onSetChanged = {},
            savedToCollectionIds = setOf("1"),
            showDeleteDialog = false,
            onCreateNewClick = {},
            listingCollectionPreviews = listOf(
                ListingCollectionPreview.ownedPreview.copy(id = "1", name = "Collection 1", isDefault = true),
            ),
        )
    }
}

/**
 * Renders the loading skeleton on its own.
 */
@ThemesPreview
@Composable
fun AddToListingCollectionBottomSheetContentLoadingPreview() {
    NestApp {
        AddToListingCollectionLoadingContent()
    }
}


/**
 * Passes no onRetry, so the banner shows without a retry button.
 */
@ThemesPreview
@Composable
fun AddToListingCollectionBottomSheetErrorContentPreview() {
    NestApp {
        AddToListingCollectionErrorContent(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Renders the remove confirmation dialog with no-op callbacks.
 */
@ThemesPreview
@Composable
fun RemoveListingFromListingCollectionConfirmationDialogPreview() {
    NestApp {
        RemoveListingFromListingCollectionConfirmationDialog(onConfirm = {}, onDismiss = {})
    }
}
