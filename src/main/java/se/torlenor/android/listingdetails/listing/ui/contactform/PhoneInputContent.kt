/*
 * Renders the contact form's phone field as a composable lambda run inside an
 * AnimatedVisibilityScope. The field's current value and validity are read from the passed
 * ContactForm, so it holds no text state of its own. Each edit is reported upward as a
 * ContactFormChange.PhoneChange and also sets showPhoneForm to true, so the caller's visibility
 * flag stays on once the user types. The IME Next action moves focus to the field below through
 * the shared FocusManager. Signed-in users whose account has no phone number also get a checkbox
 * whose choice is passed to onPhoneUpdate.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import resources.R
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Phone number input of the contact form, with an optional checkbox for saving
 * the number to the signed-in user's account.
 */
internal class PhoneInputContent(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showPhoneForm: MutableState<Boolean>,
    private val onListingContactFormUpdate: (ContactFormChange) -> Unit,
    private val isAuthenticated: Boolean,
    private val isPhoneNumberAvailableOnUserAccount: Boolean,
    private val onPhoneUpdate: (Boolean) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            Column {
                // The value comes from contactForm, so typed text appears only after the caller
                // applies the PhoneChange and recomposes with an updated form.
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = NestTheme.size.m,
                            top = NestTheme.size.m,
                            end = NestTheme.size.m,
                        )
                        .testTag("broker_contact_form_phone_input"),
                    value = contactForm.phone,
                    labelText = stringResource(R.string.broker_contact_form_phone),
                    errorText = if (contactForm.phoneInvalid) {
                        // The error text is empty whenever the number is valid, and isInvalid
                        // reads the same flag, so the message and the error styling switch
                        // together.
                        stringResource(R.string.account_invalid_phone)
                    } else {
                        ""
                    },
                    isInvalid = contactForm.phoneInvalid,
                    onValueChange = {
                        showPhoneForm.value = true
                        onListingContactFormUpdate(ContactFormChange.PhoneChange(it))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        },
                    ),
                    testTagPrefix = "broker_contact_form_phone_input_field_validation",
                )
                // The checkbox appears only for authenticated users with no stored phone number;
                // otherwise nothing is rendered and onPhoneUpdate is never called from here.
                if (isAuthenticated && !isPhoneNumberAvailableOnUserAccount) {
                    // The checked state is local, remembered across recompositions and starts
                    // unchecked. It is not derived from contactForm, so it resets if this branch
                    // leaves the composition.
                    val checked = remember {
                        mutableStateOf(false)
                    }
                    // Each toggle updates the local state first so the box redraws, then forwards
                    // the new value to onPhoneUpdate; isError is fixed to false.
                    NestCheckbox(
                        modifier = Modifier
                            .padding(
                                horizontal = NestTheme.size.m,
                                vertical = NestTheme.size.x,
                            ),
                        isChecked = checked.value,
                        label = stringResource(R.string.broker_contact_form_save_phone),
                        onCheckedChange = {
                            checked.value = it
                            onPhoneUpdate(it)
                        },
                        isError = false,
                        modifierTag = "nest_checkbox",
                    )
                }
            }
        }
    }
}
