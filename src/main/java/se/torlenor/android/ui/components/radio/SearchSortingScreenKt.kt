/*
 * Draws one radio-style row for each item that has a label, checking the row whose item equals the
 * selected value and reporting taps through onSelect. Items are first paired with their labels,
 * and any item whose label is null is dropped. A preview renders it with four sorting options.
 */
package se.torlenor.android.ui.components.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.PreviewTheme as AppTheme
import unnamed.R.string as Strings

@Composable
fun <T> SearchSortingScreen(
  items: List<T>,
  selected: T,
  onSelect: (Int, T) -> Unit,
  labelFor: @Composable (T) -> String?,
  modifier: Modifier = Modifier,
) {
  // Falls back to the first item when the selected one is not in the list
  val selectedState = remember(selected, items) {
    // Recomputed whenever selected or items change. An empty items list throws here.
    mutableStateOf(items.find { it == selected } ?: items.first())
  }

  Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
    // Items whose label is null get no row, so the index given to onSelect counts only the
    // remaining rows. For example, with items A, B, C and a null label for B, tapping C reports
    // index 1.
    val rows = items
      .mapNotNull {
        val label = labelFor(it) ?: return@mapNotNull null

        Pair(it, label)
      }
    rows
      .forEachIndexed { index, item ->
        val (element, label) = item

        // Tapping only calls onSelect and never writes selectedState, so the checked row moves
        // only when the caller passes a new selected value.
        NestListItem(
          title = label,
          accessory = ListItemModel.createRadio(
            element == selectedState.value,
            { onSelect(index, element) }
          ),
          showDivider = index != rows.lastIndex,
        )
      }
  }
}

@FullPreview
@Composable
fun SortOptionsPreview() {
  AppTheme {
    SearchSortingScreen(
      items = listOf(
        BrokerAgencySorting.LAST_SALE,
        BrokerAgencySorting.SALES_IN_AREA,
        BrokerAgencySorting.NAME_ASC,
        BrokerAgencySorting.TOTAL_SALES
      ),
      selected = BrokerAgencySorting.NAME_ASC,
      onSelect = { _, _ -> },
      labelFor = {
        when (it) {
          BrokerAgencySorting.LAST_SALE -> stringResource(id = Strings.search_broker_sorting_latest_sale)
          BrokerAgencySorting.SALES_IN_AREA -> stringResource(id = Strings.search_broker_sorting_most_area_sales)
          // NAME_ASC starts checked. Because onSelect does nothing here, the checked row never
          // changes in the preview.
          BrokerAgencySorting.NAME_ASC -> stringResource(id = Strings.search_agency_sorting_agencies_alphabet)
          BrokerAgencySorting.TOTAL_SALES -> stringResource(id = Strings.search_broker_sorting_most_sales)
          else -> null
        }
      }
    )
  }
}
