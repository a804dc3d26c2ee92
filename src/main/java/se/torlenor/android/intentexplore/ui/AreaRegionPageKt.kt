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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import se.torlenor.android.ui.components.autocomplete.getSectionName
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.tag.NestSelectionTag
import se.torlenor.android.ui.nest.components.tag.NestSelectionTagGroup
import se.torlenor.android.ui.nest.components.topnavigation.Accessory
import se.torlenor.android.ui.nest.components.topnavigation.NestEditableTopAppSearchBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.AppTheme
import unnamed.CheckboxItem
import unnamed.LocationItem
import unnamed.NestSelectionTagParams
import unnamed.StringResources3
import unnamed.spaceLarge

/**
 * This is how long typing must pause before a query is passed on.
 */
private const val SEARCH_DEBOUNCE_MS = 500L

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AreaRegionPage(
    recentSearches: List<LocationItem>,
    savedRecentSearchIds: Set<String>,
    checkboxAccessory: Accessory,
    autocompleteLocations: List<LocationItem>,
    onSearchTextChange: (String) -> Unit,
    onSelectionToggle: (LocationItem) -> Unit,
    onRecentSearchToggle: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Each checkbox body is replaced with its localized section name. Any other accessory type is
    // passed through unchanged.
    val searchBarAccessory: Accessory = when (checkboxAccessory) {
        is Accessory.CheckboxAccessory -> checkboxAccessory.copy(
            items = checkboxAccessory.items.map { it.copy(body = it.section.getSectionName(context)) },
        )
        else -> checkboxAccessory
    }
    val searchBarTextFieldState = rememberTextFieldState()
    // Keyed on Unit, so this collector starts once and keeps running across recompositions instead
    // of restarting with each keystroke.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current text first, so the initial query also reaches
        // onSearchTextChange after the delay. Typing "N", "a", "c" within 500 ms gives a single
        // call with "Nac".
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
            state = searchBarTextFieldState,
            scrollBehavior = scrollBehavior,
            accessory = searchBarAccessory,
            onValueChange = {
                if (searchBarAccessory is Accessory.CheckboxAccessory) {
                    // The changed value is matched against item values. An unknown value is
                    // ignored, and a match toggles a LocationItem built from the value and the
                    // item's title.
                    searchBarAccessory.items.find { item -> item.value == it }?.run {
                        onSelectionToggle(LocationItem(it, this.title))
                    }
                }
            },
        )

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

@ScreenshotTestPreview
@Composable
fun AreaRegionPagePreview() {
    AppTheme {
        AreaRegionPage(
            recentSearches = listOf(
                LocationItem("11", "Nacka"),
                LocationItem("5", "Göteborg"),
                LocationItem("1", "Mariefred"),
            ),
            savedRecentSearchIds = setOf("11", "5", "3"),
            checkboxAccessory = Accessory.CheckboxAccessory(
                items = listOf(
                    CheckboxItem(
                        body = "",
                        value = "17",
                        title = "Kungsholmen",
                    ),
                    CheckboxItem(
                        body = "",
                        value = "11",
                        title = "Nacka",
                        checked = true,
                    ),
                    CheckboxItem(
                        body = "",
                        value = "5",
                        title = "Göteborg",
                        checked = true,
                    ),
                    CheckboxItem(
                        body = "",
                        value = "1",
                        title = "Mariefred",
                        checked = true,
                    ),
                ),
                allowMultiple = false
            ),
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
    // With no suggestions, nothing is emitted, so no padding or spacing is left behind.
    if (locations.isEmpty()) return
    // Every autocomplete tag is drawn checked. The index from onChange maps back into locations by
    // position, so the tags must keep the list's order.
    NestSelectionTagGroup(
        false,
        tags = locations.map { NestSelectionTagParams(name = it.name, checked = true) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.spaceNormal,
                vertical = NestTheme.size.spaceSmall
            ),
        onChange = { index -> onSelectionToggle(locations[index]) },
    )
}

@Composable
private fun RecentSearches(
    recentSearches: List<LocationItem>,
    recentSearchIds: Set<String>,
    onRecentSearchToggle: (String) -> Unit,
) {
    // With no recent searches, neither the subheading nor the chip row is shown.
    if (recentSearches.isEmpty()) return
    NestSubheading(
        text = stringResource(StringResources3.intent_explore_area_recent_searches),
        prominence = NestSectionSubheadingProminence.Small,
        modifier = Modifier.padding(horizontal = NestTheme.size.spaceNormal)
    )
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.spaceNormal),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spaceXSmall),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spaceXSmall)
    ) {
        recentSearches.forEach { search ->
            val isSelected = recentSearchIds.contains(search.id)
            NestSelectionTag(
                tag = NestSelectionTagParams(
                    name = search.name,
                    checked = isSelected
                ),
                onClick = { onRecentSearchToggle(search.id) }
            )
        }
    }
}
