/*
 * Renders a property search-filter screen as one scrollable Compose column: an autocomplete
 * location bar on top and, while the query is empty, a fixed sequence of filter sections read from
 * a ListingSearch. Data flows one way. Each section receives plain values pulled out of the
 * ListingSearch and reports every user edit as a SearchFilterChange through one shared onChange
 * callback, so the caller owns all state and recomposes with a new ListingSearch. Tri-state string
 * fields ("ONLY", "EXCLUDE", "INCLUDE") are collapsed to booleans for checkboxes. Range dropdowns
 * resend both bounds on every change, and a plain helper builds the chip labels shown in the
 * sold-properties disclaimer.
 */
package se.torlenor.searchfilter.ui

import android.content.res.Resources

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.common.kotlin.extensions.splitToList
import se.torlenor.android.common.resources.customviews.SearchFilterOptions
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.getGeometriesAsPolygons
import se.torlenor.android.ui.components.autocomplete.AutocompleteLocationSearchBar
import se.torlenor.android.ui.components.autocomplete.AutocompleteState
import se.torlenor.android.ui.components.autocomplete.LocationList
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.searchfilter.R
import se.torlenor.searchfilter.SearchFilterChange
import se.torlenor.searchfilter.ui.components.ExpandLocationSection
import se.torlenor.searchfilter.ui.components.FilterCheckbox
import se.torlenor.searchfilter.ui.components.RangeDropdown
import se.torlenor.searchfilter.ui.components.SingleDropdown
import se.torlenor.searchfilter.ui.components.KeywordTextField
import se.torlenor.searchfilter.ui.components.HousingFormGrid

import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.HousingFormItem
import unnamed.Location
import unnamed.SpaceNormal
import unnamed.SpaceSmall
import unnamed.SpaceMedium
import unnamed.SpaceLarge
import unnamed.NestApp
import unnamed.UiState2
import unnamed.ValuePair
import unnamed.SearchFilterState
import unnamed.ListingSearch
import unnamed.getIconAndTint

/**
 * Distance sent when the user switches to coastline-only mode while no water or coastline distance
 * is set yet; see the coastline radio button in DistanceToWaterAndPriceRangeSection.
 */
const val DEFAULT_COASTLINE_DISTANCE = 10000

/**
 * Screen entry point. It applies the caller's content padding, shows the search bar, and shows the
 * filter sections only while the search text is empty. Query edits go to onSearchText, and picked
 * locations and all filter edits go to onChange.
 */
@Composable
fun SearchFilters(
    state: SearchFilterState,
    contentPadding: PaddingValues,
    onChange: (SearchFilterChange) -> Unit,
    onSearchText: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints exposes the available maxHeight, which both the column cap and the search
    // bar use. Start and end padding are resolved with LayoutDirection.Ltr, so start is always
    // applied on the left and end on the right.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                top = contentPadding.calculateTopPadding(),
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                bottom = contentPadding.calculateBottomPadding()
            )
    ) {
        // Capping the column at the box's maxHeight gives verticalScroll a bounded viewport, so
        // long filter content scrolls inside the padded area instead of growing past it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .verticalScroll(rememberScrollState())
        ) {
            // The label in this@BoxWithConstraints makes sure the box's constraint is used and not
            // a value from the Column scope. Selecting a suggestion becomes a LocationAdded change
            // rather than a text update.
            AutocompleteLocationSearchBar(
                query = state.searchText,
                state = state.autocompleteState,
                onSearchQueryUpdate = { onSearchText(it) },
                onLocationAdded = { onChange(SearchFilterChange.LocationAdded(it)) },
                maxHeight = this@BoxWithConstraints.maxHeight
            )
            // While the user is typing a location query the filter sections are removed, leaving
            // only the autocomplete results. Clearing the text brings them back.
            if (state.searchText.isEmpty()) {
                SearchFilterSections(listingSearch = state.listingSearch, onChange = onChange)
            }
        }
    }
}

/**
 * Lays out every filter section in a fixed order with dividers between them. Each section gets
 * only the fields it edits, already converted to the types its controls expect, plus the same
 * onChange sink.
 */
