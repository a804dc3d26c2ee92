/*
 * Builds the contents of the map's quick-filter bottom sheet. QuickFilterBottomSheet chooses one
 * section based on the MapQuickFilterOption case and passes it values from the current
 * ListingSearch. Each section draws a titled column of list items with radio or checkbox
 * accessories. Choices never change the search directly: they are reported through callbacks as
 * SearchFilterUpdate values or a SearchType, so the caller owns the filter state and must
 * recompose with new values before a check mark moves. SearchTypeSheetContent is the one
 * exception, since it keeps its own selection state.
 */
package se.torlenor.android.resultlist.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.common.resources.customviews.SearchFilterOptions
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.services.SearchResultsMetadata
import se.torlenor.android.search.SearchFilterUpdate
import se.torlenor.android.ui.components.listEndSpacer
import se.torlenor.android.ui.components.sheetBottomSpacer
import se.torlenor.android.ui.components.titleSpacer
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Draws a single-choice radio list over option pairs of a display unit and a value. A row is
 * checked when its value equals selected. Because a null value equals a null selected, the
 * placeholder row is the checked one when no value is set.
 */
@Composable
fun <T> AmenitiesSheetContent(
  title: String,
  options: List<Pair<String, T>>,
  unitFormat: String,
  selected: T?,
  placeholder: String,
  onFilterUpdate: (T) -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = NestTheme.size.contentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = title,
      color = NestTheme.colors.text.heading,
      style = NestTheme.typography.title
    )

    titleSpacer()

    options.forEachIndexed { index, (unit, value) ->
      val isLastIndex = index == options.lastIndex

      // The null check is on the value, not the unit, so the unit of a null-valued option is never
      // shown.
      val text = if (value != null) {
        // Fills the format with the unit string. For example, a format of "%s+" with unit "3"
        // gives "3+". Formatting uses the default locale.
        String.format(unitFormat, unit)
      } else {
        placeholder
      }

      // The test tag is the visible text, so two options that render the same text get the same
      // tag.
      NestListItem(
        title = text,
        showDivider = !isLastIndex,
        testTag = text,
        accessory = ListItemModel.createRadio(
          isChecked = value == selected,
          onCheckedChange = { onFilterUpdate(value) },
        ),
      )
    }

    listEndSpacer()
  }
}

/**
 * Radio list of distance choices in which each key is both the shown label and the test tag. When
 * selected is null, no row matches, because every row compares a listed value against null.
 */
@Composable
fun ExpandLocationSheetContent(
  distances: List<Pair<String, ExpandLocationsDistance>>,
  selected: ExpandLocationsDistance?,
  onFilterUpdate: (ExpandLocationsDistance) -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = NestTheme.size.contentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(FilterStringResources.filter_expand_location_title),
      color = NestTheme.colors.text.heading,
      style = NestTheme.typography.title
    )

    titleSpacer()

    distances.forEachIndexed { index, (key, value) ->
      val isLastIndex = index == distances.lastIndex

      NestListItem(
        title = key,
        showDivider = !isLastIndex,
        testTag = key,
        accessory = ListItemModel.createRadio(
          isChecked = value == selected,
          onCheckedChange = { onFilterUpdate(value) },
        ),
      )
    }

    listEndSpacer()
  }
}

/**
 * Multi-choice checkbox list of housing form groups. A click only reports HousingFormSelected with
 * that group, so adding or removing it from the selection is left to whoever handles the update.
 */
@Composable
fun HousingFormSheetContent(
  selectedHousingForm: List<HousingFormGroup>,
  onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
  val options = SearchFilterOptions.housingFormGroups

  // When the selection is empty or holds every HousingFormGroup entry, only the first option's box
  // is shown checked. For example, if all groups are selected, the sheet shows one checked box.
  // options.first() throws if housingFormGroups is empty.
  val selected = if (selectedHousingForm.isEmpty() || selectedHousingForm.containsAll(HousingFormGroup.entries)) {
    listOf(options.first().group) // Fall back to the first group when nothing or everything is selected
  } else {
    selectedHousingForm
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = NestTheme.size.contentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(FilterStringResources.housing_form),
      color = NestTheme.colors.text.heading,
      style = NestTheme.typography.title
    )

    titleSpacer()

    options.forEach { data ->
      val text = stringResource(data.label)

      NestListItem(
        title = text,
        artwork = Artwork.Image(painterResource(data.icon)),
        testTag = text,
        accessory = ListItemModel.createCheckbox(
          isChecked = selected.contains(data.group),
          onCheckedChange = { onFilterUpdate(SearchFilterUpdate.HousingFormSelected(data.group)) },
        ),
      )
    }

    sheetBottomSpacer()
  }
}

/**
 * Chooses the sheet section by the type of currentState. A null or unlisted state gives an empty
 * sheet. Dismissing the sheet calls closeSheet.
 */
