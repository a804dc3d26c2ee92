/*
 * Shows a bottom sheet that lists a collection's collaborators and lets the user share the
 * collection, revoke its invitation link or remove collaborators, with each destructive action
 * confirmed in a dialog first. The entry composable gets a view model built for the given
 * collection id and collects two flows from it: the content state and the error state. The error
 * is checked first: login-required and collection-missing errors show a toast, close the sheet and
 * end that pass. Otherwise the content state picks an empty loading sheet, an exit path or the
 * content composable. The content composable holds the pending confirmation and shows non-fatal
 * errors as a banner above the rows.
 */
package se.torlenor.android.collections.details.collaborators

import android.content.Context
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.details.collaborators.CollaboratorConfirmation.ConfirmRemoveCollaborator
import se.torlenor.android.collections.details.collaborators.CollaboratorConfirmation.ConfirmRevokeInvitationLink
import se.torlenor.android.collections.details.getBadgeColor
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionRole
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as CollectionsStrings
import se.torlenor.android.R.string as CommonStrings
import unnamed.PreviewTheme
import se.torlenor.android.collections.details.collaborators.ListingCollectionCollaboratorsViewModel.UiState

@Composable
fun ListingCollectionCollaboratorsBottomSheet(
    collectionId: String,
    onNavigateToLogin: () -> Unit,
    onClose: () -> Unit,
) {
    // The assisted factory receives the collection id through creationCallback, so the view model
    // Hilt creates is bound to this collection.
    val viewModel =
        hiltViewModel<ListingCollectionCollaboratorsViewModel, ListingCollectionCollaboratorsViewModel.ViewModelFactory>(
            creationCallback = { factory -> factory.create(collectionId) }
        )
    val context = LocalContext.current
    val contentState = viewModel.listingCollectionCollaboratorsUiState.collectAsStateWithLifecycle()
    val errorState = viewModel.errorState.collectAsStateWithLifecycle()

    // isFatal runs its toasts, onClose and login navigation directly while composing. When it
    // returns true, the view model is told the error was handled and the early return draws
    // nothing else in this pass.
    if (errorState.value.isFatal(context, onNavigateToLogin, onClose)) {
        viewModel.onErrorHandled()
        return
    }

    when (val uiState = contentState.value) {
        is UiState.Loading -> {
            // An empty title and no subtitle keep the sheet frame and its dismiss action visible
            // while the collection loads.
            NestBottomSheetContent(title = "", subtitle = null, dismissAction = onClose)
        }

        is UiState.Error -> {
            // Every load error leaves the sheet. LOGIN_REQUIRED only navigates to login and does
            // not call onClose. UNKNOWN_SERVER_ERROR shows a toast and then closes.
            // COLLECTION_NOT_FOUND_OR_NO_ACCESS closes without a message.
            when (uiState.error) {
                GetListingCollectionError.LOGIN_REQUIRED -> onNavigateToLogin()
                GetListingCollectionError.UNKNOWN_SERVER_ERROR -> {
                    Toast.makeText(context, CommonStrings.listing_collection_error_toast_generic_try_again, LENGTH_SHORT)
                        .show()
                    onClose()
                }

                GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> onClose()
            }
        }

        is UiState.Content -> {
            // shareCollection needs the Context, so onShare is wrapped in a lambda. The revoke and
            // remove callbacks are passed as bound references.
            ListingCollectionCollaboratorsContent(
                collection = uiState.data,
                error = errorState.value,
                onShare = { viewModel.shareCollection(context) },
                onRevokeInvitationLink = viewModel::revokeInvitationLink,
                onRemoveCollaborator = viewModel::removeCollaborator,
                onClose = onClose,
            )
        }
    }
}

/**
 * Takes all data and callbacks as parameters, which lets the preview drive it without a view
 * model. The only state it owns is which confirmation dialog is open.
 */
