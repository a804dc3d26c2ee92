/*
 * Renders the listing-search filter form as stateless Compose UI that reports every user edit as a
 * SearchFilterUpdate through one onFilterUpdate callback and never changes state itself.
 * SearchFilterScreen shows the location search bar and, only while the search text is empty, the
 * sections built by SearchFilterSections. SearchFilterSections turns ListingSearch fields, such as
 * string flags and nullable numbers, into the Booleans, lists and enum values each section
 * composable takes. Range controls always send both bounds, copying the bound that was not touched
 * from the current values. createSoldPropertiesDisclaimer reads the same ListingSearch to list the
 * active filters, and SoldPropertiesDisclaimer shows them as read-only chips below the form.
 */
package se.torlenor.android.search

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.common.kotlin.extensions.splitKeywords
import se.torlenor.android.common.resources.customviews.SearchFilterOptions
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.filtercomponents.ExpandLocationSection
import se.torlenor.android.search.filtercomponents.FilterCheckbox
import se.torlenor.android.search.filtercomponents.KeywordTextField
import se.torlenor.android.search.filtercomponents.HousingFormGrid
import se.torlenor.android.search.filtercomponents.HousingFormItem
import se.torlenor.android.search.filtercomponents.RangeDropdown
import se.torlenor.android.search.filtercomponents.SingleDropdown
import se.torlenor.android.search.viewmodule.SearchUiState
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.autocomplete.AutocompleteComponents
import se.torlenor.android.ui.components.autocomplete.AutocompleteLocationSearchBar
import se.torlenor.android.ui.components.autocomplete.LocationList
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as FilterStringResources
import locationsuggestions.LocationSuggestionsState

/**
 * Holds no state of its own, so a change shows on screen only after the caller handles the
 * SearchFilterUpdate and passes in a new searchUiState.
 */
@Composable
fun SearchFilterScreen(
	searchUiState: SearchUiState,
	paddingValues: PaddingValues,
	onFilterUpdate: (SearchFilterUpdate) -> Unit,
) {
	BoxWithConstraints(modifier = Modifier
		.fillMaxWidth()
		.padding(
			start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
			top = paddingValues.calculateTopPadding(),
			end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
			bottom = paddingValues.calculateBottomPadding(),
		)
	) {
		// The padding modifier is applied before the box measures its content, so this height is
		// what remains after the insets. It caps the scrolling column and also sets the height of
		// the search bar's suggestion container.
		val maxHeight = this.maxHeight
		// Without the height cap, the column could grow past the available space instead of
		// scrolling its content inside it.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.heightIn(max = maxHeight)
				.verticalScroll(rememberScrollState())
		) {
			// The bar only shows searchUiState.searchText and the given suggestions. Typing sends
			// SearchTextChanged, and picking a suggestion sends LocationSelected.
			AutocompleteLocationSearchBar(
				searchText = searchUiState.searchText,
				suggestions = searchUiState.suggestions,
				onSearchTextChanged = { text ->
					onFilterUpdate(SearchFilterUpdate.SearchTextChanged(text))
				},
				onSuggestionSelected = { location ->
					onFilterUpdate(SearchFilterUpdate.LocationSelected(location))
				},
				containerHeight = maxHeight
			)

			// Any non-empty search text hides every filter section so the suggestions are shown
			// alone. The sections come back as soon as searchText is empty again.
			if (searchUiState.searchText.isEmpty()) {
				SearchFilterSections(
					listingSearch = searchUiState.listingSearch,
					onFilterUpdate = onFilterUpdate
				)
			}
		}
	}
}

/**
 * Flags arrive as strings and become checkbox states here: a box is checked only for an exact
 * "ONLY" (or "EXCLUDE" for deactivatedBeforeOpenHouse), so "INCLUDE" and null both show unchecked.
 * Null keywords become an empty list. An expandLocationsDistance that matches no
 * ExpandLocationsDistance constant becomes UNKNOWN__, so no distance shows as selected.
 */
