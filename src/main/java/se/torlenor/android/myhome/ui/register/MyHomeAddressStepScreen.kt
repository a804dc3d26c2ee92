/*
 * Renders the first registration step: a title and intro, a street field with autocomplete, street
 * number and postal code fields, and a map preview when a location is known. The composable keeps
 * no state of its own. Every value and error arrives as a parameter, and every edit leaves through
 * a callback, so the caller must pass updated values back for a field to change. Each present
 * Optional error supplies the string resource shown under its field. A preview function renders
 * the step with sample text and all three errors set.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

import java.util.Optional

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.ItemSpacer
import se.torlenor.android.common_compose.components.SectionSpacer
import se.torlenor.android.common_compose.components.text.AutofillEditText
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.AutocompleteLocation

/**
 * Each error parameter is an Optional: when present, the field shows its errorMessageRes text, and
 * when empty, an empty string is passed instead. Each autofillAddresses entry pairs an
 * AutocompleteLocation with its display text.
 */
@Composable
fun MyHomeAddressStep(
    street: String,
    streetNumber: String,
    postalCode: String,
    location: LatLng?,
    isAutocompleteInProgress: Boolean,
    showStreetInputError: Optional<MyHomeStreetError>,
    showStreetNumberInputError: Optional<MyHomeStreetNumberError>,
    showPostalCodeInputError: Optional<MyHomePostalCodeError>,
    onStreetUpdate: (String) -> Unit,
    onPostalCodeUpdate: (String) -> Unit,
    onAutocompleteValueSelected: (String) -> Unit,
    onStreetNumberUpdate: (String) -> Unit,
    autofillAddresses: List<Pair<AutocompleteLocation, String>>,
    onStreetFocusChange: () -> Unit,
    onStreetNumberFocusChange: () -> Unit,
) {
    // The preview wraps this call in another Column with the same horizontal padding.
    Column(Modifier.padding(horizontal = TorlenorSize.space_medium_plus)) {
        ItemSpacer()
        Text(
            text = stringResource(id = ResourceIds.my_home_register_step_1_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
        )
        ItemSpacer()
        Text(
            text = stringResource(id = ResourceIds.my_home_register_step_1_intro),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
        )
        SectionSpacer()

        // onStreetFocusChange fires only when the field loses focus, because the lambda checks
        // that isFocused is false. The dropdown shows only the second element of each pair, so
        // onAutocompleteValueSelected receives that display string, not the paired
        // AutocompleteLocation. isError and supportingText both read the same Optional, so the red
        // state and its message appear together.
        AutofillEditText(
            modifier = Modifier.onFocusChanged { focusState -> if (!focusState.isFocused) onStreetFocusChange() },
            text = street,
            label = stringResource(ResourceIds.my_home_street_hint),
            onValueChange = { onStreetUpdate(it) },
            onAutocompleteValueSelected = { onAutocompleteValueSelected(it) },
            autoCompleteItems = autofillAddresses.map { it.second },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            showProgressBar = isAutocompleteInProgress,
            isError = showStreetInputError.isPresent,
            supportingText = if (showStreetInputError.isPresent) stringResource(showStreetInputError.get().errorMessageRes) else "",
        )

        // Losing focus here calls onStreetNumberFocusChange, using the same not-focused check as
        // the street field. The testTag lets UI tests find this field.
        TorlenorEditText(
            modifier = Modifier.onFocusChanged { focusState -> if (!focusState.isFocused) onStreetNumberFocusChange() },
            value = streetNumber,
            label = { Text(stringResource(ResourceIds.my_home_street_number_hint)) },
            onValueChange = { onStreetNumberUpdate(it) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            errorMessage = if (showStreetNumberInputError.isPresent) stringResource(showStreetNumberInputError.get().errorMessageRes) else "",
            isSingleLine = true,
            testTag = "my_home_street_number",
        )

        // The numeric keyboard and the Done action close the IME sequence that the two Next
        // actions above began.
        TorlenorEditText(
            modifier = Modifier.onFocusChanged { onStreetNumberFocusChange() },
            value = postalCode,
            label = { Text(stringResource(ResourceIds.my_home_postal_code_hint)) },
            onValueChange = { onPostalCodeUpdate(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            errorMessage = if (showPostalCodeInputError.isPresent) stringResource(showPostalCodeInputError.get().errorMessageRes) else "",
            isSingleLine = true,
            testTag = "my_home_postal_number",
        )

        // Map preview centered on the selected address
        if (location != null) {
            // The camera is built inline and centred on location at zoom level 15, so it is
            // recreated each time this branch composes.
            val cameraPositionState = CameraPositionState().apply { position = CameraPosition.fromLatLngZoom(location, 15f) }
            // With scroll gestures and zoom controls turned off, the user cannot pan or zoom the
            // preview away from the marked address.
            GoogleMap(
                modifier =
                    Modifier
                        .height(TorlenorSize.map_preview_height)
                        .fillMaxWidth()
                        .padding(top = TorlenorSize.space_medium_plus),
                cameraPositionState = cameraPositionState,
                uiSettings =
                    MapUiSettings(
                        scrollGesturesEnabled = false,
                        zoomControlsEnabled = false,
                    ),
            ) {
                // The marker sits at the same coordinates as the camera centre, so it appears in
                // the middle of the preview.
                Marker(state = MarkerState(position = location))
            }
        }
        ItemSpacer()
    }
}

/**
 * location is null, so the map branch is skipped. All three errors are present, so the preview
 * shows every field in its error state.
 */
@ThemesPreview
@Composable
fun MyHomeRegisterAddressStepPreview() {
    TorlenorApp3 {
        Column(Modifier.padding(horizontal = TorlenorSize.space_medium_plus)) {
            MyHomeAddressStep(
                street = "Foo Street",
                streetNumber = "2 and 4",
                postalCode = "select",
                location = null,
                isAutocompleteInProgress = false,
                showStreetInputError = Optional.of(MyHomeStreetError.REQUIRED),
                showStreetNumberInputError = Optional.of(MyHomeStreetNumberError.FORMAT),
                showPostalCodeInputError = Optional.of(MyHomePostalCodeError.FORMAT),
                onStreetUpdate = {},
                onStreetNumberUpdate = {},
                autofillAddresses = emptyList(),
                onAutocompleteValueSelected = {},
                onStreetFocusChange = {},
                onStreetNumberFocusChange = {},
                onPostalCodeUpdate = {},
            )
        }
    }
}
