package se.torlenor.android.listingdetails.listing.ui.contactform

/**
 * One edit of the listing contact form, as the form screen reports it and
 * ListingContactFormViewModel.handleListingContactFormUpdate applies it to the form state.
 */
sealed interface ContactFormChange {
    /** The agreement checkbox. */
    data class ContactFormUpdate(val value: Boolean) : ContactFormChange

    data class EmailChange(val value: String) : ContactFormChange

    data class FirstNameChange(val value: String) : ContactFormChange

    data class LastNameChange(val value: String) : ContactFormChange

    data class MessageChange(val value: String) : ContactFormChange

    data class PhoneChange(val value: String) : ContactFormChange

    data class PreapprovedMortgageChange(val value: Boolean?) : ContactFormChange
}
