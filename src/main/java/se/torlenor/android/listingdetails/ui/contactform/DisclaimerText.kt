/*
 * Shows the message disclaimer only while the message field is unfocused and the form message is
 * empty; otherwise it emits nothing. hasFocus is a shared MutableState read during composition, so
 * a focus change recomposes this text. The class is itself a composable lambda over a composer and
 * change flags.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as ResourceIds
class DisclaimerText(
    private val hasFocus: MutableState<Boolean>,
    private val form: ContactForm,
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // When the change flags pass this mask test and the composer may skip, the body is skipped
        // and the earlier output is kept.
        if ((changed and 0x000B) == 0x0002 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(714539276, changed, -1, "se.torlenor.android.listingdetails.ui.contactform.ListingContactFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListingContactFormScreen.kt:459)")
            }
            val hasText = form.message.isNotEmpty()
            // For example, an unfocused field with message "" shows the disclaimer, while focus or
            // the message "Hi" shows nothing.
            if (!hasFocus.value && !hasText) {
                Text(
                    text = stringResource(ResourceIds.broker_contact_form_message_disclaimer),
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