@Composable
fun SearchFilterSections(
	listingSearch: ListingSearch,
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	// Location List
	LocationList(
		locations = listingSearch.locations,
		polygons = listingSearch.geometriesAsPolygons,
		onLocationRemoved = { locationId ->
			onFilterUpdate(SearchFilterUpdate.LocationQueryChanged(locationId))
		},
		onClearLocations = {
			onFilterUpdate(SearchFilterUpdate.ClearLocations)
		}
	)

	// Expand Locations
	ExpandLocationSection(
		expandLocationsDistance = listingSearch.expandLocationsDistance
			?.let { ExpandLocationsDistance.safeValueOf(it) },
		onFilterUpdate = onFilterUpdate,
	)

	// Each section boundary uses the same SectionDivider, so changing its padding changes the
	// spacing between all sections at once.
	SectionDivider()

	// Property Type
	PropertyTypeSection(
		selectedPropertyTypes = listingSearch.housingFormGroups,
		onFilterUpdate = onFilterUpdate
	)

	SectionDivider()

	// Amenities
	AmenitiesSection(
		roomsMin = listingSearch.roomsMin,
		roomsMax = listingSearch.roomsMax,
		livingAreaMin = listingSearch.livingAreaMin,
		livingAreaMax = listingSearch.livingAreaMax,
		priceMin = listingSearch.priceMin,
		priceMax = listingSearch.priceMax,
		balcony = isONLY(listingSearch.balcony),
		elevator = isONLY(listingSearch.elevator),
		keywords = listingSearch.keywords?.splitKeywords() ?: emptyList(),
		floor = listingSearch.floor,
		onFilterUpdate = onFilterUpdate
	)

	SectionDivider()

	// New Production Section
	NewProductionSection(
		newConstruction = listingSearch.newConstruction,
		constructionYearMin = listingSearch.constructionYearMin,
		constructionYearMax = listingSearch.constructionYearMax,
		feeMax = listingSearch.feeMax,
		publishedSince = listingSearch.publishedSince,
		onFilterUpdate = onFilterUpdate
	)

	SectionDivider()

	// Property viewings
	PropertyViewingsSection(
		openHouseWithin = listingSearch.openHouseWithin,
		liveStream = isONLY(listingSearch.liveStream),
		deactivatedBeforeOpenHouse = isEXCLUDE(listingSearch.deactivatedBeforeOpenHouse),
		onFilterUpdate = onFilterUpdate
	)

	SectionDivider()

	// Water & Land Section
	DistanceToWaterAndPriceRangeSection(
		waterDistanceMax = listingSearch.waterDistanceMax,
		coastlineDistanceMax = listingSearch.coastlineDistanceMax,
		landAreaMin = listingSearch.landAreaMin,
		squareMeterPriceMin = listingSearch.squareMeterPriceMin,
		squareMeterPriceMax = listingSearch.squareMeterPriceMax,
		onFilterUpdate = onFilterUpdate
	)

	SectionDivider()

	// Show Only Section
	ShowOnlySection(
		biddingStarted = isONLY(listingSearch.biddingStarted),
		foreclosure = isONLY(listingSearch.foreclosure),
		owned = isONLY(listingSearch.owned),
		onFilterUpdate = onFilterUpdate
	)

	// Draws nothing unless createSoldPropertiesDisclaimer returns at least one label.
	SoldPropertiesDisclaimer(listingSearch)

	ComponentSpacers.BottomSpacer()
}

/**
 * Each checkbox passes its new Boolean unchanged in its own update type. This function does not
 * turn it back into an "ONLY" string.
 */
@Composable
fun ShowOnlySection(
	biddingStarted: Boolean,
	foreclosure: Boolean,
	owned: Boolean,
	onFilterUpdate: (SearchFilterUpdate) -> Unit,
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {
		Text(
			text = stringResource(FilterStringResources.filter_show_only_section_title),
			style = NestTheme.typography.subheading,
			color = NestTheme.colors.text.primary
		)


		ComponentSpacers.FieldSpacer()

		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_ongoing_bidding_only_label),
			checked = biddingStarted,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.Bidding(it))
			}
		)
		ComponentSpacers.FieldSpacer()
		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_forclosure_only_label),
			checked = foreclosure,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.Foreclosure(it))
			}
		)

		ComponentSpacers.FieldSpacer()
		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_owned_only_label),
			checked = owned,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.Owned(it))
			}
		)

		// Gives the bottom padding of this section, which is the last one before the disclaimer
		// and the list's closing spacer.
		ComponentSpacers.BottomSpacer()
	}
}

