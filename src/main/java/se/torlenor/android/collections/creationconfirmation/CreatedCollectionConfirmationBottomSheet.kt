/*
 * Shows a bottom sheet confirming that a listing collection was created, with a share row and a
 * close button. The public entry point turns the view model's collection state and share error
 * into Compose state and passes them, with share and refresh callbacks, to a stateless sheet. That
 * sheet owns the modal sheet state and a coroutine scope, and closing always hides the sheet
 * before calling onDismiss. The content switches on the load state: a loading indicator, an error
 * view, a banner or a login handoff, or the loaded confirmation, where the share error decides
 * which banner sits above the share row. A login-required error, whether from loading or from
 * sharing, calls onLoginRequired from an effect instead of drawing anything.
 */
package se.torlenor.android.collections.creationconfirmation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.StringResources3
import unnamed.spaceMedium

/**
 * The view model comes from Hilt unless one is passed in. Its flows are collected with lifecycle
 * awareness, so collection pauses while the lifecycle is below STARTED.
 */
@Composable
fun CreatedCollectionConfirmationBottomSheet(
    model: CreatedCollectionViewModel = hiltViewModel(),
    onLoginRequired: () -> Unit,
    onCreateNewCollection: () -> Unit,
    onDismiss: () -> Unit
) {
    val uiState by model.createdCollectionUiState.collectAsStateWithLifecycle()
    val shareError by model.shareError.collectAsStateWithLifecycle()
    // The composition's Context is captured here because shareCollection takes a Context argument.
    val context: Context = LocalContext.current

    // These wrappers let the inner composables take plain lambdas and never touch the view model
    // directly.
    val onShare: () -> Unit = {
        model.shareCollection(context)
    }

    val onRefresh: () -> Unit = {
        model.refreshCollection()
    }

    CollectionCreatedConfirmationBottomSheet(
        state = uiState,
        shareError = shareError,
        onShare = onShare,
        onLoginRequired = onLoginRequired,
        onCreateNewCollection = onCreateNewCollection,
        onRefresh = onRefresh,
        onDismiss = onDismiss
    )
}

/**
 * The opt-in is required because SheetState and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollectionCreatedConfirmationBottomSheet(
    state: CreatedCollectionUiState,
    shareError: ListingCollectionInvitationError?,
    onShare: () -> Unit,
    onLoginRequired: () -> Unit,
    onCreateNewCollection: () -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, the sheet has no half-height state and opens fully
    // expanded.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The lambda is remembered so the same instance survives recompositions until the scope, the
    // sheet state or onDismiss changes. It serves both as the sheet's dismiss action and as the
    // Close button's handler.
    val closeSheet: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // hide() is a suspend call, so it must run in the scope. Because onDismiss comes after
            // it, the caller is told only once the hide animation has finished.
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }

    NestBottomSheet(
        showDragHandle = false,
        sheetState = sheetState,
        title = stringResource(id = StringResources3.listing_collection_new_collection_created_bottom_sheet_title),
        dismissAction = closeSheet
    ) {
        // The content lambda's receiver is applied as padding to the content, so the content
        // clears the sheet's own insets.
        val paddingValues = this
        CollectionCreatedContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onLoginRequired = onLoginRequired,
            onRefresh = onRefresh,
            onCreateNewCollection = onCreateNewCollection,
            onClose = closeSheet,
            shareError = shareError,
            onShare = onShare
        )
    }
}

@Composable
internal fun CollectionCreatedContent(
    modifier: Modifier = Modifier,
    state: CreatedCollectionUiState,
    onLoginRequired: () -> Unit,
    onRefresh: () -> Unit,
    onCreateNewCollection: () -> Unit,
    onClose: () -> Unit,
    shareError: ListingCollectionInvitationError?,
    onShare: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            is CreatedCollectionUiState.Error -> {
                when (state.error) {
                    // Nothing is drawn for this error; onLoginRequired is invoked from an effect,
                    // so it runs once each time this branch enters composition.
                    GetListingCollectionError.LOGIN_REQUIRED -> {
                        LaunchedEffect(Unit) {
                            onLoginRequired()
                        }
                    }

                    // A server error offers a retry, which goes through onRefresh to
                    // refreshCollection on the view model.
                    GetListingCollectionError.UNKNOWN_SERVER_ERROR -> {
                        ErrorRetryView(
                            onRetry = onRefresh
                        )
                    }

                    // A missing or inaccessible collection cannot be shared, so the banner offers
                    // to start a new collection instead.
                    GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
                        NewListingCollectionNotFoundErrorBanner(onCreateNewCollection = onCreateNewCollection)
                    }
                }
            }

            CreatedCollectionUiState.Loading -> {
                LoginLoadingIndicator()
            }

            is CreatedCollectionUiState.Loaded -> {
                // Only the collection's name is used by the confirmation content.
                NewListingCollectionCreatedConfirmationContent(
                    collectionName = state.collection.name,
                    shareError = shareError,
                    onShare = onShare,
                    onLoginRequired = onLoginRequired,
                    onClose = onClose
                )
            }
        }
    }
}

@Composable
private fun NewListingCollectionCreatedConfirmationContent(
    collectionName: String,
    shareError: ListingCollectionInvitationError?,
    onLoginRequired: () -> Unit,
    onShare: () -> Unit,
    onClose: () -> Unit
) {
    // This padding is added on top of the sheet padding applied by the caller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = NestTheme.size.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subject is nullable, and null means sharing has not failed. Any share error
        // therefore replaces the success banner instead of appearing next to it.
        when (shareError) {
            // For this error the success banner is hidden as well, so the share row is the first
            // thing shown.
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> {
                // No banner is shown for this error.
            }
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED -> {
                ShareFailedNotAuthorizedBanner()
            }
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR -> {
                ShareFailedUnknownErrorBanner()
            }

            // As with the load error above, login is handed to the caller from an effect and no
            // banner is drawn.
            ListingCollectionInvitationError.LOGIN_REQUIRED -> {
                LaunchedEffect(Unit) {
                    onLoginRequired()
                }
            }

            null -> {
                CollectionCreationSuccessBanner(collectionName = collectionName)
            }
        }

        // Medium spacers separate the banner, the share row and the Close button, and one more
        // follows the button.
        spaceMedium()

        val shareListItemTitleText =
            stringResource(id = StringResources3.listing_collection_new_collection_share_collection)
        val shareListItemSubtitleText =
            stringResource(id = StringResources3.listing_collection_new_collection_guests_edit_access)

        // Both the row click and its Share button call onShare, so tapping anywhere on the row
        // starts sharing. The test tag lets UI tests find this row.
        NestListItem(
            artwork = Artwork.Icon(iconType = IconType.RectangleStackPlus),
            title = shareListItemTitleText,
            subtitle = shareListItemSubtitleText,
            accessory = ListItemModel.createButton(
                onItemClick = onShare,
                onButtonClicked = onShare,
                label = stringResource(id = StringResources3.common_share),
                icon = ButtonIcon.LeadingIcon(IconType.ShareAndroid)
            ),
            testTag = "SHARE_COLLECTION_BUTTON_TAG"
        )

        spaceMedium()

        // When this content is shown by the sheet, onClose is closeSheet, so the Close button
        // hides the sheet with its animation before dismissing.
        NestButton(
            onClick = onClose,
            label = stringResource(id = StringResources3.common_close),
            variant = ButtonVariant.Secondary
        )

        spaceMedium()
    }
}

/**
 * Previews the success state: shareError is null, so the success banner shows the sample name.
 */