@Composable
fun SearchFilterSections(
    listingSearch: ListingSearch,
    onChange: (SearchFilterChange) -> Unit
) {
    val locations = listingSearch.locations
    // Custom drawn areas are shown in the same list as named locations. Removing an item sends
    // LocationRemoved, while the clear action drops only the drawn polygons via
    // ClearCustomDrawnPolygons.
    val drawnPolygons = listingSearch.getGeometriesAsPolygons()
    LocationList(
        items = locations,
        polygons = drawnPolygons,
        onItemClick = { onChange.invoke(SearchFilterChange.LocationRemoved(it)) },
        onClear = { onChange.invoke(SearchFilterChange.ClearCustomDrawnPolygons) }
    )
    // The stored distance is a string and is converted with safeValueOf. A null distance stays
    // null and is passed on as no selection.
    ExpandLocationSection(
        distance = listingSearch.expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) },
        onSelect = onChange
    )
    SectionDivider()
    PropertyTypeSection(
        selectedGroups = listingSearch.housingFormGroups,
        onChange = onChange
    )
    SectionDivider()
    // Balcony and elevator are checked only when the stored value is exactly "ONLY"; null,
    // "INCLUDE" or any other string shows unchecked. Keywords are stored as one string and split
    // into a list for the text field, with null becoming an empty list.
    AmenitiesSection(
        roomsMin = listingSearch.roomsMin,
        roomsMax = listingSearch.roomsMax,
        livingAreaMin = listingSearch.livingAreaMin,
        livingAreaMax = listingSearch.livingAreaMax,
        priceMin = listingSearch.priceMin,
        priceMax = listingSearch.priceMax,
        balcony = listingSearch.balcony.isONLY(),
        elevator = listingSearch.elevator.isONLY(),
        floor = listingSearch.floor,
        keywords = listingSearch.keywords
            ?.let { it.splitToList() }
            ?: emptyList(),
        onChange = onChange
    )
    SectionDivider()
    NewProductionSection(
        newConstruction = listingSearch.newConstruction,
        constructionYearMin = listingSearch.constructionYearMin,
        constructionYearMax = listingSearch.constructionYearMax,
        feeMax = listingSearch.feeMax,
        publishedSince = listingSearch.publishedSince,
        onChange = onChange
    )

    SectionDivider()
    // The removed-listings checkbox is checked exactly when deactivatedBeforeOpenHouse equals
    // "EXCLUDE", and toggling it sends the raw boolean back.
    PropertyViewingsSection(
        openHouseWithin = listingSearch.openHouseWithin,
        showRemoved = listingSearch.deactivatedBeforeOpenHouse.isEXCLUDE(),
        onChange = onChange
    )
    SectionDivider()
    DistanceToWaterAndPriceRangeSection(
        waterDistanceMax = listingSearch.waterDistanceMax,
        coastlineDistanceMax = listingSearch.coastlineDistanceMax,
        landAreaMin = listingSearch.landAreaMin,
        squareMeterPriceMin = listingSearch.squareMeterPriceMin,
        squareMeterPriceMax = listingSearch.squareMeterPriceMax,
        onChange = onChange
    )
    SectionDivider()
    ShowOnlySection(
        biddingStarted = listingSearch.biddingStarted.isONLY(),
        foreclosure = listingSearch.foreclosure.isONLY(),
        owned = listingSearch.owned.isONLY(),
        onChange = onChange
    )
    // Placed after all sections so the summary of special filters appears at the end of the
    // scroll. It renders nothing when no such filter is set.
    SoldPropertiesDisclaimer(listingSearch = listingSearch)
    SpaceLarge()
}

@Composable
fun SectionDivider() {
    // Shared divider spacing: section padding above and divider spacing below, so every section
    // boundary looks the same.
    NestDivider(
        contentPadding = PaddingValues(
            top = NestTheme.size.sectionPadding,
            bottom = NestTheme.size.dividerSpacing
        )
    )
}