/**
 * newConstruction and publishedSince go to their dropdowns as the raw strings stored in
 * ListingSearch. The option lists come from SearchFilterOptions and are rebuilt on every
 * composition.
 */
@Composable
fun NewProductionSection(
	newConstruction: String?,
	constructionYearMin: Int?,
	constructionYearMax: Int?,
	feeMax: Int?,
	publishedSince: String?,
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	// Only the option builders that produce localized labels need Resources. The construction-year
	// options are built without them.
	val context = LocalContext.current

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {

		SingleDropdown(
			label = stringResource(FilterStringResources.filter_new_construction_label),
			options = SearchFilterOptions.createNewProductionOptions(context.resources),
			selectedValue = newConstruction,
			onValueChange = {
				onFilterUpdate(SearchFilterUpdate.NewConstruction(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		// Each bound change sends a full ConstructionYearRange and copies the other bound from the
		// parameters. For example, choosing a minimum of 1990 while the maximum is 2010 sends
		// (1990, 2010). Clearing sends (null, null). Of the RangeDropdown calls in this file, only
		// this one passes singleDropdown = true.
		RangeDropdown(
			label = stringResource(FilterStringResources.year_construction),
			options = SearchFilterOptions.createConstructionYearOptions(),
			minValue = constructionYearMin,
			maxValue = constructionYearMax,
			onMinValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.ConstructionYearRange(
						minYear = it,
						maxYear = constructionYearMax
					)
				)
			},
			onMaxValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.ConstructionYearRange(
						minYear = constructionYearMin,
						maxYear = it
					)
				)
			},
			onClearAll = {
				onFilterUpdate(
					SearchFilterUpdate.ConstructionYearRange(
						minYear = null,
						maxYear = null
					)
				)
			},
			singleDropdown = true,
		)

		ComponentSpacers.FieldSpacer()

		// The fee option builder takes both Resources and the fee_option_format string id, which
		// it uses to build the option labels.
		SingleDropdown(
			label = stringResource(FilterStringResources.filter_fee_label),
			options = SearchFilterOptions.createMaxFeeOptions(
				resources = context.resources,
				pattern = FilterStringResources.fee_option_format
			),
			selectedValue = feeMax,
			onValueChange = {
				onFilterUpdate(SearchFilterUpdate.MaxFee(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		SingleDropdown(
			label = stringResource(FilterStringResources.filter_days_on_torlenor_label),
			options = SearchFilterOptions.createPublishedSinceOptions(context.resources),
			selectedValue = publishedSince,
			onValueChange = {
				onFilterUpdate(SearchFilterUpdate.PublishedSince(it))
			},
		)
	}
}

/**
 * Rooms bounds are Float while living area and price bounds are Int. Each range follows the same
 * rule of sending both bounds on every change.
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
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	val context = LocalContext.current

	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {
		// When the maximum is set to 4 while the minimum is 2, this sends RoomsRange(2, 4). If the
		// minimum is null, it sends RoomsRange(null, 4), so an open lower bound stays open.
		RangeDropdown(
			label = stringResource(FilterStringResources.rooms_text),
			options = SearchFilterOptions.createRoomsOptions(),
			valueFormat = stringResource(FilterStringResources.number_of_bedrooms_value_format),
			minValue = roomsMin,
			maxValue = roomsMax,
			onMinValueChange = { onFilterUpdate(SearchFilterUpdate.RoomsRange(it, roomsMax)) },
			onMaxValueChange = { onFilterUpdate(SearchFilterUpdate.RoomsRange(roomsMin, it)) },
			onClearAll = { onFilterUpdate(SearchFilterUpdate.RoomsRange(null, null)) }
		)

		ComponentSpacers.FieldSpacer()

		RangeDropdown(
			label = stringResource(FilterStringResources.house_area),
			options = SearchFilterOptions.createLivingAreaOptions(),
			valueFormat = stringResource(FilterStringResources.square_meter_value_format),
			minValue = livingAreaMin,
			maxValue = livingAreaMax,
			onMinValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.LivingAreaRange(
						it,
						livingAreaMax
					)
				)
			},
			onMaxValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.LivingAreaRange(
						livingAreaMin,
						it
					)
				)
			},
			onClearAll = { onFilterUpdate(SearchFilterUpdate.LivingAreaRange(null, null)) }
		)

		ComponentSpacers.FieldSpacer()

		// The price options, unlike the rooms and living area options, are built from Resources.
		RangeDropdown(
			label = stringResource(FilterStringResources.filter_price_label),
			options = SearchFilterOptions.createPriceOptions(context.resources),
			valueFormat = stringResource(FilterStringResources.price_value_format),
			minValue = priceMin,
			maxValue = priceMax,
			onMinValueChange = { onFilterUpdate(SearchFilterUpdate.PriceRange(it, priceMax)) },
			onMaxValueChange = { onFilterUpdate(SearchFilterUpdate.PriceRange(priceMin, it)) },
			onClearAll = { onFilterUpdate(SearchFilterUpdate.PriceRange(null, null)) }
		)

		ComponentSpacers.FieldSpacer()

		// This heading sits after the three range dropdowns and applies only to the checkboxes,
		// floor dropdown and keyword field that follow it.
		Text(
			text = stringResource(FilterStringResources.filter_amenities_section_title),
			style = NestTheme.typography.heading,
			color = NestTheme.colors.text.primary
		)

		ComponentSpacers.SectionTitleSpacer()

		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_balcony_show_only_label),
			checked = balcony,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.Balcony(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_elevator_show_only_label),
			checked = elevator,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.Elevator(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		// A null floor stays null. A floor string that matches no Floor constant becomes UNKNOWN__
		// through safeValueOf instead of throwing.
		SingleDropdown(
			label = stringResource(FilterStringResources.filter_floor_label),
			options = SearchFilterOptions.createFloorFilterOptions(context.resources),
			selectedValue = floor?.let { Floor.safeValueOf(it) },
			onValueChange = {
				onFilterUpdate(SearchFilterUpdate.FloorChanged(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		// Keywords arrive already split into a list. Live edits and explicit submits are reported
		// as two different updates, KeywordsChanged and KeywordsSubmitted, so the caller can tell
		// them apart.
		KeywordTextField(
			keywords = keywords,
			onKeywordsChanged = {
				onFilterUpdate(SearchFilterUpdate.KeywordsChanged(it))
			},
			onSubmit = {
				onFilterUpdate(SearchFilterUpdate.KeywordsSubmitted(it))
			}
		)
	}
}

@Composable
fun PropertyViewingsSection(
	openHouseWithin: String?,
	liveStream: Boolean,
	deactivatedBeforeOpenHouse: Boolean,
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	val context = LocalContext.current
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {
		Text(
			text = stringResource(FilterStringResources.sort_by_highest_next_open_house_short),
			style = NestTheme.typography.subheading,
			color = NestTheme.colors.text.primary
		)

		ComponentSpacers.FieldSpacer()

		// openHouseWithin is passed to the dropdown as the raw string; the preview data uses "all"
		// for it.
		SingleDropdown(
			label = stringResource(FilterStringResources.filter_viewings_label),
			options = SearchFilterOptions.createOpenHouseWithinOptions(context.resources),
			selectedValue = openHouseWithin,
			onValueChange = {
				onFilterUpdate(SearchFilterUpdate.OpenHouseWithin(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_online_open_house_only_label),
			checked = liveStream,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.LiveStream(it))
			}
		)

		ComponentSpacers.FieldSpacer()

		// Checked here stands for a stored "EXCLUDE" flag, not "ONLY" as for the other checkboxes,
		// but the update still carries just the Boolean.
		FilterCheckbox(
			label = stringResource(FilterStringResources.filter_show_removed_label),
			checked = deactivatedBeforeOpenHouse,
			onCheckedChange = {
				onFilterUpdate(SearchFilterUpdate.DeactivatedBeforeOpenHouse(it))
			}
		)
	}
}

/**
 * Makes one grid item per entry of SearchFilterOptions.housingFormGroups, in that order. A click
 * reports only an index, which is looked up in that same list to find the group to toggle, so the
 * items and the option list must stay in the same order.
 */
@Composable
fun PropertyTypeSection(
	selectedPropertyTypes: List<HousingFormGroup>,
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	val housingFormGroupOptions = SearchFilterOptions.housingFormGroups
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {
		Text(
			text = stringResource(FilterStringResources.housing_form),
			style = NestTheme.typography.heading,
			color = NestTheme.colors.text.primary
		)

		ComponentSpacers.GridHeaderSpacer()

		// stringResource is called inside map, so the labels follow the current configuration each
		// time the section recomposes.
		HousingFormGrid(
			items = housingFormGroupOptions.map { option ->
				HousingFormItem(
					key = option.key,
					displayName = stringResource(option.labelRes),
					// With nothing or everything selected, only the first group shows as selected
					isSelected = if (selectedPropertyTypes.isNotEmpty() && !selectedPropertyTypes.containsAll(
							HousingFormGroup.entries
						)
					) {
						// For example, a selection of [HOUSES] marks only the option whose group
						// is HOUSES. The fallback compares groups, so any option that shares the
						// first option's group is also marked.
						selectedPropertyTypes.contains(option.group)
					} else option.group == housingFormGroupOptions.first().group
				)
			},
			onItemClick = { index ->
				onFilterUpdate(SearchFilterUpdate.HousingFormToggled(housingFormGroupOptions[index].group))
			}
		)
	}
}

/**
 * Stores the water filter in two fields, coastlineDistanceMax and waterDistanceMax, and shows it
 * as one distance dropdown plus a choice between coastline and all water.
 */
@Composable
fun DistanceToWaterAndPriceRangeSection(
	waterDistanceMax: Int?,
	coastlineDistanceMax: Int?,
	landAreaMin: Int?,
	squareMeterPriceMin: Int?,
	squareMeterPriceMax: Int?,
	onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
	val context = LocalContext.current
	// A set coastline distance takes precedence over the water distance
	val coastlineSelected = coastlineDistanceMax != null
	// With coastline 500 and water 1000, coastline mode shows 500. With coastline null and water
	// 1000, water mode shows 1000. With both null, water mode shows no selection.
	val distance = if (coastlineSelected) coastlineDistanceMax else waterDistanceMax
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = NestTheme.size.contentPadding)
	) {
		// A new distance keeps the current mode, because both flags are copied from
		// coastlineSelected. Only the radio buttons switch modes.
		SingleDropdown(
			label = stringResource(FilterStringResources.filter_water_distance_label),
			options = SearchFilterOptions.createWaterDistanceOptions(context.resources),
			selectedValue = distance,
			onValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.WaterDistance(
						coastline = coastlineSelected,
						water = !coastlineSelected,
						distance = it
					)
				)
			}
		)
		Row(
			verticalAlignment = Alignment.CenterVertically,
		) {
			// When no distance is set, this sends 10000 instead of null. A null coastline distance
			// would be read back here as water mode, so the selection would not stick.
			RadioButton(
				selected = coastlineSelected,
				onClick = {
					onFilterUpdate(
						SearchFilterUpdate.WaterDistance(
							coastline = true,
							water = false,
							distance = distance ?: 10000
						)
					)
				},
				colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.controls.selected)
			)

			Text(
				text = stringResource(FilterStringResources.filter_coastline_distance_only_label),
				style = NestTheme.typography.body,
				color = NestTheme.colors.text.secondary
			)

			Spacer(modifier = Modifier.width(NestTheme.size.itemSpacing))

			// Passes the current distance unchanged, even when it is null. Water mode needs no
			// value because it is what this code shows whenever coastlineDistanceMax is null.
			RadioButton(
				selected = !coastlineSelected,
				onClick = {
					onFilterUpdate(
						SearchFilterUpdate.WaterDistance(
							coastline = false,
							water = true,
							distance = distance
						)
					)
				},
				colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.controls.selected),

				)

			Text(
				text = stringResource(FilterStringResources.filter_water_distance_all_label),
				style = NestTheme.typography.body,
				color = NestTheme.colors.text.secondary
			)
		}

		ComponentSpacers.FieldSpacer()

		// The plot area has only a lower bound, so it is a single dropdown rather than a range.
		SingleDropdown(
			label = stringResource(FilterStringResources.filter_plot_area_label),
			options = SearchFilterOptions.createMinLandAreaOptions(context.resources),
			selectedValue = landAreaMin,
			onValueChange = { onFilterUpdate(SearchFilterUpdate.LandArea(it)) }
		)

		ComponentSpacers.FieldSpacer()

		// Follows the same both-bounds rule as the other ranges: changing the maximum to 80000
		// while the minimum is 50000 sends (50000, 80000).
		RangeDropdown(
			label = stringResource(FilterStringResources.price_per_m2_label),
			options = SearchFilterOptions.createSquareMeterPriceOptions(),
			valueFormat = stringResource(FilterStringResources.square_meter_price_value_format),
			minValue = squareMeterPriceMin,
			maxValue = squareMeterPriceMax,
			onMinValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.SquareMeterPriceRange(
						it,
						squareMeterPriceMax
					)
				)
			},
			onMaxValueChange = {
				onFilterUpdate(
					SearchFilterUpdate.SquareMeterPriceRange(
						squareMeterPriceMin,
						it
					)
				)
			},
			onClearAll = { onFilterUpdate(SearchFilterUpdate.SquareMeterPriceRange(null, null)) },
			helpText = stringResource(FilterStringResources.only_available_for_bostadsratter)
		)
	}
}

