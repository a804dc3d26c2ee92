/*
 * Picks which screen the listing contact modal shows from the contact form UI state: the editable
 * form while an enquiry type is selected, a confirmation screen in the confirmation state, and
 * nothing for any other state.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ContactForm
import se.torlenor.android.brokercontact.ui.ContactFormUiState

/**
 * Holds no state of its own; field values come from uiState, and edits and submission go back to
 * the caller only through the callbacks.
 */
@Composable
fun ListingContactFormModal(
    uiState: ContactFormUiState,
    contactForm: ContactForm,
    paddingValues: PaddingValues,
    streetAdress: String,
    description: String,
    onCloseClick: () -> Unit,
    onListingContactFormSubmit: () -> Unit,
    onListingContactFormUpdate: (ContactFormEvent) -> Unit
) {
    when(uiState) {
        is ContactFormUiState.EnquiryTypeSelected -> {
            // Null fields in the state become empty strings, so a fresh form shows blank inputs.
            ListingContactFormScreen(
                paddingValues = paddingValues,
                name = uiState.name.orEmpty(),
                email = uiState.email.orEmpty(),
                phone = uiState.phone.orEmpty(),
                message = uiState.message.orEmpty(),
                streetAddress = streetAdress,
                description = description,
                contactForm = contactForm,
                onCloseClick = onCloseClick,
                onListingContactFormSubmit = onListingContactFormSubmit,
                onListingContactFormUpdate = onListingContactFormUpdate
            )
        }
        is ContactFormUiState.ConfirmationState -> {
            // The wrapper lambda is remembered with onCloseClick as its key, so the same instance
            // is reused across recompositions until the callback changes.
            val onClose = remember(onCloseClick) { { onCloseClick() } }
            ListingContactFormConfirmationScreen(
                paddingValues = paddingValues,
                onCloseClick = onClose,
                title = uiState.title.orEmpty(),
                subtitle = uiState.subtitle.orEmpty(),
                body = uiState.body.orEmpty()
            )
        }
        else -> {
            // no-op
        }
    }
}