/**
 * Composable getter because it reads theme colors, which means the list is rebuilt on each read.
 * Index 0 is the "all types" item with a null value, and index i holds HousingFormGroup.entries[i
 * - 1], so grid indexes map straight back to groups.
 */
val housingFormGroups: List<HousingFormItem>
    @Composable
    get() = buildList {
        add(
            HousingFormItem(
                R.string.search_all_types,
                IconType.SquareGrid,
                NestTheme.colors.accent.icon,
                null
            )
        )
        addAll(
            HousingFormGroup.entries.map { group ->
                val (icon, color) = group.getIconAndTint()
                // The when is used as an expression over the enum, so adding a HousingFormGroup
                // constant fails to compile until it gets a label here.
                HousingFormItem(
                    when (group) {
                        HousingFormGroup.HOUSES -> R.string.search_houses
                        HousingFormGroup.ROW_HOUSES -> R.string.search_row_houses
                        HousingFormGroup.APARTMENTS -> R.string.search_apartments
                        HousingFormGroup.VACATION_HOMES -> R.string.search_holiday_houses
                        HousingFormGroup.PLOTS -> R.string.search_plots
                        HousingFormGroup.HOMESTEADS -> R.string.search_farms
                        HousingFormGroup.OTHERS -> R.string.search_other
                    },
                    icon,
                    color,
                    group
                )
            }
        )
    }

/**
 * Shows the housing-form grid. It translates the selected groups into grid items and reports taps
 * as HousingForm changes carrying the tapped item's group.
 */
@Composable
fun PropertyTypeSection(
    selectedGroups: List<HousingFormGroup>,
    onChange: (SearchFilterChange) -> Unit
) {
    val allItems = housingFormGroups
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        Text(
            text = stringResource(id = R.string.housing_form),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.heading
        )
        SpaceMedium()
        HousingFormGrid(
            selectedForms = if (selectedGroups.isEmpty() || selectedGroups.containsAll(HousingFormGroup.entries)) {
                listOf(allItems.first())
            } else {
                // first throws if no item matches, but each enum entry has exactly one item in
                // allItems, so a lookup always succeeds. Duplicate groups in the input produce
                // duplicate selected tiles.
                selectedGroups.map { group -> allItems.first { it.value == group } }
            },
            housingForms = allItems,
            onItemClick = { index -> onChange.invoke(SearchFilterChange.HousingForm(allItems[index].value)) }
        )
    }
}

/**
 * Rooms, living area and price ranges, then the amenity checkboxes, floor and keywords. Each range
 * callback pairs the newly picked bound with the other current bound, so the receiver always gets
 * a complete range.
 */
