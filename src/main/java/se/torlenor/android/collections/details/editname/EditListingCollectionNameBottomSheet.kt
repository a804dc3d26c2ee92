/*
 * Shows a bottom sheet for renaming one listing collection, backed by a view model that Hilt
 * builds from the collection id. The screen collects the view model's UI state. Success closes the
 * sheet. Three error types show a toast and then either close the sheet or hand off to login. Two
 * other error types show a danger banner inside the sheet, which stays open. The content
 * composable keeps the edited text locally and passes it to the view model's rename call only when
 * Save is pressed.
 */
package se.torlenor.android.collections.details.editname

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.collections.details.editname.EditListingCollectionNameViewModel.ErrorType
import se.torlenor.android.collections.details.editname.EditListingCollectionNameViewModel.UiState
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.spaceSmall

@Composable
fun EditListingCollectionNameBottomSheet(
    collectionId: String,
    name: String,
    onLoginRequired: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The factory lambda passes collectionId into the view model's factory, so this view model
    // instance serves only this collection.
    val viewModel = hiltViewModel<EditListingCollectionNameViewModel, EditListingCollectionNameViewModel.Factory> { factory ->
        factory.create(
            collectionId
        )
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Null for any state that is not an error, so neither effect nor banner branch matches and
    // nothing extra is shown.
    val errorType = (uiState as? UiState.ErrorState)?.type

    // Keyed on the whole state, so it re-runs on each distinct state, but only SuccessState closes
    // the sheet.
    LaunchedEffect(uiState) {
        if (uiState is UiState.SuccessState) {
            onDismiss()
        }
    }

    // Keyed on the error type, not the full state, so the same type emitted again without an
    // intervening change does not toast twice.
    LaunchedEffect(errorType) {
        when (errorType) {
            ErrorType.RENAME_COLLECTION_DOES_NOT_EXIST -> {
                Toast.makeText(context, R.string.listing_collection_error_toast_collection_removed, Toast.LENGTH_LONG).show()
                onDismiss()
            }
            ErrorType.RENAME_UNKNOWN_SERVER_ERROR -> {
                Toast.makeText(context, R.string.error_message_updating_collection_name_failed, Toast.LENGTH_LONG).show()
                onDismiss()
            }
            // Unlike the two cases above, this branch does not call onDismiss, so closing the
            // sheet is left to onLoginRequired.
            ErrorType.RENAME_LOGIN_REQUIRED -> {
                Toast.makeText(context, R.string.listing_collection_error_toast_rename_collection_login_required, Toast.LENGTH_LONG).show()
                onLoginRequired()
            }
            else -> Unit
        }
    }

    // The extraContent lambda passed here is never null, so the content always adds a spacer after
    // it, even when no banner matches.
    EditListingCollectionBottomSheetContent(
        name = name,
        extraContent = {
            when (errorType) {
                // This retry error keeps the sheet open with a banner, so the user can press Save
                // again with the same text.
                ErrorType.RENAME_UNKNOWN_SERVER_ERROR_RETRY -> {
                    NestBanner(
                        config = BannerConfig(
                            variant = BannerConfig.Variant.Danger,
                            title = stringResource(
                                id = R.string.error_message_collection_rename_failed_title
                            ),
                            subtitle = stringResource(
                                id = R.string.error_message_generic_failure_body
                            ),
                            icon = IconType.DangerSign,
                        ),
                        modifier = Modifier
                            .padding(
                                vertical = NestTheme.size.bannerVerticalPadding
                            )
                    )
                }

                // Shown in place of the retry banner; the two are mutually exclusive because only
                // one error type exists at a time.
                ErrorType.RENAME_UNAUTHORIZED -> {
                    NestBanner(
                        config = BannerConfig(
                            variant = BannerConfig.Variant.Danger,
                            title = stringResource(
                                id = R.string.error_message_collection_rename_unauthorized_title
                            ),
                            subtitle = stringResource(
                                id = R.string.error_message_collection_rename_unauthorized_body
                            ),
                            icon = IconType.DangerSign,
                        ),
                        modifier = Modifier
                            .padding(
                                vertical = NestTheme.size.bannerVerticalPadding
                            )
                    )
                }

                else -> Unit
            }
        },
        onNameChanged = viewModel::renameCollection,
        onDismiss = onDismiss
    )
}

/**
 * Lays out the name field, optional extra content and the Save button inside the shared bottom
 * sheet frame.
 */
@Composable
private fun EditListingCollectionBottomSheetContent(
    name: String,
    extraContent: @Composable (() -> Unit)?,
    onNameChanged: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    NestBottomSheetContent(
        title = stringResource(R.string.listing_collection_change_collection_name),
        dismissAction = onDismiss,
        content = {
            val paddingValues = this
            Column(
                modifier =
                    Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.contentHorizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Seeded from name only on first composition; remember has no key, so a later
                // change to name does not reset what the user typed.
                var inputValue by remember { mutableStateOf(name) }

                // Input is capped at 50 characters, as in the create sheet.
                NestTextInput(
                    label = stringResource(R.string.listing_collection_create_new_collection_name_label),
                    text = inputValue,
                    onTextChanged = { inputValue = it.take(50) },
                    keyboardOptions =
                        KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                    keyboardActions = KeyboardActions(),
                    testTag = "CREATE_COLLECTION_NAME_INPUT_TAG"
                )

                spaceSmall()

                // The small spacer is added only together with extra content, keeping the gap
                // before the button consistent.
                if (extraContent != null) {
                    extraContent()

                    spaceSmall()
                }

                // Sends the current text as is; this composable does no trimming or empty check
                // before calling onNameChanged.
                NestButton(
                    label = stringResource(R.string.listing_collection_change_collection_name_save),
                    onClick = {
                        onNameChanged(inputValue)
                    },
                )
            }
        }
    )
}

/**
 * Previews the plain sheet with an empty name and no extra content, so neither a banner nor the
 * extra spacer appears.
 */
@ThemesPreview
@Composable
fun EditListingCollectionBottomSheetContentPreview() {
    NestApp {
        EditListingCollectionBottomSheetContent(
            name = "",
            extraContent = null,
            onNameChanged = {},
            onDismiss = {},
        )
    }
}
