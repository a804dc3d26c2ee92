/*
 * Turns an autocomplete address into one display line. It returns an empty string when the street
 * name or the postal area is blank.
 */
package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

internal object AutocompleteAddressFormatter {
    fun format(address: AutocompleteAddress): String {
        val streetName = address.streetName
        val postalArea = address.postalArea

        // A whitespace-only streetName or postalArea does not pass this check.
        if (streetName.isBlank() || postalArea.isBlank()) {
            return ""
        }

        // For example, "Main St", "5" and "Town" give "Main St 5, Town". A null or blank number
        // gives "Main St, Town".
        return buildString {
            append(streetName)
            val streetNumber = address.streetNumber
            if (!streetNumber.isNullOrBlank()) {
                append(" ")
                append(streetNumber)
            }
            append(", ")
            append(postalArea)
        }
    }
}