@Composable
fun AmenitiesSection(
    roomsMin: Float?,
    roomsMax: Float?,
    livingAreaMin: Int?,
    livingAreaMax: Int?,
    priceMin: Int?,
    priceMax: Int?,
    balcony: Boolean,
    elevator: Boolean,
    keywords: List<String>,
    floor: String?,
    onChange: (SearchFilterChange) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        // Resources from the composition, used by the option builders that need localized labels.
        val context = LocalResources.current
        // Example: with roomsMin 2 and roomsMax 4, picking a max of 5 sends RoomRange(2, 5), and
        // clearing sends RoomRange(null, null).
        RangeDropdown(
            label = stringResource(R.string.rooms_text),
            items = SearchFilterOptions.createRoomsOptions(),
            labelFormat = stringResource(id = R.string.number_of_bedrooms_value_format),
            min = roomsMin,
            max = roomsMax,
            onSelectedMin = { onChange.invoke(SearchFilterChange.RoomRange(it, roomsMax)) },
            onSelectedMax = { onChange.invoke(SearchFilterChange.RoomRange(roomsMin, it)) },
            onClear = { onChange.invoke(SearchFilterChange.RoomRange(null, null)) }
        )
        SpaceNormal()
      RangeDropdown(
            label = stringResource(R.string.house_area),
            labelFormat = stringResource(id = R.string.square_meter_value_format),
            items = SearchFilterOptions.createLivingAreaOptions(),
            min = livingAreaMin,
            max = livingAreaMax,
            onSelectedMin = { onChange.invoke(SearchFilterChange.LivingAreaRange(it, livingAreaMax)) },
            onSelectedMax = { onChange.invoke(SearchFilterChange.LivingAreaRange(livingAreaMin, it)) },
            onClear = { onChange.invoke(SearchFilterChange.LivingAreaRange(null, null)) }
        )
        SpaceNormal()
        // Price options are built from resources, unlike the rooms and area options, because
        // createPriceOptions takes them as an argument.
        RangeDropdown(
            label = stringResource(id = R.string.filter_price_label),
            labelFormat = stringResource(id = R.string.price_value_format),
            items = SearchFilterOptions.createPriceOptions(context),
            min = priceMin,
            max = priceMax,
            onSelectedMin = { onChange.invoke(SearchFilterChange.PriceRange(it, priceMax)) },
            onSelectedMax = { onChange.invoke(SearchFilterChange.PriceRange(priceMin, it)) },
            onClear = { onChange.invoke(SearchFilterChange.PriceRange(null, null)) }
        )
        SpaceNormal()
        Text(
            text = stringResource(R.string.filter_amenities_section_title),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.heading
        )
        SpaceSmall()
        // The checked flag was already derived from the "ONLY" string by the caller, and the
        // change message carries only the new boolean.
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_balcony_show_only_label)),
            checked = balcony,
            onCheckedChange = { onChange.invoke(SearchFilterChange.Balcony(it)) }
        )
        SpaceNormal()
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_elevator_show_only_label)),
            checked = elevator,
            onCheckedChange = { onChange.invoke(SearchFilterChange.Elevator(it)) }
        )
        SpaceNormal()
        // The stored floor string is converted to the Floor enum for the dropdown. A null floor
        // shows no selection.
        SingleDropdown(
            label = stringResource(id = R.string.filter_floor_label),
            items = SearchFilterOptions.createFloorFilterOptions(resources = context),
            selected = floor?.let { Floor.safeValueOf(it) },
            onSelected = { onChange.invoke(SearchFilterChange.Floor(it)) },
        )
        SpaceNormal()
        KeywordTextField(
            keywords = keywords,
            onValueChange = { onChange.invoke(SearchFilterChange.Keywords(it)) },
            onSubmit = { onChange.invoke(SearchFilterChange.RemoveKeyword(it)) },
        )
    }
}

/**
 * Open-house timing dropdown plus the removed-listings checkbox. The dropdown works directly on
 * the stored string value, with no conversion.
 */
@Composable
fun PropertyViewingsSection(
    openHouseWithin: String?,
    showRemoved: Boolean,
    onChange: (SearchFilterChange) -> Unit
) {
    val context = LocalResources.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        Text(
            text = stringResource(id = R.string.sort_by_highest_next_open_house_short),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        SpaceNormal()
        SingleDropdown(
            label = stringResource(id = R.string.filter_viewings_label),
            items = SearchFilterOptions.createOpenHouseWithinOptions(resources = context),
            selected = openHouseWithin,
            onSelected = { onChange.invoke(SearchFilterChange.ViewingWithin(it)) },
        )
        SpaceNormal()
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_show_removed_label)),
            checked = showRemoved,
            onCheckedChange = { onChange.invoke(SearchFilterChange.DeactivatedBeforeOpenHouse(it)) }
        )
    }
}

/**
 * Three "show only" checkboxes. The checked states come from "ONLY" comparisons in the caller, and
 * each toggle sends its boolean back as its own change type.
 */
