/*
 * Draws a column with a location search above a street number input, both filled from the
 * ContactForm snapshot the class holds. User input never changes that snapshot. Location actions
 * go to onAddressUiAction, and number edits are sent as UiEvent.StreetNumberChangedEvent through
 * onContactFormUpdate. The screen therefore changes only when the caller builds the class again
 * with a new ContactForm. The location callback also writes the shared showAdressForm state, so
 * the caller sees that an address step was taken.
 */
package se.torlenor.android.broker.contact.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import events.UiEvent
import resources.R
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

// Animated content of the contact form: location search followed by the street number input.
private class BrokerContactFormAnimatedContent(
    private val contactForm: ContactForm,
    private val locationPlacePredictions: List<AutocompleteLocation>,
    private val locationShowProgressbar: Boolean,
    private val onAddressUiAction: (LocationPredictionUiAction) -> Unit,
    private val showAdressForm: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val onContactFormUpdate: (UiEvent) -> Unit
) {

    /**
     * The location filter is always laid out first and the number input second, with both aligned
     * to the top and start of the column.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The wrapped callback forwards the action first and then sets showAdressForm to true.
            // Any action passed through here marks the address form as shown, not just a final
            // choice.
            LocationFilter(
                modifier = Modifier.fillMaxWidth(),
                contactForm = contactForm,
                locationPlacePredictions = locationPlacePredictions,
                showProgressbar = locationShowProgressbar,
                onAddressUiAction = { locationPredictionUiAction ->
                    onAddressUiAction(locationPredictionUiAction)
                    showAdressForm.value = true
                }
            )

            // The placeholder shows only while streetNumber is empty, and the error text stays
            // blank unless hasStreetNumberError is true. The keyboard is numeric, and its Next
            // action moves focus to the following focusable field through the shared focus
            // manager.
            NestTextInput(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.medium,
                    top = NestTheme.size.medium,
                    end = NestTheme.size.medium
                ),
                value = contactForm.streetNumber,
                label = stringResource(id = R.string.broker_contact_form_street_number),
                placeholder = if (contactForm.streetNumber.isEmpty()) stringResource(id = R.string.common_input_streetnumber) else "",
                errorText = if (contactForm.hasStreetNumberError) stringResource(id = R.string.broker_contact_form_streetnumber_error) else "",
                isError = contactForm.hasStreetNumberError,
                onValueChange = { onContactFormUpdate(UiEvent.StreetNumberChangedEvent(it)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                testTag = "broker_contact_form_street_number_input"
            )
        }
    }
}
