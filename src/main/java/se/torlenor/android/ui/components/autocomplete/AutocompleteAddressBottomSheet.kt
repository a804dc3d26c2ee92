/*
 * A modal bottom sheet lets the user search for an address and pick one from the results. The
 * outer composable puts the sheet chrome around a content composable. The content draws a search
 * bar and, below it, one view chosen by the current SearchState: a list of results, a progress
 * bar, nothing, an empty-result message with a report action, or an error with retry. The
 * composables keep no search state themselves: the query text and state come in from the caller,
 * and every user action goes back out through callbacks.
 */
package se.torlenor.android.ui.components.autocomplete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.components.topnavigation.NestEditableSearchBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.AutocompleteAddressFormatter
import unnamed.NestApp
import unnamed.R
import unnamed.SearchState
import unnamed.spaceNormal

/**
 * Hands every parameter except onDismiss to the content unchanged, so the caller alone decides how
 * queries, selections, reports and retries change state.
 */
@Composable
internal fun AutocompleteAddressBottomSheet(
    state: SearchState,
    query: String,
    onDismiss: () -> Unit,
    onQueryChange: (String) -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onReportError: () -> Unit,
    onRetry: () -> Unit,
) {
    // Passing skipPartiallyExpanded as true makes the sheet open fully expanded rather than
    // stopping at a half-height state. Dismissing the sheet calls onDismiss.
    NestBottomSheet(
        showDragHandle = true,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        title = stringResource(R.string.search_address),
        dismissAction = onDismiss,
    ) {
        // Pads the content with the value the sheet supplies as the lambda's receiver, so the
        // content stays clear of the sheet's own chrome.
        AutocompleteAddressBottomSheetContent(
            modifier = Modifier.padding(this),
            state = state,
            query = query,
            onQueryChange = onQueryChange,
            onAddressSelected = onAddressSelected,
            onReportError = onReportError,
            onRetry = onRetry,
        )
    }
}

/**
 * The query and the state are drawn only as given. For example, typing in the bar calls
 * onQueryChange with the new text, but the bar shows that text only after the caller passes it
 * back as query.
 */
@Composable
fun AutocompleteAddressBottomSheetContent(
    modifier: Modifier = Modifier,
    state: SearchState,
    query: String,
    onQueryChange: (String) -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onReportError: () -> Unit,
    onRetry: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions. A fresh instance on each pass would
    // no longer be the one the search bar was linked to.
    val focusRequester = remember { FocusRequester() }

    // The column fills the space it is given and adds the theme's content padding inside any
    // padding the caller passed in modifier.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(NestTheme.size.contentPadding),
    ) {
        // Clicking the bar reports an empty query rather than clearing any local text. With
        // autoFocus set, the field takes focus as soon as the sheet shows.
        NestEditableSearchBar(
            text = query,
            placeholder = stringResource(R.string.search_address),
            onValueChange = onQueryChange,
            onClick = { onQueryChange("") },
            focusRequester = focusRequester,
            autoFocus = true,
        )

        // Exactly one branch draws under the search bar on each composition, so a change of state
        // swaps the whole area below the bar.
        when (state) {
            is SearchState.Loaded -> {
                // Addresses are drawn in list order inside the plain Column, with no lazy list.
                // Every result is composed at once. A Loaded state with an empty list draws
                // nothing below the bar.
                state.data.forEach { address ->
                    val formattedAddress = AutocompleteAddressFormatter.format(address)
                    // The click handler passes the original address object to onAddressSelected,
                    // not the formatted title, so the caller gets the full record.
                    NestListItem(
                        title = formattedAddress,
                        accessory = ListItemModel.createPlain(
                            onClick = { onAddressSelected(address) },
                        ),
                        testTag = "",
                    )
                }
            }

            is SearchState.Fetching -> LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = NestTheme.size.contentPadding),
                color = NestTheme.colors.icons.colorIconSelected,
                trackColor = ProgressIndicatorDefaults.linearTrackColor,
            )

            is SearchState.EmptyQuery -> {
                // Nothing is shown for an empty query.
            }

            is SearchState.EmptySearchResult -> {
                // spaceNormal is called above, between and below the message and the report
                // button, to space them apart in the column.
                spaceNormal()
                Text(
                    text = stringResource(R.string.my_home_empty_search_result_message),
                    color = NestTheme.colors.text.body,
                    style = NestTheme.typography.body,
                )
                spaceNormal()
                // The button is inset horizontally by the theme's button padding and calls
                // onReportError with no argument, so the caller must supply any context, such as
                // the current query.
                NestPlainButton(
                    modifier = Modifier.padding(horizontal = NestTheme.size.buttonPadding),
                    text = stringResource(R.string.association_report_error),
                    size = PlainButtonSize.Small,
                    icon = ButtonIcon.LeadingIcon(iconType = IconType.BubbleExclamationMark),
                    onClick = onReportError,
                )
                // Closes the block with the same spacing call that opens it.
                spaceNormal()
            }

            is SearchState.ErrorState -> {
                // Only the message and the retry action are shown.
                ErrorRetryView(
                    errorMessage = stringResource(R.string.error_common_message),
                    onRetry = onRetry,
                )
            }
        }
    }
}


// region Pens
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetPreview() {
    // NestApp wraps the sheet so the NestTheme values used above have a theme to read from. Every
    // callback is a no-op.
    NestApp {
        // Four addresses differ only in street number: 213, 213B, 213C and 213D. The Loaded branch
        // turns them into four list items in that order.
        AutocompleteAddressBottomSheet(
            state = SearchState.Loaded(
                data = listOf(
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213B",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213C",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213D",
                    ),
                ),
            ),
            query = "Exempelgatan",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}

/**
 * Draws the same four-address Loaded state as the preview above, with the same query.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetSuccessSearchResultScreenshotPreview() {
    NestApp {
        AutocompleteAddressBottomSheet(
            state = SearchState.Loaded(
                data = listOf(
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213B",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213C",
                    ),
                    AutocompleteAddress.SAMPLE.copy(
                        postalArea = "Stockholm",
                        streetName = "Exempelgatan",
                        streetNumber = "213D",
                    ),
                ),
            ),
            query = "Exempelgatan",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}

/**
 * Shows the empty-result branch: the message and the report button under a two-letter query.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetEmptySearchResultScreenshotPreview() {
    NestApp {
        AutocompleteAddressBottomSheet(
            state = SearchState.EmptySearchResult,
            query = "Ex",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}

/**
 * An empty query with the EmptyQuery state leaves only the search bar visible.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetEmptyQueryScreenshotPreview() {
    NestApp {
        AutocompleteAddressBottomSheet(
            state = SearchState.EmptyQuery,
            query = "",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}

/**
 * The Fetching state shows the progress bar inset below the search bar.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetFetchingScreenshotPreview() {
    NestApp {
        AutocompleteAddressBottomSheet(
            state = SearchState.Fetching,
            query = "Ex",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}

/**
 * The error branch draws ErrorRetryView with the common error message, and its retry action goes
 * to onRetry.
 */
@ThemesPreview
@Composable
fun AutocompleteAddressBottomSheetErrorPreview() {
    NestApp {
        AutocompleteAddressBottomSheet(
            state = SearchState.ErrorState,
            query = "Ex",
            onDismiss = {},
            onQueryChange = {},
            onAddressSelected = {},
            onReportError = {},
            onRetry = {},
        )
    }
}
// endregion Pens
