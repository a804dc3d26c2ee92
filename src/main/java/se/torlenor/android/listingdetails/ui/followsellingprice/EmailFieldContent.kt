/*
 * Renders the email input of a contact form as a composable lambda that runs inside an
 * animated-visibility scope. The shown text comes from the given ContactForm, and edits are sent
 * back through onFormUpdate as FormAction values instead of being stored here, so new text appears
 * only once the caller passes an updated form. A remembered local flag tracks focus only to decide
 * whether the placeholder shows.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * Extends the composable function type, so an instance can be passed wherever an
 * AnimatedVisibilityScope content lambda is expected; all three constructor values are fixed for
 * the instance's life.
 */
internal class EmailFieldContent(
    private val onFormUpdate: (FormAction) -> Unit,
    private val contactForm: ContactForm,
    private val focusManager: FocusManager,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The scope parameter is not used; it exists only to match the function type being
     * implemented.
     */
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // This call is inside an effect, so FocusChanged(focused = true) is sent only when this
        // content first appears, not on every recomposition.
        LaunchedEffect(Unit) {
            // This is the only focus action this field sends, and it is always true; focus loss
            // here updates only the local flag below and is never passed to onFormUpdate.
            onFormUpdate(FormAction.FocusChanged(focused = true))
        }
        // Starts as true, so the placeholder stays hidden until onFocusChanged reports the real
        // state; the value survives recomposition.
        val emailFocusState = remember { mutableStateOf(true) }

        // The field holds no text of its own: value is read from contactForm.email, and an empty
        // errorText is passed whenever isEmailInvalid is false.
        TorlenorEditText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium, bottom = TorlenorSize.space_small)
                .onFocusChanged { emailFocusState.value = it.isFocused }
                .testTag(
                    "broker_contact_form_email_input",
                ),
            value = contactForm.email,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.a.c(),
                imeAction = ImeAction.b.d()
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.b.a())
            }),
            label = stringResource(ResourceIds.broker_contact_form_email),
            errorText = if (contactForm.isEmailInvalid) stringResource(ResourceIds.account_invalid_email) else "",
            singleLine = true,
            placeholder = { // this placeholder only displays when the e-mail field is empty and not focused
                if (!emailFocusState.value && contactForm.email.isEmpty()) {
                    // For example, with email "" and the field unfocused the hint shows; typing
                    // "a" or focusing the field hides it.
                    Text(
                        text = stringResource(ResourceIds.common_input_email)
                    )
                }
            },
            onValueChange = {
                onFormUpdate(FormAction.EmailChanged(it))
            },
            testTagErrorText = "broker_contact_form_email_input_field_validation"
        )
    }
}