@Composable
fun ListingCollectionCollaboratorsContent(
    collection: ListingCollection,
    error: ListingCollectionCollaboratorError?,
    onShare: () -> Unit,
    onRevokeInvitationLink: () -> Unit,
    onRemoveCollaborator: (collaboratorId: String) -> Unit,
    onClose: () -> Unit
) {
    // null means no dialog is open. The revoke button and the per-row remove actions set this
    // value, and both buttons of each dialog reset it to null, so at most one dialog is open at a
    // time. Being held with remember, it does not survive a configuration change.
    var pendingConfirmation by remember { mutableStateOf<CollaboratorConfirmation?>(null) }
    // Copying the delegated var into a local val lets the when smart-cast it and read
    // collaboratorId and name.
    when (val confirmation = pendingConfirmation) {
        is ConfirmRemoveCollaborator -> {
            // On confirm, the captured collaborator id is sent to onRemoveCollaborator before the
            // dialog state is cleared. Cancelling clears the state without calling it.
            TorlenorAlertDialog(
                title = stringResource(
                    CollectionsStrings.dialog_confirm_remove_collaborator_title,
                    confirmation.name
                ),
                body = stringResource(CollectionsStrings.listing_collection_remove_collaborator_dialog_body),
                confirmText = stringResource(CommonStrings.common_delete),
                dismissText = stringResource(CommonStrings.common_cancel),
                onConfirm = {
                    onRemoveCollaborator(confirmation.collaboratorId)
                    pendingConfirmation = null
                },
                onDismiss = { pendingConfirmation = null }
            )
        }

        // ConfirmRevokeInvitationLink is matched by value, not with is, because it is assigned as
        // a single instance with no arguments.
        ConfirmRevokeInvitationLink -> {
            TorlenorAlertDialog(
                title = stringResource(CollectionsStrings.dialog_confirm_revoking_invitation_title),
                body = stringResource(CollectionsStrings.dialog_confirm_revoking_invitation_body),
                confirmText = stringResource(CommonStrings.common_delete),
                dismissText = stringResource(CommonStrings.common_cancel),
                onConfirm = {
                    onRevokeInvitationLink()
                    pendingConfirmation = null
                },
                onDismiss = { pendingConfirmation = null }
            )
        }

        // Nothing is drawn for null; the sheet below renders regardless of the dialog state.
        null -> Unit
    }

    NestBottomSheetContent(
        title = collection.name,
        subtitle = if (collection.collaborators.size == 1) {
            stringResource(CommonStrings.listing_collection_private)
        } else {
            stringResource(CommonStrings.listing_collection_shared_collection)
        },
        dismissAction = onClose,
        content = {
        val paddingValues = this
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .animateContentSize(alignment = Alignment.TopCenter)
        ) {
            // When error is null the inner check returns before Banner, which needs a non-null
            // error. The visibility animation and animateContentSize on the column then slide the
            // space closed.
            AnimatedVisibility(visible = error != null) {
                if (error == null) return@AnimatedVisibility
                Banner(error)
            }

            // isDeletable gates both this share row and the per-row remove actions further down.
            if (collection.isDeletable) {
                NestListItem(
                    title = stringResource(CommonStrings.listing_collection_new_collection_share_collection_with_more),
                    subtitle = stringResource(CommonStrings.listing_collection_new_collection_guests_edit_access),
                    artwork = Artwork.IconWithBackground(IconType.ShareAndroid),
                    accessory = ListItemModel.createButton(
                        onShare,
                        onShare,
                        stringResource(CommonStrings.common_share),
                        ButtonIcon.LeadingIcon(
                            iconType = IconType.ShareAndroid,
                        ),
                    ),
                    showDivider = false,
                    testTag = "SHARE_COLLECTION_BUTTON_TAG",
                )
            }

            // Shown only while the collection has an active invitation. Clicking it only opens the
            // confirmation dialog; the revoke callback runs from that dialog.
            if (collection.activeInvitation != null) {
                NestPlainButton(
                    onClick = { pendingConfirmation = ConfirmRevokeInvitationLink },
                    text = stringResource(CommonStrings.listing_collection_remove_share_link),
                    icon = ButtonIcon.LeadingIcon(IconType.Bin),
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalSpacing),
                )
            }
            NestSubheading(
                title = stringResource(CommonStrings.listing_collection_participants),
                prominence = NestSectionSubheadingProminence.Small,
                modifier = Modifier.padding(
                    horizontal = NestTheme.size.sectionSpacing,
                ),
            )
            // Rows are ordered by the natural order of role. The divider check uses the unsorted
            // list's lastIndex, which is the same because sorting keeps the size. For example,
            // with three collaborators, rows 0 and 1 get dividers and row 2 does not.
            collection.collaborators.sortedBy { it.role }.forEachIndexed { index, collaborator ->
                CollectionCollaborator(
                    collaborator = collaborator,
                    onRemove = if (!collection.isDeletable || collaborator.isCurrentUser) {
                        null
                    } else {
                        { pendingConfirmation = ConfirmRemoveCollaborator(collaborator.id, collaborator.displayName) }
                    },
                    hasDivider = index != collection.collaborators.lastIndex,
                )
            }
        }
    })
}

