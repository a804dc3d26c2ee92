/*
 * Models the apartment picker screen as exactly one of five states, so a consumer can match every
 * case with an exhaustive when.
 */
package se.torlenor.android.apartmentpicker.ui

import se.torlenor.android.core.paging.PagingState
import unnamed.Building
import unnamed.BuildingFloorEntrance

sealed interface ApartmentPickerState {
    data object Idle : ApartmentPickerState
    data object Loading : ApartmentPickerState
    data class Success(val building: Building, val pagingState: PagingState) : ApartmentPickerState
    data class Error(val type: OffMarketApartmentPickerErrorType) : ApartmentPickerState
    /**
     * Keeps the building together with the chosen entrance and floor number; nothing here checks
     * that the entrance and floor belong to that building.
     */
    data class ApartmentSelected(
        val building: Building,
        val entrance: BuildingFloorEntrance,
        val floorNumber: Int,
    ) : ApartmentPickerState
}