@Composable
fun ShowOnlySection(
    biddingStarted: Boolean,
    foreclosure: Boolean,
    owned: Boolean,
    onChange: (SearchFilterChange) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        Text(
            text = stringResource(id = R.string.filter_show_only_section_title),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body
        )
        SpaceNormal()
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_ongoing_bidding_only_label)),
            checked = biddingStarted,
            onCheckedChange = { onChange.invoke(SearchFilterChange.BiddingInProgress(it)) }
        )
        SpaceNormal()
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_forclosure_only_label)),
            checked = foreclosure,
            onCheckedChange = { onChange.invoke(SearchFilterChange.ForeClosure(it)) }
        )
        SpaceNormal()
        FilterCheckbox(
            label = (stringResource(id = R.string.filter_owned_only_label)),
            checked = owned,
            onCheckedChange = { onChange.invoke(SearchFilterChange.Owned(it)) }
        )
        // Extra bottom space separates the last checkbox from the disclaimer or end of the list.
        SpaceLarge()
    }
}

/**
 * Builds the disclaimer labels on every recomposition from the current search. When no relevant
 * filter is set, nothing is drawn at all, not even the heading.
 */
@Composable
fun SoldPropertiesDisclaimer(
    listingSearch: ListingSearch
) {
    // The label logic lives in a plain function taking Resources, so it can run outside
    // composition.
    val filters = createSoldPropertiesDisclaimer(
        resources = LocalResources.current,
        listingSearch = listingSearch
    )
    if (filters.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = NestTheme.size.sectionPadding)
        ) {
            Text(
                text = stringResource(R.string.sold_properties_filter_disclaimer),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body,
            )
            FlowRow {
                // Chips are always shown as selected and clicking does nothing, so they act as
                // read-only highlighted labels for the active filters. FlowRow wraps them onto new
                // lines as needed.
                filters.forEach { filter ->
                    InputChip(
                        selected = true,
                        onClick = {/* No_OP */ },
                        label = { Text( text =  filter,
                            color = NestTheme.colors.text.chip,
                            style = NestTheme.typography.chip) },
                        modifier = Modifier.padding(end = NestTheme.size.itemSpacing),
                        colors = InputChipDefaults.inputChipColors(
                            selectedContainerColor = NestTheme.colors.container.selectedChip
                        )
                    )
                }
            }

        }
    }
}

/**
 * Lists labels for the set filters among new construction, published-since, construction year,
 * keywords and water or coastline distance, in that fixed order. The final filterNotNull drops any
 * null entry the formatter calls return, so the result holds only strings.
 */
fun createSoldPropertiesDisclaimer(
    resources: Resources,
    listingSearch: ListingSearch
) : List<String> {
    val formatter = SearchFilterViewFormatter(resources)
    return buildList {
        with(listingSearch) {
            // "INCLUDE" and null mean no new-construction filter, so only the two narrowing values
            // add a label.
            if(newConstruction == "EXCLUDE" || newConstruction == "ONLY") {
                add(formatter.getNewConstructionOnlyString(listingSearch))
            }
            // "all" is treated like null. For example, publishedSince "all" adds no chip, while
            // any other non-null value adds the formatter's label.
            if(publishedSince != null && publishedSince != "all") {
                add(formatter.getPublishedSinceString(listingSearch))
            }
            // Either bound alone counts as an active construction-year filter, and both together
            // still add just one generic label.
            if (constructionYearMin != null || constructionYearMax != null) {
                add(resources.getString(R.string.filter_construction_year_label))
            }
            // A null or empty keyword string adds nothing. Otherwise one generic label is added,
            // however many keywords there are.
            if (!keywords.isNullOrEmpty()) {
                add(resources.getString(R.string.filter_keywords_label))
            }
            // One label covers both distance kinds. The formatter receives the whole search, and
            // this function does not decide which distance it describes.
            if (waterDistanceMax != null || coastlineDistanceMax != null) {
                add(formatter.getWaterDistanceString(listingSearch))
            }
        }
    }.filterNotNull()
}

/**
 * Options for the new-construction dropdown as label/value pairs, in display order. The values are
 * the same strings compared in createSoldPropertiesDisclaimer, so they must stay in sync.
 */
fun createNewProductionOptions(resources: Resources): List<ValuePair<String, String>> =
    mutableListOf(
        ValuePair(resources.getString(R.string.show_new_construction), "INCLUDE"),
        ValuePair(resources.getString(R.string.show_new_construction_only), "ONLY"),
        ValuePair(resources.getString(R.string.hide_new_construction), "EXCLUDE")
    )

