/*
 * Builds a page for picking areas: a title, a search bar whose typed text is debounced and
 * reported upward, chips for the locations passed in from autocomplete, and toggleable recent
 * searches. The search text is the only state held here; everything else comes from the caller,
 * and the page reports back only through its three callbacks. Typed text flows from the text field
 * state through a snapshot flow into onSearchTextChange. Picks from the search bar or from the
 * chips are turned into LocationItem values before reaching onSelectionToggle.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestSelectionTag
import se.torlenor.android.ui.nest.components.tag.NestSelectionTagGroup
import se.torlenor.android.ui.nest.components.topnavigation.NestEditableTopAppSearchBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.LocationItem
import unnamed.NestSelectionTagParams
import unnamed.PreviewTheme
import unnamed.StringResources3
import unnamed.spaceLarge

/**
 * Milliseconds the query must stay unchanged before it is reported, so typing "Nac" quickly and
 * then pausing reports once rather than three times.
 */
private const val SEARCH_DEBOUNCE_MS = 500L

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AreaRegionPage(
    recentSearches: List<LocationItem>,
    savedRecentSearchIds: Set<String>,
    autocompleteState: AutocompleteState,
    autocompleteLocations: List<LocationItem>,
    onSearchTextChange: (String) -> Unit,
    onSelectionToggle: (LocationItem) -> Unit,
    onRecentSearchToggle: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The search text is held and remembered here, so the caller only ever sees the debounced
    // string, never every keystroke.
    val searchBarTextFieldState = rememberTextFieldState()
    // Keyed on Unit, so the collector starts when the page enters composition and is not restarted
    // on recomposition.
    LaunchedEffect(Unit) {
        // snapshotFlow emits when the text changes, and debounce drops values replaced within 500
        // ms. collectLatest cancels an unfinished handler when a newer query arrives. The starting
        // empty text is also passed on after the delay.
        snapshotFlow { searchBarTextFieldState.text }
            .debounce(SEARCH_DEBOUNCE_MS)
            .collectLatest { query -> onSearchTextChange(query.toString()) }
    }
    Column(modifier = modifier.fillMaxSize()) {
        IntentInputTitle(
            title = stringResource(StringResources3.intent_explore_area_title),
            subtitle = stringResource(StringResources3.intent_explore_area_subtitle),
        )
        spaceLarge()

        val scrollBehavior = SearchBarDefaults.enterAlwaysSearchBarScrollBehavior()
        NestEditableTopAppSearchBar(
            textFieldState = searchBarTextFieldState,
            scrollBehavior = scrollBehavior,
            autocompleteState = autocompleteState,
            onSelectLocation = { id ->
                // The chosen id is matched against the shown locations. An unknown id is
                // ignored, and a match toggles a LocationItem built from the id and the name.
                (autocompleteState as? AutocompleteState.LocationsState)?.locations
                    ?.find { item -> item.location?.id == id }?.run {
                        onSelectionToggle(LocationItem(id, name))
                    }
            },
        )

        // All chips are drawn as selected, and a tap sends a new LocationItem with the same id and
        // name through the same toggle callback used by the search bar.
        AutocompleteLocationChips(
            locations = autocompleteLocations,
            onSelectionToggle = { onSelectionToggle(LocationItem(it.id, it.name)) },
        )
        RecentSearches(
            recentSearches = recentSearches,
            recentSearchIds = savedRecentSearchIds,
            onRecentSearchToggle = onRecentSearchToggle,
        )
    }
}

/**
 * Ids "11" and "5" are saved, so Nacka and Göteborg show as selected and Mariefred does not. The
 * saved id "3" matches no recent search and changes nothing.
 */
@ScreenshotTestPreview
@Composable
fun AreaRegionPagePreview() {
    PreviewTheme {
        AreaRegionPage(
            recentSearches = listOf(
                LocationItem("11", "Nacka"),
                LocationItem("5", "Göteborg"),
                LocationItem("1", "Mariefred"),
            ),
            savedRecentSearchIds = setOf("11", "5", "3"),
            autocompleteState = AutocompleteState.LocationsState(emptyList()),
            autocompleteLocations = listOf(
                LocationItem("111", "Nacka Strand"),
                LocationItem("222", "Nacka Sickla"),
            ),
            onSearchTextChange = { },
            onSelectionToggle = { },
            onRecentSearchToggle = { },
        )
    }
}

@Composable
private fun AutocompleteLocationChips(
    locations: List<LocationItem>,
    onSelectionToggle: (LocationItem) -> Unit,
) {
    // With no locations, nothing is emitted at all, not even padding.
    if (locations.isEmpty()) return
    NestSelectionTagGroup(
        false,
        tags = locations.map { NestSelectionTagParams(label = it.name, isSelected = true) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.spaceNormal,
                vertical = NestTheme.size.spaceSmall
            ),
        onTagClick = { index -> onSelectionToggle(locations[index]) },
    )
}

@Composable
private fun RecentSearches(
    recentSearches: List<LocationItem>,
    recentSearchIds: Set<String>,
    onRecentSearchToggle: (String) -> Unit,
) {
    // An empty list hides both the subheading and the row of tags.
    if (recentSearches.isEmpty()) return
    NestSubheading(
        title = stringResource(StringResources3.intent_explore_area_recent_searches),
        prominence = NestSectionSubheadingProminence.Small,
        modifier = Modifier.padding(horizontal = NestTheme.size.spaceNormal)
    )
    // The tags wrap onto new lines, with an extra-small gap both between tags and between rows.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.spaceNormal),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spaceXSmall),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spaceXSmall)
    ) {
        // A tag is selected when its id is in the saved set. Its click passes only the id, and the
        // caller decides whether that adds or removes it.
        recentSearches.forEach { search ->
            val isSelected = recentSearchIds.contains(search.id)
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = search.name,
                    isSelected = isSelected
                ),
                onClick = { onRecentSearchToggle(search.id) }
            )
        }
    }
}
