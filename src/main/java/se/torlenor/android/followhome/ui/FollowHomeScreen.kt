/*
 * Shows one of three views of the follow-home flow, chosen by the state's searchSection.
 * AutocompleteAddressScreen appears while the section is Initial, ApartmentPickerScreen while it
 * is Missing and the state carries a building in filters, and FollowHomeConfirmationScreen
 * otherwise. Apart from the picker's info-sheet flag it holds no state of its own. Each user
 * action goes straight to a callback, so the caller decides how it reaches the view model.
 */
package se.torlenor.android.followhome.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.apartmentpicker.ui.ApartmentNumberPickerInfoBottomSheet
import se.torlenor.android.followhome.FollowHomeViewModel
import unnamed.ApartmentPickerScreen

/**
 * The follow-home flow on one screen: the address search (with its street-number sheet) until a
 * building has been looked up, the apartment picker for an apartment building, then the building's
 * confirmation with the follow button.
 */
@Composable
fun FollowHomeScreen(
    modifier: Modifier,
    state: FollowHomeViewModel.UiState,
    hideResults: Boolean,
    onNavigateBack: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onStreetNumberChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    onRetry: () -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onBrokerSearchClick: (String) -> Unit,
    onFormSubmitted: (String) -> Unit,
    onSkip: () -> Unit,
    onRetryLookup: () -> Unit,
    onInput: (String, Int) -> Unit,
    onSubmit: () -> Unit,
    onAuthenticate: (onSuccess: () -> Unit, onFailure: () -> Unit, origin: AuthenticationOrigin) -> Unit,
    onAddressComplete: () -> Unit,
    onClose: () -> Unit,
    entryPoint: FollowHomeEntryPoint,
    focusRequester: FocusRequester? = null,
) {
    // For as long as this screen is composed, the system back press goes to onNavigateBack instead
    // of the default back handling.
    BackHandler(onBack = onNavigateBack)
    Box(modifier = modifier) {
        // Initial lasts until a building lookup sets another section, and resetStreetNumberState
        // returns to it. Street numbers are required here, so an address without one asks for it
        // before the lookup.
        if (state.searchSection is FollowHomeViewModel.UiState.SearchSection.Initial) {
            AutocompleteAddressScreen(
                state = state.searchState,
                query = state.searchText,
                isStreetNumberRequired = true,
                address = state.selectedAddress,
                streetNumberError = state.numberError,
                hideResults = hideResults,
                onQueryChanged = onSearchTextChange,
                onRetry = onRetry,
                onAddressSelected = onAddressSelected,
                onStreetNumberChanged = onStreetNumberChange,
                onAddressComplete = onAddressComplete,
                onDismissBottomSheet = onSkip,
                onSurveyClick = onLinkClick,
                onSearchCleared = onClearSearch,
                focusRequester = focusRequester,
            )
        } else if (state.searchSection is FollowHomeViewModel.UiState.SearchSection.Missing && state.filters != null) {
            // remember belongs to this branch, so the info-sheet flag starts false again each time
            // the picker is shown anew.
            var showInformation by remember { mutableStateOf(false) }
            // onInput takes an entrance label and a floor number, the same shape that
            // FollowHomeViewModel.updateApartmentDetails takes.
            ApartmentPickerScreen(building = state.filters, apartmentSelected = onInput, that = { showInformation = true })
            if (showInformation) ApartmentNumberPickerInfoBottomSheet(onDismiss = { showInformation = false })
        } else {
            // Found, Failed, Unsupported, Empty, and Missing without filters all end up here.
            // onShowValuation and onRetry both call onSubmit, while lookup errors go to
            // onRetryLookup.
            FollowHomeConfirmationScreen(
                searchSection = state.searchSection,
                resultSection = state.resultSection,
                onLinkClick = onLinkClick,
                onShowValuation = onSubmit,
                onRetry = onSubmit,
                onRetryError = onRetryLookup,
                onFormSubmitted = onFormSubmitted,
                onLogin = onAuthenticate,
                entryPoint = entryPoint,
            )
        }
    }
}
