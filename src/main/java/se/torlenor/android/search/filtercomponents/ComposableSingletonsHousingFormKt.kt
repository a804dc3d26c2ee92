/*
 * Builds one composable lambda that places HousingFormGrid inside a top-arranged, start-aligned
 * Column. The grid gets eight HousingFormItem entries, each pairing a property-type drawable with
 * a localized description, and none is marked selected. Descriptions are looked up with
 * stringResource when the lambda composes, so they follow the current locale. The click callback
 * ignores every tap, so nothing here changes which types are selected.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as IconRes
import se.torlenor.android.R.string as SearchStringResources
internal object ComposableSingletonsHousingFormKt {
  /**
   * The Column adds no spacing or padding of its own. It only fixes vertical arrangement to the
   * top and horizontal alignment to the start edge around the grid.
   */
  val gridLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // The list order is the order handed to the grid, with the all-types entry first and the
      // other entry last. Every item has selected = false and onTypeClicked is empty, so nothing
      // in this lambda updates those flags when an entry is tapped.
      HousingFormGrid(
          types = listOf(
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_all,
                  contentDescription = stringResource(SearchStringResources.search_all_types),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_villa,
                  contentDescription = stringResource(SearchStringResources.search_houses),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_row_house,
                  contentDescription = stringResource(SearchStringResources.search_row_houses),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_apartment,
                  contentDescription = stringResource(SearchStringResources.search_apartments),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_holiday,
                  contentDescription = stringResource(SearchStringResources.search_holiday_houses),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_plot,
                  contentDescription = stringResource(SearchStringResources.search_plots),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_farm,
                  contentDescription = stringResource(SearchStringResources.search_farms),
                  selected = false,
              ),
              HousingFormItem(
                  iconRes = IconRes.ic_property_type_other,
                  contentDescription = stringResource(SearchStringResources.search_other),
                  selected = false,
              )
          ),
          onTypeClicked = { },
      )
    }
  }
}
