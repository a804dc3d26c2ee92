/*
 * Renders the phone input of a contact form as a composable lambda that runs inside an
 * animated-visibility scope. The text is read from the given ContactForm, and each edit becomes a
 * PhoneChanged action through onFormUpdate, so the field changes only when the caller passes an
 * updated form. Every focus change, gained or lost, is both stored in a local flag that drives the
 * placeholder and sent on as a FocusChanged action.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import se.torlenor.android.R.string as ResourceIds
import contact.ContactForm
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Extends the composable function type, so an instance can be supplied directly as
 * AnimatedVisibilityScope content; the callback, form and focus manager are fixed per instance.
 */
internal class PhoneFieldContent(
    private val onFormUpdate: (FormAction) -> Unit,
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The scope parameter is not read; it is only there to satisfy the implemented function type.
     */
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Focus changes are reported from the onFocusChanged callback on the modifier below.
        // Starts as true, so the placeholder stays hidden until the callback on the a modifier
        // stores a value. The value survives recomposition and is reset when this content leaves
        // composition.
        val phoneFocusState = remember { mutableStateOf(true) }

        // An empty errorText is passed when isPhoneInvalid is false, and the Next keyboard action
        // hands focus on through the shared focusManager.
        TorlenorEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium, bottom = TorlenorSize.space_small)
                .onFocusChanged {
                    // The local flag is set first so the placeholder reads the new focus state on
                    // the next recomposition.
                    phoneFocusState.value = it.isFocused
                    // Sends both true and false, so the form receives focus loss from this field
                    // as well as focus gain.
                    onFormUpdate(FormAction.FocusChanged(focused = it.isFocused))
                }
                .testTag(
                    "broker_contact_form_phone_input",
                ),
            value = contactForm.phone,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.a.g(),
                imeAction = ImeAction.b.d()
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.b.a())
            }),
            label = stringResource(ResourceIds.broker_contact_form_phone),
            errorText = if (contactForm.isPhoneInvalid) stringResource(ResourceIds.account_invalid_phone) else "",
            singleLine = true,
            placeholder = { // this placeholder only displays when the phone field is empty and not focused
                if (!phoneFocusState.value && contactForm.phone.isEmpty()) {
                    // For example, with phone "" and the field unfocused the hint shows; entering
                    // "0" or focusing the field hides it.
                    Text(
                        text = stringResource(ResourceIds.common_input_phone)
                    )
                }
            },
            onValueChange = {
                onFormUpdate(FormAction.PhoneChanged(it))
            },
            testTagErrorText = "broker_contact_form_phone_input_field_validation"
        )
    }
}
