/*
 * Renders an address search screen: a search bar whose text and edits belong to the caller, and
 * below it a result area picked by the SearchState variant. That area is a progress bar, nothing,
 * an empty-result message with a survey button, a tappable list, or an error with retry. Picking a
 * list entry only reports it through onAddressSelected. What happens next depends on the address
 * parameter the caller passes back. A LaunchedEffect keyed on that address either completes the
 * flow or opens a bottom sheet asking for the street number, and its validation result returns
 * through streetNumberError.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.followhome.FollowHomeViewModel.UiState
import se.torlenor.android.followhome.R
import se.torlenor.android.ui.components.autocomplete.AutocompleteStreetNumberBottomSheet
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.topnavigation.NestEditableSearchBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.AutocompleteAddressFormatter
import unnamed.NestApp
import unnamed.SearchState
import unnamed.SearchState.EmptyQuery
import unnamed.SearchState.EmptySearchResult
import unnamed.SearchState.ErrorState
import unnamed.SearchState.Fetching
import unnamed.SearchState.Loaded
import unnamed.SpaceNormal as Space

/**
 * Handed to onSurveyClick by both the empty-result button and the street number sheet's report
 * action; the screen never opens it itself.
 */
const val SURVEY_LINK_FOR_SEARCH_RESULT = "https://surveys.hotjar.com/YOUR_SURVEY_ID"

/**
 * The query, search state, chosen address and validation error all come from the caller. The only
 * local state is whether the sheet is open and what has been typed into it.
 */
@Composable
fun AutocompleteAddressScreen(
    state: SearchState,
    query: String,
    isStreetNumberRequired: Boolean,
    address: AutocompleteAddress?,
    streetNumberError: UiState.MyHomeStreetNumberError?,
    hideResults: Boolean,
    onQueryChanged: (String) -> Unit,
    onRetry: () -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onStreetNumberChanged: (String) -> Unit,
    onAddressComplete: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onSurveyClick: (String) -> Unit,
    onSearchCleared: () -> Unit,
    focusRequester: FocusRequester? = null,
    searchLabel: String? = null,
) {
    // rememberSaveable keeps the sheet open across configuration changes and process recreation,
    // while the typed text on the next line uses plain remember and starts empty again after
    // recreation.
    val showStreetNumberSheet = rememberSaveable { mutableStateOf(false) }
    val streetNumberTextField = remember { mutableStateOf("") }
    // A private requester is created only when the caller passes none, so the !! on the next line
    // cannot fail: exactly one of the two is non-null.
    val autoFocusRequester = if (focusRequester == null) remember { FocusRequester() } else null
    val requester = focusRequester ?: autoFocusRequester!!
    // A complete address finishes the flow; a street without a number asks for the number
    LaunchedEffect(address) {
        // Any non-empty street number counts as complete. This check comes first, so an address
        // with both a street and a number never opens the sheet.
        if (!address?.streetNumber.isNullOrEmpty()) {
            // The sheet is closed before the callback, so it does not stay open if this screen
            // remains on display after completion.
            showStreetNumberSheet.value = false
            onAddressComplete.invoke()
        } else if (address?.streetName != null) {
            // Reached only for an address with a street name but a null or empty number. A null
            // address matches neither branch and leaves the sheet flag as it was.
            showStreetNumberSheet.value = true
        }
    }

    // With hideResults the Column no longer fills the screen, so it takes only the search bar's
    // height plus padding.
    Column(
        modifier = Modifier
            .then(if (!hideResults) Modifier.fillMaxSize() else Modifier)
            .padding(NestTheme.size.spaceNormal),
    ) {
        // The bar's click callback is wired to onSearchCleared. Auto-focus happens only when this
        // screen owns the requester and results are visible, so a caller-supplied requester leaves
        // focus to the caller.
        NestEditableSearchBar(
            text = query,
            onValueChange = onQueryChanged,
            placeholder = searchLabel ?: stringResource(id = R.string.search_address),
            onClick = onSearchCleared,
            focusRequester = requester,
            autoFocus = focusRequester == null && !hideResults,
        )

        // Everything below, including the street number sheet, is skipped when hideResults is
        // true, so the sheet cannot appear in that mode even if its flag is set.
        if (!hideResults) {
            Spacer(modifier = Modifier.height(NestTheme.size.spaceNormal))

            when (state) {
                is Fetching -> LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.horizontalPadding),
                    color = NestTheme.colors.iconColors.colorIconActionPrimary,
                    trackColor = ProgressIndicatorDefaults.linearTrackColor,
                )

                is EmptyQuery -> {}

                is EmptySearchResult -> {
                    Space()
                    Text(
                        text = stringResource(id = R.string.my_home_empty_search_result_message),
                        color = NestTheme.colors.text.body,
                        style = NestTheme.typography.body,
                    )
                    Space()
                    // Passes the fixed survey constant to onSurveyClick instead of opening
                    // anything here.
                    NestPlainButton(
                        onClick = { onSurveyClick.invoke(SURVEY_LINK_FOR_SEARCH_RESULT) },
                        text = stringResource(id = R.string.association_report_error),
                        icon = ButtonIcon.LeadingIcon(IconType.BubbleText),
                        size = PlainButtonSize.Small,
                    )
                    Space()
                }

                is Loaded -> LazyColumn {
                    // Each row shows the formatted text, but the chevron hands back the
                    // unformatted AutocompleteAddress, so the caller receives every field,
                    // coordinates included.
                    items(state.data) { currentAddress ->
                        val autocompleteAddress = AutocompleteAddressFormatter.format(currentAddress)
                        NestListItem(
                            title = autocompleteAddress,
                            accessory = ListItemModel.createChevron { onAddressSelected(currentAddress) },
                            testTag = "",
                        )
                    }
                }

                is ErrorState -> ErrorRetryView(
                    errorMessage = stringResource(id = R.string.error_common_message),
                    onRetry = onRetry,
                )
            }

            if (showStreetNumberSheet.value) {
                // Maps the caller's validation error to a message. Null gives no message, and
                // NOT_FOUND and FORMAT each pick their own string resource.
                val followValidationMessage: String? = when (streetNumberError) {
                    null -> null
                    UiState.MyHomeStreetNumberError.NOT_FOUND ->
                        stringResource(id = R.string.my_home_address_not_found_error)
                    UiState.MyHomeStreetNumberError.FORMAT ->
                        stringResource(id = R.string.my_home_address_number_format_error)
                }
                // isStreetNumberConfirmed is true only for NOT_FOUND, and loading is never shown
                // from here. Typing only updates the local text. Continue forwards the value to
                // onStreetNumberChanged, and the sheet stays open until the effect sees an address
                // with a number or the user dismisses it.
                AutocompleteStreetNumberBottomSheet(
                    address = address,
                    // The sheet's text field shows streetName and its error line shows streetNumber.
                    streetName = streetNumberTextField.value,
                    streetNumber = followValidationMessage,
                    isStreetNumberConfirmed = streetNumberError == UiState.MyHomeStreetNumberError.NOT_FOUND,
                    isLoading = false,
                    onDismiss = {
                        showStreetNumberSheet.value = false
                        onDismissBottomSheet.invoke()
                    },
                    onReportError = { onSurveyClick.invoke(SURVEY_LINK_FOR_SEARCH_RESULT) },
                    onStreetNumberChange = {
                        streetNumberTextField.value = it
                    },
                    onContinue = {
                        onStreetNumberChanged.invoke(it)
                    },
                )
            }
        }
    }
}