/**
 * Maps each non-fatal collaborator error to a danger banner, padded inside the sheet.
 */
@Composable
private fun Banner(error: ListingCollectionCollaboratorError) {
    Box(
        modifier = Modifier.padding(
            horizontal = NestTheme.size.horizontalSpacing,
            vertical = NestTheme.size.verticalSpacing,
        )
    ) {
        when (error) {
            ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_SHARE,
            ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REVOKE_INVITATION_LINK,
            ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REMOVE_COLLABORATOR,
            ListingCollectionCollaboratorError.SHARE_COLLECTION_DOES_NOT_EXIST,
            ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_COLLECTION_DOES_NOT_EXIST,
            ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_COLLECTION_DOES_NOT_EXIST -> Unit // Fatal error, handled elsewhere

            // Each unauthorized case has its own title and body. Each "failed" case has its own
            // title but reuses the shared generic failure body.
            ListingCollectionCollaboratorError.SHARE_UNAUTHORIZED ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_sharing_unauthorized_banner_title),
                        subtitle = stringResource(CollectionsStrings.error_message_sharing_unauthorized_banner_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )

            ListingCollectionCollaboratorError.SHARE_UNKNOWN_SERVER_ERROR ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_sharing_failed_title),
                        subtitle = stringResource(CollectionsStrings.error_message_generic_failure_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )

            ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_UNAUTHORIZED ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_deleting_collaborator_unauthorized_title),
                        subtitle = stringResource(CollectionsStrings.error_message_deleting_collaborator_unauthorized_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )

            ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_FAILED ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_deleting_collaborator_failed_title),
                        subtitle = stringResource(CollectionsStrings.error_message_generic_failure_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )

            ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_UNAUTHORIZED ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_collection_revoke_invitation_unauthorized_title),
                        subtitle = stringResource(CollectionsStrings.error_message_collection_revoke_invitation_unauthorized_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )

            ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_FAILED ->
                NestBanner(
                    BannerConfig(
                        title = stringResource(CollectionsStrings.error_message_collection_revoke_invitation_failed_title),
                        subtitle = stringResource(CollectionsStrings.error_message_generic_failure_body),
                        variant = BannerConfig.Variant.Danger,
                        icon = IconType.DangerSign,
                    )
                )
        }
    }
}

/**
 * Renders the content with the sample collection, no error and no-op callbacks, so neither the
 * banner nor any dialog appears.
 */
@Composable
@ThemesPreview
fun ListingCollectionCollaboratorsContentPreview() {
    PreviewTheme {
        ListingCollectionCollaboratorsContent(
            collection = ListingCollection.sample,
            error = null,
            onShare = {},
            onClose = {},
            onRemoveCollaborator = {},
            onRevokeInvitationLink = {},
        )
    }
}