/**
 * New-construction mode, construction-year range, maximum fee and published-since. The single
 * dropdowns pass their stored values straight through, and the year range follows the same
 * both-bounds pattern as the other ranges.
 */
@Composable
fun NewProductionSection(
    newConstruction: String?,
    constructionYearMin: Int?,
    constructionYearMax: Int?,
    feeMax: Int?,
    publishedSince: String?,
    onChange: (SearchFilterChange) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        val context = LocalResources.current
        SingleDropdown(
            label = stringResource(R.string.filter_new_construction_label),
            items = createNewProductionOptions(resources = context),
            selected = newConstruction,
            onSelected = { onChange.invoke(SearchFilterChange.NewConstruction(it)) },
        )
        SpaceNormal()
        RangeDropdown(
            label = stringResource(id = R.string.year_construction),
            items = SearchFilterOptions.createConstructionYearOptions(),
            min = constructionYearMin,
            max = constructionYearMax,
            onSelectedMin = { onChange.invoke(SearchFilterChange.ConstructionYearRange(it, constructionYearMax)) },
            onSelectedMax = { onChange.invoke(SearchFilterChange.ConstructionYearRange(constructionYearMin, it)) },
            onClear = { onChange.invoke(SearchFilterChange.ConstructionYearRange(null, null)) },
        )
        SpaceNormal()
        // The fee options use a format string resource to build each label from its amount.
        SingleDropdown(
            label = stringResource(R.string.filter_fee_label),
            items = SearchFilterOptions.createMaxFeeOptions(
                resources = context,
                formatId = R.string.fee_option_format
            ),
            selected = feeMax,
            onSelected = { onChange.invoke(SearchFilterChange.FeeMax(it)) },
        )
        SpaceNormal()
        SingleDropdown(
            label = stringResource(R.string.filter_days_on_torlenor_label),
            items = SearchFilterOptions.createPublishedSinceOptions(resources = context),
            selected = publishedSince,
            onSelected = { onChange.invoke(SearchFilterChange.PublishedSince(it)) },
        )
    }
}

/**
 * Water distance with a coastline-only or any-water mode switch, followed by minimum land area and
 * price per square meter. The mode and the distance share one dropdown, so every change message
 * carries both the distance and the two mode flags.
 */