@Composable
internal fun QuickFilterBottomSheet(
  searchCountData: SearchResultsMetadata?,
  listingSearch: ListingSearch,
  currentState: MapQuickFilterOption?,
  closeSheet: () -> Unit,
  onSearchTypeChange: (SearchType) -> Unit,
  onQuickFilterOptionClick: (SearchFilterUpdate) -> Unit,
) {
  // The resources are read once from the current context and handed to the option builders that
  // take them.
  val resources = LocalContext.current.resources

  // The sheet state is constructed inline with an initial value of Expanded.
  NestBottomSheet(
    false,
    SheetState(false, LocalDensity.current, SheetValue.Expanded),
    "",
    content = {
      when(currentState) {
        is MapQuickFilterOption.SearchTypeOption -> {
          // The search type change goes to its own callback rather than being wrapped in a
          // SearchFilterUpdate.
          SearchTypeSheetContent(
            searchCountData,
            currentState.searchType,
            { onSearchTypeChange(it) }
          )
        }
        is MapQuickFilterOption.HousingFormOption -> {
          HousingFormSheetContent(
            listingSearch.housingFormGroups,
            { onQuickFilterOptionClick(it) }
          )
        }
        is MapQuickFilterOption.MaxPriceOption -> {
          // The chosen price goes in the second argument of MaxPriceSelected and null goes in the
          // first. This is the opposite of RoomsSelected below.
          AmenitiesSheetContent(
            title = stringResource(FilterStringResources.filter_price_label),
            options = SearchFilterOptions.createPriceOptions(resources),
            unitFormat = stringResource(FilterStringResources.price_value_format),
            selected = listingSearch.priceMax,
            placeholder = stringResource(FilterStringResources.no_price),
            onFilterUpdate = { selectedOption ->
              onQuickFilterOptionClick(SearchFilterUpdate.MaxPriceSelected(null, selectedOption))
            }
          )
        }
        is MapQuickFilterOption.RoomsOption -> {
          // The chosen room count goes in the first argument of RoomsSelected and null goes in the
          // second.
          AmenitiesSheetContent(
            title = stringResource(FilterStringResources.rooms_text),
            options = SearchFilterOptions.createRoomsOptions(),
            unitFormat = stringResource(FilterStringResources.room_value_format),
            selected = listingSearch.roomsMin,
            placeholder = stringResource(FilterStringResources.no_room),
            onFilterUpdate = { selectedOption ->
              onQuickFilterOptionClick(SearchFilterUpdate.RoomsSelected(selectedOption, null))
            }
          )
        }
        is MapQuickFilterOption.ExpandLocationOption -> {
          // The stored distance is turned into the enum through safeValueOf. When no distance is
          // stored, selected is null and no row is checked.
          ExpandLocationSheetContent(
            distances = SearchFilterOptions.createExpandLocationsOptions(resources),
            selected = listingSearch.expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) },
            onFilterUpdate = { selectedOption ->
              onQuickFilterOptionClick(SearchFilterUpdate.ExpandLocationSelected(selectedOption))
            }
          )
        }
        else -> {}
      }
    },
    onDismissRequest = closeSheet
  )
}

/**
 * Radio list of the three search types, each labelled with its result count from the metadata.
 */
@Composable
fun SearchTypeSheetContent(
  searchResultsMetadata: SearchResultsMetadata?,
  selectedSearchType: SearchType,
  onSelect: (SearchType) -> Unit
) {
  // Seeded from selectedSearchType only on first composition, because remember has no key. A later
  // change to selectedSearchType is not shown while this stays composed, but a tap moves the check
  // at once.
  var up by remember { mutableStateOf(selectedSearchType) }

  // Local holder that pairs a display label with its icon for each search type.
  data class SearchTypeItem(val label: String, val icon: ImageVector)
  val options = listOf(
    SearchType.ForSale to SearchTypeItem(
      label = stringResource(FilterStringResources.menu_navigation_tab_for_sale),
      icon = NestTheme.icons.forSale
    ),
    SearchType.Upcoming to SearchTypeItem(
      label = stringResource(FilterStringResources.menu_navigation_tab_upcoming),
      icon = NestTheme.icons.upcoming
    ),
    SearchType.Sold to SearchTypeItem(
      label = stringResource(FilterStringResources.menu_navigation_tab_sold_prices),
      icon = NestTheme.icons.sold
    )
  )

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = NestTheme.size.contentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(FilterStringResources.select_category),
      color = NestTheme.colors.text.heading,
      style = NestTheme.typography.title
    )

    titleSpacer()

    /**
     * The when is exhaustive over the three SearchType cases, so resultCount has no default
     * branch.
     */
    options.forEachIndexed { index, (type, data) ->
      val resultCount = when (type) {
        // Each count is looked up through a safe call, so a null metadata object gives a null
        // count.
        SearchType.ForSale -> searchResultsMetadata?.forSale
        SearchType.Upcoming -> searchResultsMetadata?.upcoming
        SearchType.Sold -> searchResultsMetadata?.sold
      }

      // For example, a label of "Sold" with a count of 12 gives "Sold (12)". A null count is
      // written into the template as the text null.
      NestListItem(
        title = "${data.label} ($resultCount)",
        artwork = Artwork.Icon(data.icon, NestTheme.colors.icon.tint),
        showDivider = index < options.lastIndex,
        testTag = data.label,
        accessory = ListItemModel.createRadio(
          isChecked = type == up,
          onCheckedChange = {
            up = type
            onSelect(type)
          },
        ),
      )
    }

    listEndSpacer()
  }
}
