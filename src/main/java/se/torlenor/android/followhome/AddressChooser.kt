package se.torlenor.android.followhome

import se.torlenor.android.domain.dtos.AutocompleteAddress

/**
 * Returns null only when both addresses are null.
 */
class AddressChooser {
    // The second address wins whenever it is set
    operator fun invoke(first: AutocompleteAddress?, second: AutocompleteAddress?) =
        second ?: first
}
