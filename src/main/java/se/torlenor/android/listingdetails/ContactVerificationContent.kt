/*
 * Renders the contact form verification view from the current contact form state; invoke ignores
 * its composer arguments and delegates to ContactVerification.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import se.torlenor.android.broker.contact.ui.ContactFormVerification
import se.torlenor.android.domain.dtos.ContactFormUiState

internal class ContactVerificationContent(
    private val contactFormUiState: State<ContactFormUiState>,
) : Function2<Composer?, Int, Unit> {
        @Composable
        fun ContactVerification() {
            // The cast assumes the state is VerificationShown whenever this runs; any other state
            // throws ClassCastException. The code, or empty text when null, goes into the phone
            // parameter with isEmail fixed to true.
            val uiState =
                contactFormUiState.value as ContactFormUiState.VerificationShown
            ContactFormVerification(
                phone = uiState.code ?: "",
                isEmail = true,
            )
        }

        @Composable
        override operator fun invoke(
            `$composer`: Composer?,
            `$changed`: Int,
        ) {
            ContactVerification()
        }
}
