/*
 * Renders the address step of a home registration form as a stateless Compose screen. The caller
 * owns the street, street number, postal code, coordinates and error values, and each edit comes
 * back through a callback. The street field shows autocomplete suggestions built from
 * autofillAddresses, and a chosen suggestion is returned as its display string. The three text
 * fields report focus changes so the caller can validate them. When coordinates are known, a fixed
 * map preview below the fields centres on them and places a marker.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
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
import resources.R
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.ui.components.SectionSpacer
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Each error argument is an Optional. When it is present, the field is flagged as an error and
 * shows the message from errorMessageRes; when it is empty, the supporting text is an empty
 * string. Only the String half of each autofillAddresses pair reaches the field, and
 * onAutocompleteValueSelected receives that string, not the AutocompleteLocation.
 */
@Composable
internal fun MyHomeAddressStep(
    street: String,
    streetNumber: String,
    postalCode: String,
    coordinates: LatLng?,
    isAutocompleteInProgress: Boolean,
    showStreetInputError: Optional<MyHomeStreetError>,
    showStreetNumberInputError: Optional<MyHomeStreetNumberError>,
    showPostalCodeInputError: Optional<MyHomePostalCodeError>,
    onStreetUpdate: (street: String) -> Unit,
    onPostalCodeUpdate: (postalCode: String) -> Unit,
    onAutocompleteValueSelected: (street: String) -> Unit,
    onStreetNumberUpdate: (streetNumber: String) -> Unit,
    autofillAddresses: List<Pair<AutocompleteLocation, String>>,
    onStreetFocusChange: () -> Unit,
    onStreetNumberFocusChange: () -> Unit,
) {
    // Both state objects are created once and kept across recompositions. They are never replaced:
    // their position values are changed in place in the map block below.
    val cameraPositionState by remember { mutableStateOf(CameraPositionState()) }
    val markerState by remember { mutableStateOf(MarkerState()) }

    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer()
        Text(
            text = stringResource(id = R.string.my_home_register_step_1_title),
            color = NestTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.heading,
        )
        VerticalSpacer()
        Text(
            text = stringResource(id = R.string.my_home_register_step_1_intro),
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.body,
        )
        SectionSpacer()

        // Notifies only when the street field loses focus
        val onStreetFocusChangedChanged = remember(onStreetFocusChange) {
            { state: FocusState ->
                if (!state.isFocused) {
                    onStreetFocusChange()
                }
                Unit
            }
        }

        // The error flag and errorMessage are both derived from showStreetInputError, so they
        // always agree.
        MyHomeStreetAddressAutofill(
            modifier = Modifier.onFocusChanged(onStreetFocusChangedChanged),
            text = street,
            label = stringResource(id = R.string.my_home_street_hint),
            onValueChange = { onStreetUpdate(it) },
            onAutocompleteValueSelected = { onAutocompleteValueSelected(it) },
            autoCompleteItems = autofillAddresses.map { it.second },
            keyboardOptions =
            KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            isLoading = isAutocompleteInProgress,
            isError = showStreetInputError.isPresent,
            errorMessage =
            if (showStreetInputError.isPresent) {
                // get() runs only in the isPresent branch, so it cannot throw on an empty Optional
                // here.
                stringResource(id = showStreetInputError.get().errorMessageRes)
            } else {
                ""
            },
        )

        // Like the street field, this notifies only when the field loses focus.
        val onStreetNumberFocusChangedChanged = remember(onStreetNumberFocusChange) {
            { state: FocusState ->
                if (!state.isFocused) onStreetNumberFocusChange()
            }
        }

        // This field sets no keyboardType, so it uses the default text keyboard. The postal code
        // field below uses the number keyboard instead.
        NestTextInput(
            modifier = Modifier.onFocusChanged(onStreetNumberFocusChangedChanged),
            text = streetNumber,
            label = stringResource(id = R.string.my_home_street_number_hint),
            testTag = "my_home_street_number",
            keyboardOptions =
            KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            isError = showStreetNumberInputError.isPresent,
            supportingText =
            if (showStreetNumberInputError.isPresent) {
                stringResource(id = showStreetNumberInputError.get().errorMessageRes)
            } else {
                ""
            },
            onTextChanged = { onStreetNumberUpdate(it) },
        )

        // Unlike the two listeners above, this one does not check isFocused. It calls the
        // street-number callback on every focus change of the postal code field, both when the
        // field gains focus and when it loses it.
        val focusChangedChanged = remember(onStreetNumberFocusChange) {
            { _: FocusState ->
                onStreetNumberFocusChange()
            }
        }

        // The Done action marks this as the last input of the step, while the two fields above use
        // Next.
        NestTextInput(
            modifier = Modifier.onFocusChanged(focusChangedChanged),
            text = postalCode,
            label = stringResource(id = R.string.my_home_postal_code_hint),
            testTag = "my_home_postal_number",
            supportingText =
            if (showPostalCodeInputError.isPresent) {
                stringResource(id = showPostalCodeInputError.get().errorMessageRes)
            } else {
                ""
            },
            keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            isError = showPostalCodeInputError.isPresent,
            onTextChanged = { onPostalCodeUpdate(it) },
        )

        // The map is composed only when coordinates are non-null, so the step shows no map until
        // the caller supplies a location.
        if (coordinates != null) {
            GoogleMap(
                modifier =
                Modifier
                    .height(TorlenorSize.map_preview_height)
                    .fillMaxWidth()
                    .padding(top = NestTheme.size.sectionSpacing),
                cameraPositionState =
                cameraPositionState.apply {
                    // The camera position is reassigned on every recomposition, at zoom level 15
                    // on the given coordinates. For example, if the caller later passes new
                    // coordinates, the preview jumps to them. Scroll gestures and zoom controls
                    // are disabled, so the user cannot move the view away from the address.
                    position = CameraPosition.fromLatLngZoom(coordinates, 15f)
                },
                uiSettings = MapUiSettings(scrollGesturesEnabled = false, zoomControlsEnabled = false),
            ) {
                markerState.apply {
                    // The remembered marker is moved to the current coordinates instead of
                    // creating a new MarkerState. Moving it keeps a single marker on the map that
                    // follows the address.
                    position = coordinates
                }.let { updated ->
                    Marker(
                        state = updated,
                    )
                }
            }
        }

        VerticalSpacer()
    }
}

/**
 * The preview uses empty fields, no errors and null coordinates, so no map is drawn. It supplies
 * two suggestions whose display strings match their location names, and all callbacks do nothing.
 */
@Composable
@ThemesPreview
internal fun MyHomeRegisterAddressStepPreview() {
    NestApp {
        MyHomeAddressStep(
            street = "",
            streetNumber = "",
            postalCode = "",
            coordinates = null,
            isAutocompleteInProgress = false,
            showStreetInputError = Optional.empty(),
            showStreetNumberInputError = Optional.empty(),
            showPostalCodeInputError = Optional.empty(),
            autofillAddresses = listOf(
                AutocompleteLocation(name = "Street 2") to "Street 2",
                AutocompleteLocation(name = "Street 3") to "Street 3",
            ),
            onAutocompleteValueSelected = {},
            onStreetNumberUpdate = {},
            onStreetFocusChange = {},
            onStreetNumberFocusChange = {},
            onStreetUpdate = {},
            onPostalCodeUpdate = {},
        )
    }
}
