/*
 * Gathers location text, address text, flag pair, selected address and street-number error into a
 * FormInputs; UiStateBuilder later splits the pair into measuresToEdit (first) and formToEdit
 * (second).
 */
package se.torlenor.android.followhome

import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.followhome.FollowHomeViewModel.FormInputs
import se.torlenor.android.followhome.FollowHomeViewModel.UiState.MyHomeStreetNumberError
import unnamed.ValuePair

class FormStateCombiner {
    suspend fun combine(
        locationText: String,
        addressText: String,
        flags: ValuePair<Boolean, Boolean>,
        selectedAddress: AutocompleteAddress?,
        numberError: MyHomeStreetNumberError?
    ) = FormInputs(locationText, addressText, flags, selectedAddress, numberError)
}
