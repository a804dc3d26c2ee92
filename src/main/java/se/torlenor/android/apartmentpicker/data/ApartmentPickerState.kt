/*
 * Three picker states: a loaded building paired with its paging state, a failure, or loading in
 * progress.
 */
package se.torlenor.android.apartmentpicker.data

import unnamed.Building
import se.torlenor.android.core.paging.PagingState

sealed interface ApartmentPickerState {
    data class Content(
            val building: Building,
            val pagingState: PagingState,
    ) : ApartmentPickerState

    data object Error : ApartmentPickerState

    data object Loading : ApartmentPickerState
}
