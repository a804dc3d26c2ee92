/*
 * Shows three optional numeric fields for a house: supplemental area, land area and construction
 * year. The composable holds no state of its own. Each field displays the string passed in and
 * reports every edit through its matching callback, so the caller must store the new text and pass
 * it back or the field will not change. Validation errors arrive as Optional values and are turned
 * into localized messages here, with an empty Optional giving an empty string.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import java.util.Optional

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.ui.components.ComponentSpacers.FieldSpacer
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * maxConstructionYear is used only to fill in the message for the MAX construction-year error; it
 * does not limit what can be typed here.
 */
@Composable
internal fun MyHomeOptionalFieldsHouse(
    maxConstructionYear: Int,
    supplementalArea: String,
    landArea: String,
    constructionYear: String,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    onSupplementalAreaUpdate: (String) -> Unit,
    onLandAreaUpdate: (String) -> Unit,
    onConstructionYearUpdate: (String) -> Unit
) {
    Column {
        // The number keyboard with ImeAction.Next lets the user move on to the land area field.
        // Any present supplemental-area error is shown through its string resource without format
        // arguments.
        TorlenorEditText(
            value = supplementalArea,
            label = { Text(stringResource(ResourceIds.my_home_supplemental_area_hint)) },
            errorMessage = if (supplementalAreaError.isPresent) stringResource(supplementalAreaError.get().errorMessageRes) else "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange = { onSupplementalAreaUpdate(it) },
            isSingleLine = true,
            testTag = "my_home_ancillary_area",
        )

        FieldSpacer()

        TorlenorEditText(
            value = landArea,
            label = { Text(stringResource(ResourceIds.my_home_land_area_hint)) },
            errorMessage = if (landAreaError.isPresent) stringResource(landAreaError.get().errorMessageRes) else "",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange = { onLandAreaUpdate(it) },
            isSingleLine = true,
            testTag = "my_home_plot_area",
        )

        FieldSpacer()

        // This is the last field, so it uses ImeAction.Done rather than Next to end the input
        // sequence.
        TorlenorEditText(
            value = constructionYear,
            label = { Text(stringResource(ResourceIds.my_home_construction_year_hint)) },
            errorMessage = if (constructionYearError.isPresent) {
                // The MAX message is formatted with the highest allowed year
                if (constructionYearError.get() == MyHomeConstructionYearError.MAX) {
                    stringResource(constructionYearError.get().errorMessageRes, maxConstructionYear)
                } else {
                    // Every construction-year error other than MAX uses its message as is, with no
                    // format arguments.
                    stringResource(constructionYearError.get().errorMessageRes)
                }
            } else {
                ""
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onValueChange = { onConstructionYearUpdate(it) },
            isSingleLine = true,
            testTag = "my_home_construction_year",
        )
    }
}

@ThemesPreview
@Composable
internal fun MyHomeOptionalFieldsHousePreview() {
    TorlenorApp3 {
        // The preview has all fields empty and no errors. Its callbacks ignore edits, so typing in
        // the preview changes nothing.
        MyHomeOptionalFieldsHouse(
            maxConstructionYear = 2021,
            supplementalArea = "",
            landArea = "",
            constructionYear = "",
            supplementalAreaError = Optional.empty(),
            landAreaError = Optional.empty(),
            constructionYearError = Optional.empty(),
            onSupplementalAreaUpdate = {},
            onLandAreaUpdate = {},
            onConstructionYearUpdate = {},
        )
    }
}
