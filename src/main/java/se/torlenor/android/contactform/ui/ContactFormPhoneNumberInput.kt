/*
 * Shows an animated phone-number field for the contact form, plus a save-number checkbox for
 * logged-in users. The caller owns all state: text state and validation variant come from phone,
 * visibility from localPhoneInputSelected, and focus gains and checkbox toggles go back through
 * the two callbacks. Labels and error text prefer the caller's FieldLabels and fall back to string
 * resources chosen by whether the phone is required.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import se.torlenor.android.contactform.model.FormField
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.FieldLabels
import unnamed.R

@Composable
fun ContactFormPhoneNumberInput(
    phone: FormField.Phone,
    localPhoneInputSelected: Boolean,
    phoneInputErrors: FieldLabels = FieldLabels(),
    isUserLoggedIn: Boolean,
    onPhoneSelectorCheckedChange: (Boolean) -> Unit,
    onSubmit: () -> Unit
) {
    // The content below is composed only while localPhoneInputSelected is true; after the exit
    // animation it leaves composition, which also cancels the focus-collecting effect.
    AnimatedVisibility(visible = localPhoneInputSelected) {
        val focusManager = LocalFocusManager.current
        // Remembered so the same source survives recomposition; it is also the effect key, so a
        // new instance each time would restart the collector.
        val interactionHandler = remember { MutableInteractionSource() }

        // Notify the caller whenever the phone input gains focus
        LaunchedEffect(interactionHandler) {
            // Collection suspends for as long as the effect lives; unfocus, press and any other
            // interaction fall through the when and are ignored.
            interactionHandler.interactions.collect { interaction ->
                when (interaction) {
                    is FocusInteraction.Focus -> onSubmit()
                }
            }
        }

        Column {
            // Uses a phone keyboard whose Next action hands focus to the next focusable element;
            // the validation test tag falls back to a fixed string when phoneInputErrors.testTag
            // is null.
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.dimen_small,
                        end = NestTheme.size.dimen_small,
                        top = NestTheme.size.dimen_small,
                    )
                    .testTag("broker_contact_form_phone_input"),
                state = phone.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                defaultSupportingText = phoneInputErrors.placeholder,
                label = phoneInputErrors.title.ifEmpty {
                    // Reached only when the caller's title is empty; a required phone gets the
                    // required-field label, otherwise the plain phone label.
                    if (phone.required) {
                        stringResource(R.string.broker_contact_form_phone_required)
                    } else {
                        stringResource(R.string.broker_contact_form_phone)
                    }
                },
                errorSupportingText = phoneInputErrors.errorMessage.ifEmpty {
                    // Used only when the caller gives no error message: a required field with text
                    // "" gets the required error, while "12" or an empty optional field gets the
                    // invalid-phone message.
                    if (phone.required && phone.value.text.isEmpty()) {
                        stringResource(R.string.broker_contact_form_phone_required_error)
                    } else {
                        stringResource(R.string.account_invalid_phone)
                    }
                },
                variant = phone.inputValidation,
                interactionHandler = interactionHandler,
                testTag = phoneInputErrors.testTag
                    ?: "broker_contact_form_phone_input_field_validation",
            )

            // The checkbox shows phone.updateOnSubmit and passes each toggled value to
            // onPhoneSelectorCheckedChange; hasError is always false.
            if (isUserLoggedIn) {
                NestCheckbox(
                    modifier = Modifier.padding(
                        horizontal = NestTheme.size.dimen_small,
                        vertical = NestTheme.size.dimen_spacing,
                    ),
                    checked = phone.updateOnSubmit,
                    onCheckedChange = { onPhoneSelectorCheckedChange(it) },
                    label = stringResource(R.string.broker_contact_form_save_phone),
                    hasError = false,
                    testTag = "nest_checkbox",
                )
            }
        }
    }
}
