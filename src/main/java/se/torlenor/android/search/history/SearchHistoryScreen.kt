/*
 * Renders a scrollable list of past listing searches, with a button below it that clears the
 * history. SearchHistoryScreen lays out the list and button and hands each search to
 * SearchHistoryItem. Each item shows the search's locations on one line and a summary of its other
 * filters, built by createSearchHistoryItemDescription, on a second line. Tapping an item passes
 * that item's ListingSearch back through onClickEvent. Clearing shows a short toast and then calls
 * onClearSearchHistory. The screen keeps no state of its own apart from the scroll position, and
 * it shows exactly the list the caller passes in.
 */
package se.torlenor.android.search.history

import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize

/**
 * Emits two full-width sibling rows into the caller's layout, the clickable content and then a
 * divider. Inside the screen's FlowRow, each full-width child wraps onto its own line, so the
 * items stack vertically.
 */
@Composable
fun SearchHistoryItem(
    listingSearch: ListingSearch,
    resources: Resources,
    searchFilterViewFormatter: SearchFilterViewFormatter,
    onClickEvent: (ListingSearch) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole padded row is the tap target, and the callback receives the same
                    // listingSearch this item was built from.
                    onClickEvent(listingSearch)
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_normal),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Location names are kept to one line and cut with an ellipsis instead of wrapping, so
            // every item keeps the same two-line height however many locations a search has.
            Text(
                text = listingSearch.joinedLocationNames(resources),
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // The filter summary gets the same one-line truncation. When a search has no
            // non-location filters, this line shows a fixed fallback string rather than staying
            // blank.
            Text(
                text = createSearchHistoryItemDescription(listingSearch, searchFilterViewFormatter, resources),
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }

    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The divider sits in its own row outside the clickable one, so a tap on it does not fire
        // onClickEvent.
        HorizontalDivider(
            modifier =
                Modifier
                    .padding(top = 1.dp)
                    .fillMaxWidth(),
            thickness = 1.dp,
            color = TorlenorColors.dividerColor,
        )
    }
}

@Composable
fun SearchHistoryScreen(
    searchFilterViewFormatter: SearchFilterViewFormatter,
    resources: Resources,
    searchHistory: List<ListingSearch>,
    onClickEvent: (ListingSearch) -> Unit,
    onClearSearchHistory: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The context is read during composition because the button's onClick lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    )

    // Only the top and bottom values of paddingValues are applied, and any start or end padding is
    // ignored.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With fill = false, a short list takes only its content height, so the clear button sits
        // directly under the last item instead of at the bottom of the screen.
        Column(
            modifier =
                Modifier
                    .weight(1f, fill = false) // Scrolls within the space left above the bottom button
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FlowRow(
                modifier =
                    Modifier.fillMaxWidth(),
            ) {
                // An empty history renders nothing here, and the clear button below is hidden as
                // well.
                searchHistory.forEach { search ->
                    SearchHistoryItem(search, resources, searchFilterViewFormatter, onClickEvent)
                }
            }
        }

        // The button is shown only when there is at least one search to clear.
        if (searchHistory.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The toast is shown before the callback runs. Because onClearSearchHistory
                // returns nothing, the toast cannot reflect whether clearing actually worked.
                OutlinedButton(
                    onClick = {
                        Toast.makeText(
                            context,
                            context.getString(FilterStringResources.search_history_cleared),
                            Toast.LENGTH_SHORT
                        ).show()
                        onClearSearchHistory.invoke()
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(10),
                    colors = colors,
                ) {
                    Text(
                        text = context.getString(FilterStringResources.search_history_clear),
                    )
                }
            }
        }
    }
}

/**
 * Builds the second text line of an item from every selected filter value except locations.
 */
private fun createSearchHistoryItemDescription(
    listingSearch: ListingSearch,
    searchFilterViewFormatter: SearchFilterViewFormatter,
    resources: Resources,
): String {
    val filtersDescription = searchFilterViewFormatter.getSelectedFilterOptionValuesExcludingLocations(listingSearch)
    // joinToString uses ", " as the separator by default. For example, the values "2 rooms" and
    // "Max 5000" become "2 rooms, Max 5000".
    val desc = filtersDescription.joinToString()
    // An empty filter list joins to "", which is replaced by the no-filters string, so the line is
    // never blank.
    return desc.ifEmpty { resources.getString(FilterStringResources.search_no_filters) }
}
