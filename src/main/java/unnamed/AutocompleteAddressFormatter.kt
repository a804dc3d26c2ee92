package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

internal object AutocompleteAddressFormatter {
    fun format(address: AutocompleteAddress): String {
        val streetName = address.streetName
        val postalArea = address.postalArea

        // Whitespace-only postalArea passes this check, while a whitespace-only streetName does
        // not.
        if (streetName.isBlank() || postalArea.isEmpty()) {
            return ""
        }

        // Example: "Main St", "4", "North" gives "Main St 4, North"; a blank number gives "Main
        // St, North".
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
