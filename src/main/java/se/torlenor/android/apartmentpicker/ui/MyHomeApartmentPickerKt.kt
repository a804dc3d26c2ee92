/*
 * Renders a bottom-sheet picker that lists a building's apartments floor by floor, plus a separate
 * sheet of explanatory text and theme previews. The content composable shows a heading row with an
 * info button, then either an error banner with a retry button or a paged list holding one
 * collapsible accordion per floor. Each accordion lists its floor's entrances as floating list
 * items. A click passes the entrance's formatted label up through the floor item, which adds the
 * floor number before calling onApartmentClick. Expansion state lives inside each floor item,
 * while paging, error and retry state come from the caller.
 */
package se.torlenor.android.apartmentpicker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.ui.components.paging.PagingLazyColumn
import se.torlenor.android.ui.nest.components.accordion.NestAccordion
import se.torlenor.android.ui.nest.components.accordion.Variant
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.Building
import unnamed.BuildingFloor
import unnamed.BuildingFloorEntrance
import unnamed.NestApp
import unnamed.R

/**
 * hasError takes precedence over pagingState, so while it is true the paged list is not composed
 * and onLoadMore cannot fire. pagingState defaults to PagingState.Complete, so a caller that
 * passes no paging arguments gets a plain, finished list.
 */
@Composable
fun ApartmentNumberPickerBottomSheetContent(
    building: Building?,
    onApartmentClick: (String, Int) -> Unit,
    onInfoClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    pagingState: PagingState = PagingState.Complete,
    onLoadMore: () -> Unit = {},
    onRetry: () -> Unit = {},
    hasError: Boolean = false
) {

    Column(modifier = modifier.fillMaxWidth()) {

        Row {
            // weight(1f) gives the heading all the width the info button does not need, which
            // keeps the button at the trailing edge of the row.
            NestSectionHeading(
                text = title,
                modifier = Modifier.padding(
                    start = NestTheme.size.contentPadding,
                ).weight(1f),
            )

            NestPlainButton(
                modifier = Modifier.padding(top = NestTheme.size.sectionPadding),
                onClick = onInfoClick,
                icon = ButtonIcon.TrailingIcon(IconType.CircleInfo),
                contentDescription = stringResource(R.string.information_icon_content_description),
            )

        }

        // The same onRetry callback serves this button and the retry offered inside
        // PagingLazyColumn, so the caller handles a failed first load and a failed page load in
        // one place.
        if(hasError) {
            NestBanner(
                config = BannerConfig(
                    variant = BannerConfig.Variant.Danger,
                    title = stringResource(R.string.common_error_title),
                    subtitle = stringResource(R.string.common_network_error),
                ),
                modifier = Modifier.padding(NestTheme.size.contentPadding)
            )

            NestButton(
                label = stringResource(R.string.common_retry),
                modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
                variant = ButtonVariant.Secondary,
                onClick = onRetry
            )
        } else {
            // The network-error string doubles as the retry title, so a paging failure inside the
            // list reads the same as the full error banner.
            PagingLazyColumn(
                pagingState = pagingState,
                onLoadMore = onLoadMore,
                retryTitle = stringResource(R.string.common_network_error),
                onRetry = onRetry
            ) {
                // Adds one lazy item per floor in list order. A null building yields no floor
                // items, but the list is still composed with the given paging state.
                building?.floors?.forEach { floor ->
                    item {
                        ApartmentNumberPickerFloorItem(floor, onApartmentClick)
                    }
                }
            }
        }
    }
}

/**
 * Shows the sample building with completed paging, no error and no-op callbacks. It is wrapped in
 * NestApp so NestTheme values resolve.
 */
@ThemesPreview
@Composable
fun ApartmentNumberPickerBottomSheetContentPreview() {
    NestApp {
        ApartmentNumberPickerBottomSheetContent(
            building = Building.SAMPLE,
            onApartmentClick = { _, _ -> },
            onInfoClick = {},
            title = "Skarpnäck",
            pagingState = PagingState.Complete,
            onLoadMore = {},
            onRetry = {},
            hasError = false
        )
    }
}