/**
 * Rebuilds the label list from listingSearch on every composition and emits the whole block, title
 * included, only when at least one label exists.
 */
@Composable
fun SoldPropertiesDisclaimer(listingSearch: ListingSearch) {
	val context = LocalContext.current
	val disclaimers = createSoldPropertiesDisclaimer(
		resources = context.resources,
		listingSearch = listingSearch,
	)

	if (disclaimers.isNotEmpty()) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(NestTheme.size.contentPadding)
		) {
			Text(
				text = stringResource(FilterStringResources.sold_properties_filter_disclaimer),
				style = NestTheme.typography.subheading,
				color = NestTheme.colors.text.primary
			)

			// Every chip is selected, disabled and has a no-op click handler, so the chips are
			// read-only labels in the selected colours. FlowRow wraps them onto more lines when
			// they do not fit.
			FlowRow() {
				disclaimers.forEach { disclaimer ->
					InputChip(
						selected = true,
						modifier = Modifier.padding(end = NestTheme.size.itemSpacing),
						colors = InputChipDefaults.inputChipColors(
							selectedContainerColor = NestTheme.colors.backgrounds.chipSelected
						),
						enabled = false,
						onClick = {},
						label = {
							Text(text = disclaimer)
						},
					)
				}
			}

		}
	}
}

