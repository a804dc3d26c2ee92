/*
 * Composable lambdas that render the apartment picker's apartment item, floor item and both bottom
 * sheets, each fed with sample building data and click handlers that do nothing. The lambdas are
 * stored once as properties of a single object, so callers that pass them around reuse the same
 * instances rather than building new ones.
 */
package se.torlenor.android.apartmentpicker.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.Building
import unnamed.BuildingFloor
import unnamed.BuildingFloorEntrance

/**
 * Shared composable lambdas used by the apartment number picker screens and previews.
 */
internal object ComposableSingletons {
    /**
     * Uses the default entrance copied with isFollowed set to true, so this item renders in its
     * followed state.
     */
    val apartmentItemPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(NestTheme.size.m)) {
            ApartmentNumberPickerApartmentItem(
                entrance = BuildingFloorEntrance.Companion.DEFAULT.copy(isFollowed = true),
                onClick = { _: String -> Unit },
            )
        }
    }

    val floorItemPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(NestTheme.size.m)) {
            ApartmentNumberPickerFloorItem(
                floor = BuildingFloor.Companion.DEFAULT,
                onApartmentClick = { _: String, _: Int -> Unit },
            )
        }
    }

    val infoBottomSheetPreview: @Composable () -> Unit = { ApartmentNumberPickerInfoBottomSheetContent() }

    /**
     * Uses the SAMPLE building, so the sheet shows a full set of floors without any repository
     * data.
     */
    val bottomSheetPreview: @Composable () -> Unit = { ApartmentNumberPickerBottomSheetContent(
        building = Building.Companion.SAMPLE,
        onApartmentClick = { _: String, _: Int -> Unit },
        onInfoClick = { Unit },
        title = "V\u00e4lj l\u00e4genhetsnummer",
    ) }

    /**
     * Takes the padding from its caller but ignores it, so the info content is laid out without
     * that inset.
     */
    val infoBottomSheetBody: @Composable (PaddingValues) -> Unit = { _: PaddingValues ->
        ApartmentNumberPickerInfoBottomSheetContent()
    }
}