@ThemesPreview
@Composable
fun ApartmentNumberPickerInfoBottomSheetContentPreview() {
    NestApp {
        ApartmentNumberPickerInfoBottomSheetContent()
    }
}

@ThemesPreview
@Composable
fun ApartmentNumberPickerListItemPreview() {
    NestApp {
        ApartmentNumberPickerApartmentItem(
            entrance = Building.SAMPLE.floors[0].entrances.first(),
            onClick = {},
        )
    }
}

/**
 * Copies the first sample entrance with isFollowed set to true, so this preview shows the Eye
 * artwork that the other item preview lacks.
 */
@Composable
@ThemesPreview
private fun ApartmentNumberPickerFollowedItemPreview() {
    NestApp {
        ApartmentNumberPickerApartmentItem(
            entrance = Building.SAMPLE.floors[0].entrances.first().copy(isFollowed = true),
            onClick = {},
        )
    }
}

/**
 * The first argument is always true, so the caller controls visibility by composing this function
 * or not. Dismissal is only reported through onDismiss.
 */
@Composable
fun ApartmentNumberPickerInfoBottomSheet(onDismiss: () -> Unit) {
    NestBottomSheet(
        true,
        title = stringResource(R.string.apartment_picker_info_title),
        dismissAction = onDismiss,
    ) {
        ApartmentNumberPickerInfoBottomSheetContent()
    }
}


/**
 * Three heading and body pairs stacked in order. Only the first heading gets top padding, and only
 * the last body gets section-sized bottom padding, which frames the block inside the sheet.
 */
@Composable
fun ApartmentNumberPickerInfoBottomSheetContent() {
    Column(modifier = Modifier.padding(NestTheme.size.sectionPadding)) {
        Text(
            text = stringResource(R.string.apartment_picker_info_1),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.sectionPadding, top = NestTheme.size.sectionPadding)
        )
        Text(
            text = stringResource(R.string.apartment_picker_info_2),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.paragraphSpacing)
        )
        Text(
            text = stringResource(R.string.apartment_picker_info_3),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.paragraphSpacing)
        )
        Text(
            text = stringResource(R.string.apartment_picker_info_4),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.paragraphSpacing)
        )
        Text(
            text = stringResource(R.string.apartment_picker_info_5),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.paragraphSpacing)
        )
        Text(
            text = stringResource(R.string.apartment_picker_info_6),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.default,
            modifier = Modifier.padding(bottom = NestTheme.size.sectionPadding)
        )
    }
}

/**
 * The title string formattedEntrance is also the value passed to onClick, so a row labelled "3B"
 * reports "3B". The subtitle joins address, rooms and living area with middle dots. selected is
 * always false, and artwork appears only for followed entrances.
 */
@Composable
fun ApartmentNumberPickerApartmentItem(entrance: BuildingFloorEntrance, onClick: (String) -> Unit) {
    NestFloatingListItem(
        title = entrance.formattedEntrance,
        subtitle = "${entrance.normalizedAddress} · ${entrance.roomsFormatted} · ${entrance.livingAreaFormatted}",
        accessory = FloatingListItem.emptyAccessory { onClick(entrance.formattedEntrance) },
        artwork = if (entrance.isFollowed) Artwork.Icon(IconType.Eye) else null,
        selected = false
    )
}

/**
 * isExpanded starts false, so every floor opens collapsed. Each floor item keeps its own flag
 * through remember, and toggling one accordion never affects another.
 */
@Composable
fun ApartmentNumberPickerFloorItem(floor: BuildingFloor, onApartmentClick: (String, Int) -> Unit) {
    var isExpanded by remember { mutableStateOf(false) }

    NestAccordion(
        variant = Variant.Weak,
        expanded = isExpanded,
        onExpandedChanged = { isExpanded = it },
        title = stringResource(R.string.apartment_picker_floor_format, floor.floorNumber)
    ) {
        Column(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            verticalArrangement = Arrangement.Top
        ) {
            // Each entrance click is wrapped to add this floor's number. Clicking entrance "3B" on
            // floor 2 calls onApartmentClick("3B", 2).
            floor.entrances.forEach { entrance ->
                ApartmentNumberPickerApartmentItem(entrance, { onApartmentClick(it, floor.floorNumber) })
            }
        }
    }
}
