/*
 * Draws the sold-listing contact verification view from the current contact form state, reading it
 * again on each recomposition.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import se.torlenor.android.broker.contact.ui.ContactFormVerification
import se.torlenor.android.domain.dtos.ContactFormUiState

// Shows the verification content of the sold bottom sheet
internal class SoldBottomSheetVerificationContent(private val state: State<ContactFormUiState>) {

    @Composable
    fun Content() {
        val uiState = state.value
        // The state must be VerificationShown here; any other state makes this cast throw
        // ClassCastException.
        val message = (uiState as ContactFormUiState.VerificationShown).message()
        // A null message is shown as an empty string.
        ContactFormVerification(message = message ?: "", isSold = true)
    }
}