@ThemesPreview
@Composable
fun NewListingCollectionCreatedConfirmationContentPreview() {
    NestApp {
        NewListingCollectionCreatedConfirmationContent(
            collectionName = "Summer houses",
            shareError = null,
            onLoginRequired = {},
            onShare = {},
            onClose = {}
        )
    }
}

/**
 * Previews the share-failure state: the unknown-error banner takes the success banner's place.
 */
@ThemesPreview
@Composable
fun NewListingCollectionCreatedConfirmationShareErrorContentPreview() {
    NestApp {
        NewListingCollectionCreatedConfirmationContent(
            collectionName = "Summer houses",
            shareError = ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR,
            onLoginRequired = {},
            onShare = {},
            onClose = {}
        )
    }
}

/**
 * A success banner whose subtitle string resource takes the collection name as its format
 * argument.
 */
@Composable
private fun CollectionCreationSuccessBanner(
    collectionName: String
) {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Success,
            icon = IconType.CircleCheckmark,
            title = stringResource(id = StringResources3.listing_collection_new_collection_created_title),
            subtitle = stringResource(
                id = StringResources3.listing_collection_new_collection_created_subtitle,
                collectionName
            )
        )
    )
}

/**
 * A danger banner with no subtitle, whose secondary bottom button calls onCreateNewCollection.
 */
@Composable
private fun NewListingCollectionNotFoundErrorBanner(onCreateNewCollection: () -> Unit) {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            icon = IconType.DangerSign,
            title = stringResource(id = StringResourceIds.error_message_collection_gone_title),
            bottomAccessory = AccessoryLayout.Button(
                label = stringResource(id = StringResourceIds.action_text_create_new_collection),
                onClick = onCreateNewCollection,
                buttonVariant = ButtonVariant.Secondary
            )
        )
    )
}

/**
 * The banner shown when the share request fails with OPERATION_NOT_AUTHORIZED. It has no actions
 * and takes no callbacks.
 */
@Composable
private fun ShareFailedNotAuthorizedBanner() {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            icon = IconType.DangerSign,
            title = stringResource(id = StringResourceIds.error_message_sharing_unauthorized_banner_title),
            subtitle = stringResource(id = StringResourceIds.error_message_sharing_unauthorized_banner_body)
        )
    )
}

/**
 * The banner shown when the share request fails with UNKNOWN_SERVER_ERROR. It pairs a
 * sharing-specific title with a generic failure body.
 */
@Composable
private fun ShareFailedUnknownErrorBanner() {
    NestBanner(
        config = BannerConfig(
            variant = BannerConfig.Variant.Danger,
            icon = IconType.DangerSign,
            title = stringResource(id = StringResourceIds.error_message_sharing_failed_title),
            subtitle = stringResource(id = StringResourceIds.error_message_generic_failure_body)
        )
    )
}
