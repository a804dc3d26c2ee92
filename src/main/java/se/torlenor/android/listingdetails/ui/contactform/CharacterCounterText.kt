/*
 * Shows the form message's length against maxLength as one full-width line of text, so a
 * 12-character message with maxLength 500 reads "12 / 500". The class is itself a composable
 * lambda over a composer and change flags, so it can fill a content slot. It only displays the
 * count and blocks no input.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import unnamed.ContactForm

class CharacterCounterText(
    private val form: ContactForm,
    private val maxLength: Int,
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // When the change flags pass this mask test and the composer may skip, the body is skipped
        // and the earlier output is kept.
        if ((changed and 0x000B) == 0x0002 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-78888136, changed, -1, "se.torlenor.android.listingdetails.ui.contactform.ListingContactFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListingContactFormScreen.kt:436)")
            }
            Text(
                text = "${form.message.length} / $maxLength",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.b(),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
