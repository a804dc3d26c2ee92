/*
 * Turns the repository's building state for one normalized address into screen state, and lays the
 * user's apartment choice over it. Two mutable flows hold the inputs: the address and the selected
 * apartment. uiState switches to the repository's flow whenever the address changes, combines it
 * with the selection and maps the pair through toUi. Until loadBuilding is called, the address
 * stays null and the state stays Idle. loadMore and retry only start repository work; their
 * results reach the screen solely through the observed building flow.
 */
package se.torlenor.android.apartmentpicker.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import unnamed.BuildingFloorEntrance
import unnamed.OffMarketBuildingRepository

class OffMarketApartmentPickerViewModel @Inject constructor(
    private val repository: OffMarketBuildingRepository,
) : ViewModel() {

    private val normalizedAddress = MutableStateFlow<String?>(null)
    private val selectedApartment = MutableStateFlow<SelectedApartment?>(null)

    fun loadBuilding(normalizedAddress: String) {
        // Clears the old choice before switching address, so the new building's content is never
        // shown as ApartmentSelected with an entrance from the previous building.
        selectedApartment.value = null
        this.normalizedAddress.value = normalizedAddress
    }

    data class SelectedApartment(
        val entrance: BuildingFloorEntrance,
        val floorNumber: Int,
    )

    fun selectApartment(entrance: BuildingFloorEntrance, floorNumber: Int) {
        selectedApartment.value = SelectedApartment(entrance, floorNumber)
    }

    fun navigateBackToPicker() {
        // With the selection null, toUi falls back to Success with the current building and paging
        // state.
        selectedApartment.value = null
    }

    /**
     * Nothing is returned here; new floors appear only when observeOffMarketBuilding emits them.
     */
    fun loadMore() {
        viewModelScope.launch {
            repository.fetchNextFloorsPage()
        }
    }

    fun retry() {
        viewModelScope.launch {
            repository.retryOffMarketBuilding()
        }
    }

    /**
     * flatMapLatest cancels the previous address's observation, and a null address emits null,
     * which maps to Idle. Because selectedApartment starts at null, combine emits as soon as the
     * building flow does.
     */
    val uiState: StateFlow<ApartmentPickerState> = normalizedAddress
        .flatMapLatest { nAddress ->
            if (nAddress == null) flowOf(null) else repository.observeOffMarketBuilding(nAddress)
        }
        .combine(selectedApartment) { state, selectedApartment ->
            state.toUi(selectedApartment)
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = ApartmentPickerState.Idle,
        )

    private fun se.torlenor.android.apartmentpicker.data.ApartmentPickerState?.toUi(
        selectedApartment: SelectedApartment?,
    ) =
        when (this) {
            null -> ApartmentPickerState.Idle
            se.torlenor.android.apartmentpicker.data.ApartmentPickerState.Loading -> ApartmentPickerState.Loading
            se.torlenor.android.apartmentpicker.data.ApartmentPickerState.Error -> ApartmentPickerState.Error(
                OffMarketApartmentPickerErrorType.FirstPage
            )
            is se.torlenor.android.apartmentpicker.data.ApartmentPickerState.Content -> {
                // A selection only counts for Content. For example, Content with floor 3 chosen
                // gives ApartmentSelected with floorNumber 3 and drops the paging state, while
                // Loading with a selection stays Loading.
                if (selectedApartment != null) {
                    ApartmentPickerState.ApartmentSelected(
                        building = building,
                        entrance = selectedApartment.entrance,
                        floorNumber = selectedApartment.floorNumber,
                    )
                } else {
                    ApartmentPickerState.Success(
                        building = building,
                        pagingState = pagingState,
                    )
                }
            }
        }
}
