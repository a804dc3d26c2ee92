/*
 * Collects a first and last name in a bottom sheet, hands them to a view model, and calls
 * onDismiss once the view model reports an outcome. The stateful entry point resolves the view
 * model from the current ViewModelStoreOwner and collects its uiState with lifecycle awareness. A
 * LaunchedEffect then reacts to each new state: Success dismisses, Error shows a long toast and
 * then dismisses, and any other state leaves the sheet open. The stateless content keeps both
 * field values in remembered local state and passes them out only when save is tapped. A preview
 * renders that content inside NestApp with no-op callbacks.
 */
package se.torlenor.android.collections.details.collaboratorname

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheetContent
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestApp
import unnamed.StringResourceIds2
import unnamed.NameEditViewModel
import unnamed.CollaboratorNameState

@Composable
internal fun ListingCollectionCollaboratorNameBottomSheet(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // If no owner is present in composition, checkNotNull throws IllegalStateException with this
    // message; otherwise the view model below is scoped to this owner.
    val vmStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = hiltViewModel<NameEditViewModel>(vmStoreOwner)
    // Collection pauses while the lifecycle is below STARTED, so states emitted in the background
    // are seen only as the latest value on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on state, so the effect restarts whenever a new, unequal state arrives; re-emitting an
    // equal state does not run it again.
    LaunchedEffect(state) {
        when (state) {
            is CollaboratorNameState.Success -> onDismiss()
            is CollaboratorNameState.Error -> {
                // The resource-id overload of makeText is used, with LENGTH_LONG display time.
                Toast.makeText(
                    context,
                    StringResourceIds2.listing_collection_error_toast_generic_try_again,
                    Toast.LENGTH_LONG
                ).show()
                // An error also closes the sheet, so the user must reopen it to retry.
                onDismiss()
            }
            else -> {}
        }
    }

    // The method reference receives the strings in the order onClick passes them: first name, then
    // last name.
    ListingCollectionCollaboratorNameContent(onDismiss, viewModel::updateName)
}

@Composable
fun ListingCollectionCollaboratorNameContent(
    onDismiss: () -> Unit,
    onSave: (String, String) -> Unit
) {
    // Both fields start empty each time this content enters composition and survive only
    // recomposition, not recreation.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    NestBottomSheetContent(
        title = stringResource(StringResourceIds2.add_collaborator_name_title),
        dismissAction = onDismiss,
        content = {
            val paddingValues = this
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .padding(horizontal = NestTheme.size.horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(NestTheme.size.spaceMedium))
                Text(
                    text = stringResource(StringResourceIds2.add_collaborator_name_subtitle),
                    color = NestTheme.colors.content.secondary,
                    style = NestTheme.typography.body
                )
                Spacer(Modifier.height(NestTheme.size.itemSpacing))
                // The test tags let UI tests find each field and the save button.
                NestTextInput(
                    text = firstName.value,
                    label = stringResource(StringResourceIds2.add_collaborator_name_firstName_label),
                    onTextChanged = { firstName.value = it },
                    testTag = "listing_collection_collaborator_name_firstname"
                )
                Spacer(Modifier.height(NestTheme.size.itemSpacing))
                NestTextInput(
                    text = lastName.value,
                    label = stringResource(StringResourceIds2.add_collaborator_name_lastName_label),
                    onTextChanged = { lastName.value = it },
                    testTag = "listing_collection_collaborator_name_lastname"
                )
                Spacer(Modifier.height(NestTheme.size.actionSpacing))
                NestButton(
                    modifier = Modifier.testTag("listing_collection_collaborator_name_save_action"),
                    label = stringResource(StringResourceIds2.common_save),
                    onClick = {
                        onSave(firstName.value, lastName.value)
                    }
                )
                Spacer(Modifier.height(NestTheme.size.itemSpacing))
            }
        }
    )
}

@Preview
@Composable
fun ListingCollectionCollaboratorNameContentPreview() {
    NestApp {
        ListingCollectionCollaboratorNameContent(
            onDismiss = {},
            onSave = { _, _ -> }
        )
    }
}
