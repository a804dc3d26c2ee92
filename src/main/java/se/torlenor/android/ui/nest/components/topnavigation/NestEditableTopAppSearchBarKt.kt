/*
 * Renders a location search bar from one shared inputField lambda placed in two Material 3
 * containers: a TopSearchBar for the collapsed form and an ExpandedFullScreenSearchBar for the
 * expanded one, both reading and animating the same searchBarState. Typed text flows through
 * textFieldState, and a snapshotFlow watching it raises a local loading flag that a change of
 * autocompleteState lowers again. The expanded overlay picks its body from autocompleteState:
 * either a progress strip with a clickable list of locations, or a single line of message text.
 * Choosing a location reports its id, clears the text and animates the bar closed. The previews at
 * the end render the collapsed, expanded, loading, message and back-button variants.
 */
package se.torlenor.android.ui.nest.components.topnavigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopSearchBar
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.NestAppBarAction
import unnamed.PreviewTheme
import unnamed.R

/**
 * Search bar that shows a top bar while collapsed and a full-screen results overlay while
 * expanded, both driven by searchBarState. The autocompleteState decides between a results list and
 * an error line.
 */
@Composable
fun NestEditableTopAppSearchBar(
    textFieldState: TextFieldState,
    scrollBehavior: SearchBarScrollBehavior,
    autocompleteState: AutocompleteState,
    onSelectLocation: (locationId: String) -> Unit,
    modifier: Modifier = Modifier,
    searchBarState: SearchBarState = rememberSearchBarState(),
    onNavigateBack: (() -> Unit)? = null,
    trailingContent: @Composable () -> Unit = {},
) {
    // Scope for the collapse animations, which are suspend calls launched from click handlers
    // rather than from composition.
    val scope = rememberCoroutineScope()
    // Keyed on targetValue rather than currentValue, so the field's container switches colour as
    // soon as an expand or collapse animation starts: secondary background while heading to
    // collapsed, primary otherwise.
    val containerColor =
        if (searchBarState.targetValue == SearchBarValue.Collapsed) {
            NestTheme.colors.background.secondary
        } else {
            NestTheme.colors.background.primary
        }
    // True while a non-empty query waits for a new autocompleteState; together with LoadingState
    // it shows the progress indicator.
    var queryEmpty by
        remember {
            mutableStateOf(
                false
            )
        }


    // Keyed on Unit, so the collector starts once on entering composition and lives until the
    // composable leaves it. snapshotFlow emits the current text first and then each distinct new
    // value, so typing "a" sets the flag to true and deleting back to empty sets it to false.
    LaunchedEffect(Unit) {
        snapshotFlow { textFieldState.text }.collect {
            queryEmpty = it.isNotEmpty()
        }
    }
    // Restarts only when the new autocompleteState is unequal to the previous one; a state equal
    // to the last, such as LoadingState arriving twice, leaves the flag as typing last set it.
    LaunchedEffect(autocompleteState) {
        // A new result state ends the loading indicator started by typing.
        queryEmpty = false
    }

    // Built once and passed to both search bar containers, so the back arrow, the text field and
    // trailingContent look and behave the same in both forms; it also takes the caller's modifier.
    val inputField: @Composable () -> Unit = {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The back arrow is left out entirely when no onNavigateBack is given.
            if (onNavigateBack != null) {
                NestAppBarAction(
                    type = IconType.ChevronLeft,
                    onClick = {
                        // An expanded search bar collapses first instead of navigating back.
                        if (searchBarState.currentValue == SearchBarValue.Expanded) {
                            scope.launch { searchBarState.animateToCollapsed() }
                        } else {
                            onNavigateBack()
                        }
                    },
                    contentDescription = stringResource(R.string.common_go_back),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                val contentTextColor = NestTheme.colors.text.primary
                // onSearch is empty, so the keyboard's search action does nothing here; results
                // arrive only through autocompleteState. Both focus states reuse containerColor,
                // so only the collapse target changes the colour. The empty zero-padding Box fills
                // the leading icon slot, so no search icon is drawn.
                SearchBarDefaults.InputField(
                    textFieldState = textFieldState,
                    searchBarState = searchBarState,
                    onSearch = {},
                    shape = NestTheme.shape.pill,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = contentTextColor,
                        unfocusedTextColor = contentTextColor,
                        focusedContainerColor = containerColor,
                        unfocusedContainerColor = containerColor,
                        cursorColor = NestTheme.colors.icon.colorIconSelected,
                    ),
                    placeholder = { Text(text = stringResource(R.string.search_hint)) },
                    leadingIcon = {
                        Box(modifier = Modifier.padding(0.dp))
                    }
                )
            }

            // Caller content is placed after the text field, at the end of the row.
            trailingContent()
        }
    }

    // Collapsed form; scrollBehavior makes it react to scrolling.
    TopSearchBar(
        state = searchBarState,
        inputField = inputField,
        modifier = modifier,
        colors = SearchBarDefaults.colors(containerColor = NestTheme.colors.background.primary),
        scrollBehavior = scrollBehavior,
    )

    // Shown over the whole screen while searchBarState is expanded; the status bar insets keep its
    // input field clear of the status bar.
    ExpandedFullScreenSearchBar(
        state = searchBarState,
        inputField = inputField,
        colors = SearchBarDefaults.colors(
            containerColor = NestTheme.colors.background.primary,
            dividerColor = NestTheme.colors.background.primary,
        ),
        windowInsets = { WindowInsets.statusBars },
    ) {
        // LocationsState and LoadingState share one branch, so the list layout stays in place
        // while loading and only the progress strip and the rows change.
        when (autocompleteState) {
            is AutocompleteState.LocationsState, AutocompleteState.LoadingState -> {
                LazyColumn {
                    item {
                        // The 4 dp slot is always present, so the rows start at the same offset
                        // whether the indicator shows or not.
                        Box(
                            modifier = Modifier.height(4.dp)
                        ) {
                            // Worked case: the state is LocationsState with two rows and the user
                            // types one more letter. The flag turns true and the strip shows above
                            // the old rows until a new state arrives and the effect above clears
                            // it.
                            if (autocompleteState == AutocompleteState.LoadingState || queryEmpty) {
                                LinearProgressIndicator(
                                    modifier = Modifier.fillMaxSize(),
                                    color = NestTheme.colors.icon.colorIconSelected,
                                    trackColor = NestTheme.colors.icon.colorIconDisabled,
                                )
                            }
                        }
                    }
                    // Empty for LoadingState, so only the progress strip renders then.
                    val locations = (autocompleteState as? AutocompleteState.LocationsState)?.locations.orEmpty()
                    items(locations) { item ->
                        NestListItem(
                            modifier = Modifier.clickable {
                                // A row whose location or id is null reports an empty string.
                                // Clearing the text afterwards also makes the text collector reset
                                // the loading flag, and the collapse animation runs last.
                                onSelectLocation(item.location?.id.orEmpty())
                                textFieldState.clearText()
                                scope.launch { searchBarState.animateToCollapsed() }
                            },
                            title = item.name,
                            subtitle = item.parentName,
                        )
                    }
                }
            }
            is AutocompleteState.MessageState -> {
                // A message result shows only its text, cut to one line.
                Text(
                    text = stringResource(autocompleteState.message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(NestTheme.size.medium, NestTheme.size.small),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Collapsed bar with no results and no back arrow.
 */
@ScreenshotTestPreview
@Composable
fun NestEditableTopAppSearchBarPreview() {
    PreviewTheme {
        NestEditableTopAppSearchBar(
            textFieldState = TextFieldState(),
            scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior(),
            autocompleteState = AutocompleteState.LocationsState(emptyList()),
            onSelectLocation = {}
        )
    }
}

/**
 * Expanded overlay with an empty results list; the strip stays hidden because the text is empty
 * and the state is not loading.
 */
@ScreenshotTestPreview
@Composable
fun NestEditableTopAppSearchBarPreviewExpanded() {
    PreviewTheme {
        NestEditableTopAppSearchBar(
            textFieldState = TextFieldState(),
            scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior(),
            autocompleteState = AutocompleteState.LocationsState(emptyList()),
            onSelectLocation = {},
            searchBarState = rememberSearchBarState(initialValue = SearchBarValue.Expanded)
        )
    }
}

/**
 * Expanded overlay in LoadingState, showing the progress strip with no rows.
 */
@ScreenshotTestPreview
@Composable
fun NestEditableTopAppSearchBarPreviewExpandedLoading() {
    PreviewTheme {
        NestEditableTopAppSearchBar(
            textFieldState = TextFieldState(),
            scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior(),
            autocompleteState = AutocompleteState.LoadingState,
            onSelectLocation = {},
            searchBarState = rememberSearchBarState(initialValue = SearchBarValue.Expanded)
        )
    }
}

/**
 * Expanded overlay showing the network error string as the message line.
 */
@ScreenshotTestPreview
@Composable
fun NestEditableTopAppSearchBarPreviewExpandedError() {
    PreviewTheme {
        NestEditableTopAppSearchBar(
            textFieldState = TextFieldState(),
            scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior(),
            autocompleteState = AutocompleteState.MessageState(R.string.common_network_error),
            onSelectLocation = {},
            searchBarState = rememberSearchBarState(initialValue = SearchBarValue.Expanded)
        )
    }
}

/**
 * Collapsed bar with onNavigateBack set, so the back arrow appears before the field.
 */
@ScreenshotTestPreview
@Composable
fun NestEditableTopAppSearchBarPreviewWithBack() {
    PreviewTheme {
        NestEditableTopAppSearchBar(
            textFieldState = TextFieldState(),
            scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior(),
            autocompleteState = AutocompleteState.LocationsState(emptyList()),
            onSelectLocation = {},
            onNavigateBack = {}
        )
    }
}