/**
 * Draws one collaborator row. Passing null for onRemove, which is the default, hides the delete
 * button.
 */
@Composable
fun CollectionCollaborator(
    collaborator: CollectionCollaborator,
    onRemove: (() -> Unit)? = null,
    hasDivider: Boolean = true,
) {
    // The current user is shown with a fixed string rather than their display name.
    val displayName: String = if (collaborator.isCurrentUser) {
        stringResource(CommonStrings.listing_collection_owner_naming)
    } else {
        collaborator.displayName
    }

    // Only OWNER gets the owner label; every other role is shown as editor.
    val displayRole = if (collaborator.role == ListingCollectionRole.OWNER) {
        stringResource(CommonStrings.listing_collection_collaborator_level_owner)
    } else {
        stringResource(CommonStrings.listing_collection_collaborator_level_editor)
    }
    // The initials artwork receives the full name, and its badge colour comes from the role. Every
    // row carries the same test tag whether or not it has a delete button.
    NestListItem(
        title = displayName,
        subtitle = displayRole,
        artwork = Artwork.Initials(
            initials = collaborator.fullName,
            backgroundColor = getBadgeColor(collaborator.role),
        ),
        accessory = onRemove?.let {
            // The button calls onRemove directly. Callers pass a lambda that only opens the
            // confirmation dialog.
            ListItemModel.createButton(
                onButtonClicked = onRemove,
                label = stringResource(CommonStrings.common_delete),
            )
        } ?: ListItemModel.createEmpty(),
        showDivider = hasDivider,
        testTag = "REMOVE_COLLABORATOR_FROM_COLLECTION_TEST_TAG"
    )
}

/**
 * Returns true, after running the matching side effects, for errors that end the sheet.
 * Login-required errors are checked first, and they close the sheet before navigating to login.
 * Collection-missing errors only close the sheet. A null receiver falls through both checks and
 * returns false.
 */
private fun ListingCollectionCollaboratorError?.isFatal(
    context: Context,
    onNavigateToLogin: () -> Unit,
    onClose: () -> Unit
): Boolean {
    if (loginRequired(context)) {
        onClose()
        onNavigateToLogin()
        return true
    }
    if (collectionDeleted(context)) {
        onClose()
        return true
    }
    return false
}

/**
 * Shows a toast and returns true for the three login-required variants, each with its own message.
 * Every other value, null included, returns false without a toast.
 */
private fun ListingCollectionCollaboratorError?.loginRequired(context: Context) = when (this) {
    ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_SHARE -> {
        Toast.makeText(context, CollectionsStrings.error_message_login_required_to_share_collection, LENGTH_SHORT).show()
        true
    }

    ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REVOKE_INVITATION_LINK -> {
        Toast.makeText(
            context,
            CollectionsStrings.error_message_login_required_to_revoke_invitation_link,
            LENGTH_SHORT
        ).show()
        true
    }

    ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REMOVE_COLLABORATOR -> {
        Toast.makeText(
            context,
            CollectionsStrings.error_message_login_required_to_remove_collaborator,
            LENGTH_SHORT
        ).show()
        true
    }

    else -> false
}

/**
 * Share and revoke failures on a missing collection share one toast message; removal on a missing
 * collection has its own. Any other value returns false.
 */
private fun ListingCollectionCollaboratorError?.collectionDeleted(context: Context) = when (this) {
    ListingCollectionCollaboratorError.SHARE_COLLECTION_DOES_NOT_EXIST,
    ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_COLLECTION_DOES_NOT_EXIST -> {
        Toast.makeText(
            context,
            CollectionsStrings.error_message_sharing_failed_collection_not_found,
            LENGTH_SHORT
        ).show()
        true
    }

    ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_COLLECTION_DOES_NOT_EXIST -> {
        Toast.makeText(
            context,
            CollectionsStrings.error_message_removing_collaborator_failed_collection_not_found,
            LENGTH_SHORT
        ).show()
        true
    }

    else -> false
}
