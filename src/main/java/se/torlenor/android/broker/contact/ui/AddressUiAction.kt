package se.torlenor.android.broker.contact.ui

import se.torlenor.android.domain.dtos.AutocompleteLocation

/**
 * What the contact form's address field reports: a new query text, or a picked prediction.
 */
sealed interface AddressUiAction {
    data class TextChanged(val text: String) : AddressUiAction

    data class LocationSelected(val location: AutocompleteLocation) : AddressUiAction
}
