/*
 * Flattens three combined groups and an outer loading flag into one UiState. FormInputs supplies
 * the form fields, with its flag pair split into measuresToEdit and formToEdit; SearchInputs
 * supplies the search state, text and building data; ContentState supplies both sections and
 * contentLoading.
 */
package se.torlenor.android.followhome

import se.torlenor.android.followhome.FollowHomeViewModel.ContentState
import se.torlenor.android.followhome.FollowHomeViewModel.FormInputs
import se.torlenor.android.followhome.FollowHomeViewModel.SearchInputs
import se.torlenor.android.followhome.FollowHomeViewModel.UiState

class UiStateBuilder {
    /**
     * The two loading values stay separate: loading is taken from the argument, while
     * contentLoading comes from ContentState.
     */
    fun build(
        core: FormInputs,
        details: SearchInputs,
        flags: ContentState,
        loading: Boolean
    ) = UiState(
        locationText = core.locationText,
        addressText = core.addressText,
        measuresToEdit = core.flags.first,
        formToEdit = core.flags.second,
        selectedAddress = core.selectedAddress,
        numberError = core.numberError,
        subset = details.subset,
        searchText = details.searchText,
        filters = details.filters,
        details = details.details,
        searchState = details.state,
        searchSection = flags.searchSection,
        resultSection = flags.resultSection,
        loading = loading,
        contentLoading = flags.loading
    )
}
