/*
 * Renders the phone input of the broker contact form, plus an optional checkbox for saving the
 * number to the user's account. The field reads its value and error state from the ContactForm
 * passed at construction. Each edit sets the caller's showPhoneForm flag to true and forwards a
 * PhoneChangedEvent. The checkbox appears only for an authenticated user whose account has no
 * phone number. Its checked state is kept locally, and every toggle is reported through
 * onSavePhoneNumberToUserAccount.
 */
package se.torlenor.android.broker.contact.ui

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
import se.torlenor.android.R.string as StringRes
import contactform.ContactFormEvent
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * isAuthenticated and isPhoneNumberAvailableOnUserAccount are fixed for this instance and together
 * decide whether the save checkbox is composed at all.
 */
class BrokerContactPhoneField(
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
    private val showPhoneForm: MutableState<Boolean>,
    private val onContactFormUpdate: (ContactFormEvent) -> Unit,
    private val isAuthenticated: Boolean,
    private val isPhoneNumberAvailableOnUserAccount: Boolean,
    private val onSavePhoneNumberToUserAccount: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(it: AnimatedVisibilityScope) {
        // The Column stacks the checkbox directly under the input, so the checkbox only shifts
        // layout below it.
        Column {
            // Uses a phone keyboard with a Next action that moves focus down. Error text is empty
            // unless isPhoneInvalid is true, and that same flag drives isError.
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.horizontal,
                        top = NestTheme.size.horizontal,
                        end = NestTheme.size.horizontal
                    )
                    .testTag("broker_contact_form_phone_input"),
                value = contactForm.phone,
                label = stringResource(StringRes.broker_contact_form_phone),
                error = if (contactForm.isPhoneInvalid) stringResource(StringRes.account_invalid_phone) else "",
                isError = contactForm.isPhoneInvalid,
                onValueChange = {
                    showPhoneForm.value = true
                    onContactFormUpdate(ContactFormEvent.PhoneChangedEvent(it))
                },
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                validationTestTag = "broker_contact_form_phone_input_field_validation"
            )
            // Only signed-in users without a stored phone number are offered to save it
            if (isAuthenticated && !isPhoneNumberAvailableOnUserAccount) {
                // Remembered state starts unchecked and survives recompositions while this branch
                // stays composed. It is not read back from the caller, so the checkbox is its own
                // source of truth.
                val checkedState: MutableState<Boolean> = remember { mutableStateOf(false) }
                // The local state is updated before the callback, so the box reflects the tap
                // immediately. For example, tapping an unchecked box sets it to true and sends
                // true to onSavePhoneNumberToUserAccount. No success styling is shown on this
                // checkbox.
                NestCheckbox(
                    modifier = Modifier.padding(
                        horizontal = NestTheme.size.horizontal,
                        vertical = NestTheme.size.vertical
                    ),
                    checked = checkedState.value,
                    onCheckedChange = {
                        checkedState.value = it
                        onSavePhoneNumberToUserAccount(it)
                    },
                    text = stringResource(StringRes.broker_contact_form_save_phone),
                    shouldDisplaySuccess = false,
                    testTag = "nest_checkbox"
                )
            }
        }
    }
}