/**
 * The divider has zero horizontal padding and uses the theme's content padding above and divider
 * spacing below.
 */
@Composable
fun SectionDivider() {
	NestDivider(
		padding = PaddingValues(
			start = 0.dp,
			top = NestTheme.size.contentPadding,
			end = 0.dp,
			bottom = NestTheme.size.dividerSpacing,
		)
	)
}

/**
 * Exact, case-sensitive match, so null, "INCLUDE" and "exclude" all return false.
 */
private fun isEXCLUDE(value: String?): Boolean = value == "EXCLUDE"
private fun isONLY(value: String?): Boolean = value == "ONLY"

/**
 * Adds labels in a fixed order: new construction, published since, construction year, keywords and
 * water distance. The list holds String? because the formatter results are added as nullable
 * values, and filterNotNull drops any null entries. The result can therefore be shorter than the
 * number of conditions that were met.
 */
fun createSoldPropertiesDisclaimer(
	resources: Resources,
	listingSearch: ListingSearch,
): List<String> {
	// A new formatter is created on each call, bound to the Resources that were passed in.
	val filterViewsFormatting = SearchFilterViewFormatter(resources)
	return mutableListOf<String?>().apply {
		// Only an explicit "EXCLUDE" or "ONLY" counts. "INCLUDE" or null adds no label.
		if (listingSearch.newConstruction == "EXCLUDE" || listingSearch.newConstruction == "ONLY") {
			add(filterViewsFormatting.getNewConstructionOnlyString(listingSearch))
		}

		// "all" counts as no filter, just as null does, so it adds no label.
		if (listingSearch.publishedSince != null && listingSearch.publishedSince != "all") {
			add(filterViewsFormatting.getPublishedSinceString(listingSearch))
		}

		// Either bound on its own is enough, and the range adds a single label whether one or both
		// bounds are set.
		if (listingSearch.constructionYearMin != null || listingSearch.constructionYearMax != null) {
			add(resources.getString(FilterStringResources.filter_construction_year_label))
		}

		// An empty keyword string counts as no keywords, just as null does.
		if (!listingSearch.keywords.isNullOrEmpty()) {
			add(resources.getString(FilterStringResources.filter_keywords_label))
		}

		// Either distance field on its own adds the label, whichever mode is active.
		if (listingSearch.waterDistanceMax != null || listingSearch.coastlineDistanceMax != null) {
			add(filterViewsFormatting.getWaterDistanceString(listingSearch))
		}
	}.filterNotNull()
}

