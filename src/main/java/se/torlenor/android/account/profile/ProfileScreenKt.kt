/*
 * Renders a profile editing screen with an avatar, first name, last name and phone fields and a
 * save button. The view-model overload collects `uiState` with lifecycle awareness and passes it,
 * plus callbacks bound to the view model, to the stateless overload, which only draws state and
 * reports events. A save failure comes back as `showSaveError`; the stateless screen shows a
 * snackbar and then calls `onSaveErrorConsumed` so the view model can clear the flag. The preview
 * drives the stateless overload with a default state and no-op callbacks.
 */
package se.torlenor.android.account.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ProfileUiState
import unnamed.ProfileViewModel
import unnamed.StringResources
import unnamed.NestApp
import unnamed.RemoteImage
import androidx.compose.material3.SnackbarHost
import unnamed.rememberIllustrationPainter

/**
 * Gets the view model from Hilt unless a caller passes one. It binds the setters,
 * `updatePhoneNumber` and `clearSaveError` by method reference, and wraps `saveProfile` in a
 * lambda to match the `() -> Unit` save callback.
 */
@Composable
internal fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED; each new state recomposes the
    // stateless screen below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ProfileScreen(
        uiState = uiState,
        onFirstNameChange = viewModel::setFirstName,
        onLastNameChange = viewModel::setLastName,
        onPhoneNumberChange = viewModel::updatePhoneNumber,
        onSaveClick = { viewModel.saveProfile() },
        onSaveErrorConsumed = viewModel::clearSaveError,
        onBackClick = onBackClick,
    )
}

/**
 * Holds no view model, so tests and previews can supply any `ProfileUiState` and observe events
 * through the callbacks.
 */
@Composable
internal fun ProfileScreen(
    uiState: ProfileUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    onSaveErrorConsumed: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Resolved during composition because `stringResource` cannot be called inside the effect's
    // coroutine.
    val saveErrorMessage = stringResource(StringResources.account_save_error)
    // Remembered so the host and any snackbar it is showing survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows the save error once, then reports it as consumed.
    LaunchedEffect(uiState.showSaveError) {
        if (uiState.showSaveError) {
            // `showSnackbar` suspends until the snackbar is dismissed or times out, so the flag is
            // cleared only after the message has left the screen.
            snackbarHostState.showSnackbar(saveErrorMessage)
            // Clearing the flag changes the effect key back to false, so the next failure sets it
            // to true again and shows a new snackbar; while it stays true, no second snackbar
            // appears.
            onSaveErrorConsumed()
        }
    }
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(StringResources.my_torlenor_my_account),
                onNavigationClick = onBackClick,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
        containerColor = NestTheme.colors.background.primary,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(padding)
                .padding(horizontal = NestTheme.size.screenPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            // Centres the avatar in the column with vertical spacing around it.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = NestTheme.size.spacing),
            ) {
                // A null `imageUrl` is passed as an empty uri, with the fallback avatar painter
                // supplied alongside it.
                NestAvatar(
                    img = rememberIllustrationPainter(
                        image = RemoteImage(
                            uri = uiState.imageUrl ?: "",
                            painterFallback = fallbackAvatarImagePainter(),
                        ),
                    ),
                    size = AvatarSize.Large,
                )
            }
            // `orEmpty` shows a null name as a blank field; `firstNameSaved` marks the field as
            // successful, and `ImeAction.Next` moves focus to the following field.
            NestTextInput(
                text = uiState.firstName.orEmpty(),
                label = stringResource(StringResources.account_firstname),
                isSuccess = uiState.firstNameSaved,
                onTextChanged = onFirstNameChange,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                testTag = "profile_first_name",
                modifier = Modifier.padding(horizontal = NestTheme.size.fieldPadding),
            )
            NestTextInput(
                text = uiState.lastName.orEmpty(),
                label = stringResource(StringResources.account_lastname),
                isSuccess = uiState.lastNameSaved,
                onTextChanged = onLastNameChange,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                testTag = "profile_last_name",
                modifier = Modifier.padding(horizontal = NestTheme.size.fieldPadding),
            )
            // When `phoneNumberError` is true, the supporting text becomes the invalid-phone
            // message and the field shows its error state; otherwise it shows the phone hint. It
            // asks for a phone keyboard and sets no IME action.
            NestTextInput(
                text = uiState.phoneNumber.orEmpty(),
                label = stringResource(StringResources.account_phone),
                supportingText = if (uiState.phoneNumberError) {
                    stringResource(StringResources.account_invalid_phone)
                } else {
                    stringResource(StringResources.account_phone_supporting_text)
                },
                isError = uiState.phoneNumberError,
                isSuccess = uiState.phoneNumberSaved,
                onTextChanged = onPhoneNumberChange,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
                testTag = "profile_phone_number",
                modifier = Modifier.padding(horizontal = NestTheme.size.fieldPadding),
            )
            // Only reports the click; saving and its result come back through `uiState`.
            NestButton(
                label = stringResource(StringResources.account_save_changes),
                onClick = { onSaveClick() },
                modifier = Modifier.padding(NestTheme.size.fieldPadding),
            )
        }
    }
}

/**
 * Wrapped in `NestApp` with a default `ProfileUiState`, so it renders without Hilt or a view
 * model.
 */
@ThemesPreview
@Composable
fun ProfileScreenPreview() {
    NestApp {
        ProfileScreen(
            uiState = ProfileUiState(),
            onFirstNameChange = {},
            onLastNameChange = {},
            onPhoneNumberChange = {},
            onSaveClick = {},
            onSaveErrorConsumed = {},
            onBackClick = {},
        )
    }
}