/**
 * Preview with an address whose number is "1", so the effect keeps the sheet closed and calls the
 * no-op onAddressComplete. Loaded with an empty list draws an empty LazyColumn under the bar.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenIconizedPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = Loaded(data = emptyList()),
            query = "Sveavägen",
            address = AutocompleteAddress(
                coordinates = Coordinates(0.0, 0.0),
                normalizedAddress = "Sveavägen 1",
                streetName = "Sveavägen",
                streetNumber = "1",
                postalArea = "Varbergs kommun",
            ),
            isStreetNumberRequired = false,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}

/**
 * Preview of the Fetching state: a progress bar below the search bar, with no sheet because
 * address is null.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenFetchingPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = Fetching,
            query = "Sveavägen",
            address = null,
            isStreetNumberRequired = true,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}

/**
 * Preview of the empty-result message and survey button for a query with no matches.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenEmptySearchResultPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = EmptySearchResult,
            query = "Törsngatan",
            address = null,
            isStreetNumberRequired = true,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}

/**
 * Preview with one result whose street number is empty. Because address is null, the sheet stays
 * closed and only the list row shows.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenSuccessSearchResultPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = Loaded(data = listOf(AutocompleteAddress(
                coordinates = Coordinates(0.0, 0.0),
                normalizedAddress = "Sveavägen ",
                streetName = "Sveavägen",
                streetNumber = "",
                postalArea = "Stockholms kommun",
            ))),
            query = "Sveavägen",
            address = null,
            isStreetNumberRequired = true,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}

/**
 * Preview of the error view with its retry action.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenErrorPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = ErrorState,
            query = "Sveavägen",
            address = null,
            isStreetNumberRequired = true,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}

/**
 * Preview where an empty query draws only the search bar, which requests focus because no
 * requester is passed and results are visible.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressScreenEmptyQueryPreview() {
    NestApp {
        AutocompleteAddressScreen(
            state = EmptyQuery,
            query = "",
            address = null,
            isStreetNumberRequired = false,
            streetNumberError = null,
            hideResults = false,
            onQueryChanged = {},
            onRetry = {},
            onAddressSelected = {},
            onStreetNumberChanged = {},
            onAddressComplete = {},
            onDismissBottomSheet = {},
            onSurveyClick = {},
            onSearchCleared = {},
        )
    }
}