@Composable
fun DistanceToWaterAndPriceRangeSection(
    waterDistanceMax: Int?,
    coastlineDistanceMax: Int?,
    landAreaMin: Int?,
    squareMeterPriceMin : Int?,
    squareMeterPriceMax: Int?,
    onChange: (SearchFilterChange) -> Unit
) {
    val context = LocalResources.current
    // A set coastline distance selects the coastline-only option and is shown in the dropdown
    val waterDistance = coastlineDistanceMax.takeIf { it != null } ?: waterDistanceMax
    // The mode is derived only from whether a coastline distance exists. It drives both radio
    // buttons and the flags sent when the dropdown changes.
    val coastlineOnly = coastlineDistanceMax != null
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.sectionPadding)
    ) {
        // Picking a distance keeps the current mode. In coastline mode a new pick becomes a
        // coastline distance, otherwise a water distance.
        SingleDropdown(
            label = stringResource(R.string.filter_water_distance_label),
            items = SearchFilterOptions.createWaterDistanceOptions(resources = context),
            selected = waterDistance,
            onSelected = { onChange.invoke(SearchFilterChange.CoastlineOrWaterDistance(
                isCoastlineDistance = coastlineOnly,
                isWaterDistance = !coastlineOnly,
                distance = it,
            )) },
        )
        Row (verticalAlignment = Alignment.CenterVertically) {
            // Switching to coastline keeps the distance already shown. If none is set it uses
            // DEFAULT_COASTLINE_DISTANCE, so coastline mode always carries a value that makes
            // coastlineOnly true on the next state.
            RadioButton(
                selected = coastlineOnly,
                onClick = { onChange.invoke(SearchFilterChange.CoastlineOrWaterDistance(
                    isCoastlineDistance = true,
                    isWaterDistance = false,
                    distance = waterDistance ?: DEFAULT_COASTLINE_DISTANCE
                )) },
                colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.accent.selected)
            )
            Text(
                text = stringResource(R.string.filter_coastline_distance_only_label),
                color = NestTheme.colors.text.label,
                style = NestTheme.typography.label
            )
            Spacer(modifier = Modifier.width(NestTheme.size.itemSpacing))
            // Switching back to any water keeps the shown distance, which can be null here, unlike
            // the coastline button. Clicking an already selected button resends the same mode.
            RadioButton(
                selected = !coastlineOnly,
                onClick = { onChange.invoke(SearchFilterChange.CoastlineOrWaterDistance(
                    isCoastlineDistance = false,
                    isWaterDistance = true,
                    distance = waterDistance
                )) },
                colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.accent.selected)
            )
            Text(
                text = stringResource(R.string.filter_water_distance_all_label),
                color = NestTheme.colors.text.label,
                style = NestTheme.typography.label
            )
        }
        SpaceNormal()
        SingleDropdown(
            label = stringResource(R.string.filter_plot_area_label),
            items = SearchFilterOptions.createMinLandAreaOptions(resources = context),
            selected = landAreaMin,
            onSelected = { onChange.invoke(SearchFilterChange.LandAreaMin(it)) },
        )
        SpaceNormal()
        // The extra quotation label format is passed only to this range, to mark the filter as
        // limited to a subset of housing forms.
        RangeDropdown(
            label = stringResource(R.string.price_per_m2_label),
            labelFormat = stringResource(id = R.string.square_meter_price_value_format),
            items = SearchFilterOptions.createSquareMeterPriceOptions(),
            min = squareMeterPriceMin,
            max = squareMeterPriceMax,
            onSelectedMin = { onChange.invoke(SearchFilterChange.SquareMeterPriceRange(it, squareMeterPriceMax)) },
            onSelectedMax = { onChange.invoke(SearchFilterChange.SquareMeterPriceRange(squareMeterPriceMin, it)) },
            onClear = { onChange.invoke(SearchFilterChange.SquareMeterPriceRange(null, null)) },
            quotationLabelFormat = stringResource(R.string.only_available_for_bostadsratter)
        )
    }
}

/**
 * Null-safe exact match, so null or any other spelling gives false.
 */
private fun String?.isEXCLUDE(): Boolean = this == "EXCLUDE"

/**
 * Same exact, case-sensitive comparison as isEXCLUDE, used for the checkbox states built from
 * tri-state fields.
 */
private fun String?.isONLY(): Boolean = this == "ONLY"

/**
 * Preview with a small sample search: one house group, one location and mostly "INCLUDE" values,
 * so the checkboxes render unchecked. All callbacks are no-ops.
 */
@AccessibilityPreview
@ThemesPreview
@Composable
private fun SearchFilterScreenPreview() {
    val listingSearch = ListingSearch(
        housingFormGroups = listOf(HousingFormGroup.HOUSES),
        locationIds = listOf("940124"),
        locations = listOf(Location(id = "940124", fullName = "Örsundsbro", type = "DISTRICT")),
        geometries = emptyList(),
        foreclosure = "INCLUDE",
        owned = "INCLUDE",
        biddingStarted = "all",
        elevator = "INCLUDE",
        balcony = "INCLUDE",
        floor = "ONLY",
        deactivatedBeforeOpenHouse = "INCLUDE",
    )
    NestApp {
        // The empty first argument is the search text, so the preview shows the filter sections
        // below the search bar instead of hiding them.
        val state = SearchFilterState(
            "",
            UiState2.Loading,
            autocompleteState = AutocompleteState.LocationsState(
                locations = listOf(AutocompleteLocation(name = "Stockholm"))
            ),
            listingSearch = listingSearch,
            hasActiveFilters = false,
            isDirty = false
        )
        SearchFilters(
            state = state,
            contentPadding = PaddingValues(),
            onChange = { _ -> },
            onSearchText = {}
        )
    }
}