/**
 * The sample search sets owned to "ONLY", so that checkbox shows checked, while elevator "INCLUDE"
 * and balcony null show unchecked. None of the fields the disclaimer checks is set, so no
 * disclaimer chips appear.
 */
@AccessibilityPreview
@ThemesPreview
@Composable
fun SearchFilterScreenPreview() {
	NestApp {
		val housingFormGroups = listOf(HousingFormGroup.HOUSES)
		val municipalites = listOf("940124")
		val locations = listOf(Location("940124", "Örsundsbro", "DISTRICT"))
		val listingSearch = ListingSearch(
			priceMin = null,
			priceMax = null,
			housingFormGroups = housingFormGroups,
			municipalities = municipalites,
			locations = locations,
			roomsMin = null,
			roomsMax = null,
			sort = null,
			keywords = null,
			livingAreaMin = null,
			livingAreaMax = null,
			landAreaMin = null,
			publishedSince = null,
			maxDaysSincePublished = null,
			feeMax = null,
			biddingStarted = null,
			foreclosure = null,
			newConstruction = "INCLUDE",
			townhouse = "INCLUDE",
			openHouseWithin = "all",
			balcony = null,
			elevator = "INCLUDE",
			liveStream = "INCLUDE",
			owned = "ONLY",
			radiusMatchOnly = "INCLUDE",
			constructionYearMin = null,
			constructionYearMax = null,
			coastlineDistanceMax = null,
			waterDistanceMax = null,
			deactivatedBeforeOpenHouse = null,
			singleFamily = null,
			propertyCategories = emptyList(),
			floor = null,
			geometriesAsPolygons = null,
			expandLocationsDistance = null
		)
		// The empty searchText makes the filter sections render under the bar, and the suggestions
		// list holds one entry.
		SearchFilterScreen(
			searchUiState = SearchUiState(
				searchText = "",
				locationSuggestionsState = LocationSuggestionsState.None,
				suggestions = AutocompleteComponents.LocationSuggestions(
					listOf(
						AutocompleteLocation(
							name = "Stockholm",
						)
					)
				),
				listingSearch = listingSearch,
				shouldRefetchSoldListings = false,
				shouldRedirectToCreateSearch = false,
			),
			paddingValues = PaddingValues(0.dp, 0.dp),
			onFilterUpdate = {}
		)
	}
}
