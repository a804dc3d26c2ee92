/*
 * Drives a home registration form: the user types a street, picks one of the debounced
 * autocomplete suggestions, then enters an optional street number, a housing type, an area and a
 * room count, and submits. Each input lives in its own MutableStateFlow and is exposed read-only,
 * and canSubmitFlow recomputes isFormValid whenever the inputs or the selected location id change.
 * A street counts only after selectLocation stores a location id, and any later typed query clears
 * that id again. Submitting builds a HousingFormRequest and saves it in viewModelScope, and the
 * outcome shows in submitRequestedFlow or the loading-indicator flow. Street and number changes
 * also start a delayed geocode into the coordinates flow.
 */
package se.torlenor.android.myhome.view.register

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c5.k0_2
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.ErrorLogger
import model.TenancyEnum
import requests.HousingFormRequest
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.myhome.view.HousingTypeEnum
import se.torlenor.android.myhome.view.root.Ga4MyHomeTracker
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation
import services.AutocompleteLocationsServices
import services.GeoCoderRepository
import services.MyHomeServices
import util.AppDispatchers
import util.isNotNullOrBlank
import util.isNotNullOrEmpty
import util.joinParts

@HiltViewModel
internal class MyHomeRegisterViewModel @Inject constructor(
    private val autocompleteLocationsServices: AutocompleteLocationsServices,
    private val myHomeServices: MyHomeServices,
    private val geoCoderRepository: GeoCoderRepository,
    private val ga4Tracker: Ga4MyHomeTracker,
) : ViewModel() {

    private val streetNameState = MutableStateFlow("")
    private var streetNameFlow: StateFlow<String> = streetNameState

    private val selectedLocationIdState = MutableStateFlow<String?>(null)
    /**
     * The setter mirrors each write into selectedLocationIdState so canSubmitFlow recomputes when
     * a suggestion is picked or the id is cleared; assign this property, not the state flow, to
     * keep both in step.
     */
    private var selectedLocationId: String? = null
        set(value) {
            field = value
            selectedLocationIdState.value = value
        }

    /**
     * Holds the pending geocode so refreshCoordinates can cancel it, which means only the last
     * call within the 300 ms delay reaches the geocoder.
     */
    private var coordinatesJob: Job? = null

    /**
     * Each entry pairs a location with the label shown to the user, and selectLocation finds an
     * entry by that label.
     */
    private val suggestionsState = MutableStateFlow<List<Pair<AutocompleteLocation, String>>>(emptyList())
    private var suggestionsFlow: StateFlow<List<Pair<AutocompleteLocation, String>>> = suggestionsState

    /**
     * Starts as null, so the search pipeline in init stays idle until setStreetInput is first
     * called.
     */
    private val streetInputState = MutableStateFlow<String?>(null)

    /**
     * True while an autocomplete search runs; it is separate from loadingIndicatorState, which
     * only saveForm sets.
     */
    private val _loadingState = MutableStateFlow(false)
    private var _loadingFlow: StateFlow<Boolean> = _loadingState

    // Optional input for street number
    private val streetNumberState = MutableStateFlow("")
    private var streetNumberFlow: StateFlow<String> = streetNumberState
    // Coordinates state
    private val coordinatesState = MutableStateFlow<LatLng?>(null)
    private var coordinatesFlow: StateFlow<LatLng?> = coordinatesState
    // Housing type selection
    private val housingTypeState = MutableStateFlow(HousingTypeEnum.APARTMENT)
    private var housingTypeFlow: StateFlow<HousingTypeEnum> = housingTypeState

    // Tenancy (ownership or tenant-ownership) only relevant for row house
    private val tenancyState = MutableStateFlow<TenancyEnum>(TenancyEnum.Owned)
    private var tenancyFlow: StateFlow<TenancyEnum> = tenancyState
    // Housing area input
    private val areaState = MutableStateFlow("")
    private var areaFlow: StateFlow<String> = areaState
    // Rooms count input
    private val roomsState = MutableStateFlow("")
    private var roomsFlow: StateFlow<String> = roomsState

    private val loadingIndicatorState = MutableStateFlow(false)
    private var loadingIndicatorFlow: StateFlow<Boolean> = loadingIndicatorState

    /**
     * Both hold an error flag: true means the input failed its check when updateStreetValidity or
     * updateStreetNumberValidity last ran.
     */
    private val streetValidState = MutableStateFlow(false)
    private var streetValidFlow: StateFlow<Boolean> = streetValidState
    private val streetNumberValidState = MutableStateFlow(false)
    private var streetNumberValidFlow: StateFlow<Boolean> = streetNumberValidState

    // Set after a successful save
    private val submitRequested = MutableStateFlow(false)
    internal val submitRequestedFlow: StateFlow<Boolean> = submitRequested

    /**
     * Property initializers run in declaration order, so this must stay below the state flows it
     * combines. The flows only trigger a recompute. The value comes from isFormValid(), which
     * also reads selectedLocationId, mirrored by selectedLocationIdState.
     */
    val canSubmitFlow: StateFlow<Boolean> = combine(
        streetNameFlow,
        streetNumberFlow,
        tenancyFlow,
        areaFlow,
        roomsFlow,
        selectedLocationIdState,
    ) { isFormValid() }.stateIn(
        scope = viewModelScope,
        started = AppDispatchers.sharingStarted(),
        initialValue = isFormValid(),
    )

    init {
        // Search street suggestions for the typed input
        viewModelScope.launch {
            // Typing "Stor" then "Storg" within 300 ms searches only "Storg". Empty input is
            // dropped, so it neither searches nor clears the selected id, and the blank name alone
            // keeps the form invalid. Each query first clears the selected id, so the form stays
            // invalid until a suggestion is picked again, and mapLatest cancels a search still
            // running when a newer query arrives.
            streetInputState
                .debounce(300)
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .mapLatest { query ->
                    setSelectedLocationId(null)
                    _loadingState.value = true
                    try {
                        autocompleteLocationsServices.search(
                            searchString = query,
                            locationTypes = listOf(LocationType.STREET),
                        ).map { Pair(it, formatLocationLabel(it)) }
                    } catch (e: Exception) {
                        // On failure the list holds one placeholder entry with an empty
                        // AutocompleteLocation and the mapped error text as its label, so the
                        // message appears where suggestions would.
                        listOf(Pair(AutocompleteLocation(), ErrorMapper.mapError(e).error))
                    }
                }.collectLatest {
                    suggestionsStateFlow.value = it
                    // Loading is cleared only here, once results or the error placeholder are
                    // published.
                    _loadingState.value = false
                }
        }
    }

    @VisibleForTesting
    fun getTenureOption(): k0_2<TenureEnum> {
        // Tenure applies only to row houses, which get k0_2.b with the mapped tenancy; every other
        // housing type gets k0_2.a() and the tenancy input is ignored.
        return if (housingTypeFlow.value == HousingTypeEnum.ROW_HOUSE) {
            k0_2.b(
                when (tenancyFlow.value) {
                    TenancyEnum.Owned -> TenureEnum.OWNED
                    TenancyEnum.TenantOwnership -> TenureEnum.TENANT_OWNERSHIP
                },
            )
        } else {
            k0_2.a()
        }
    }

    val tenancyStateFlow: StateFlow<TenancyEnum>
        get() = tenancyFlow

    val areaInputFlow: StateFlow<String>
        get() = areaFlow

    val roomsInputFlow: StateFlow<String>
        get() = roomsFlow

    val suggestionsStateFlow: MutableStateFlow<List<Pair<AutocompleteLocation, String>>>
        get() = suggestionsState

    val loadingFlow: StateFlow<Boolean>
        get() = _loadingFlow

    /**
     * Reads the current flow values rather than the combine arguments; housing type and tenancy
     * play no part in validity.
     */
    private fun isFormValid(): Boolean {
        return isStreetValid() &&
            isStreetNumberValid(streetNumberFlow.value) &&
            isAreaValid(areaFlow.value) &&
            isRoomsValid(roomsFlow.value)
    }

    /**
     * Null or empty passes because the number is optional; otherwise the whole string must match,
     * so "12" and "12b" pass while "0", "012" and "1234" fail.
     */
    @VisibleForTesting
    fun isStreetNumberValid(streetNumber: String?): Boolean =
        streetNumber.isNullOrEmpty() || streetNumber.matches(STREET_NUMBER_PATTERN)

    /**
     * Needs both a location id, set only through selectLocation or setSelectedLocationId, and a
     * non-blank name, so typed text alone never passes.
     */
    @VisibleForTesting
    fun isStreetValid(): Boolean {
        return selectedLocationId.isNotNullOrEmpty() && streetNameFlow.value.isNotNullOrBlank()
    }

    /**
     * The text must parse as a Double above zero: "45.5" passes, while "0", "abc" and "45,5" give
     * zero or null and fail.
     */
    @VisibleForTesting
    fun isAreaValid(area: String?): Boolean {
        return area.isNotNullOrBlank() &&
            (area?.toDoubleOrNull() ?: 0.0) > 0.0
    }

    /**
     * Same rule as isAreaValid, so a fractional count such as "2.5" passes.
     */
    @VisibleForTesting
    fun isRoomsValid(room: String?): Boolean {
        return room.isNotNullOrBlank() &&
            (room?.toDoubleOrNull() ?: 0.0) > 0.0
    }

    private fun showLoadingIndicator() {
        loadingIndicatorState.value = true
    }

    private fun signalSubmitAttempt() {
        submitRequested.value = true
    }

    fun submit() {
        // Rechecks with current values, so a stale canSubmitFlow value in the UI cannot send an
        // incomplete form.
        if (!isFormValid()) {
            return
        }

        // isFormValid has confirmed a non-empty selectedLocationId and parseable area and rooms,
        // so the address is the chosen location id and both numbers are the parsed input.
        val request = HousingFormRequest(
            address = selectedLocationId ?: "",
            streetNumber = k0_2.c(streetNumberFlow.value),
            housingForm = toHousingForm(housingTypeFlow.value),
            livingArea = areaFlow.value.toDoubleOrNull() ?: 0.0,
            roomCount = roomsFlow.value.toDoubleOrNull() ?: 0.0,
            tenure = getTenureOption(),
        )
        saveForm(request)

        // Runs right after saveForm launches its coroutine, so tracking fires before the save
        // finishes and whatever its result.
        ga4Tracker.trackHousingFormSubmit(request.housingForm.name)
    }

    /**
     * Resets only the flag set by failed saves; inputs and submitRequested stay as they are.
     */
    fun hideLoadingIndicatorOnly() {
        loadingIndicatorState.value = false
    }

    /**
     * Takes the first suggestion whose label equals the given text, and an unknown label changes
     * nothing. It writes streetNameState directly instead of calling setStreetInput, which would
     * start a new search and clear the id just chosen.
     */
    fun selectLocation(label: String?) {
        suggestionsFlow.value
            .find { it.second == label }
            ?.let { (location, _) ->
                selectedLocationId = location.location?.id
                streetNameState.value = formatLocationLabel(location)
                clearSuggestions()

                refreshCoordinates()
            }
    }

    fun setSelectedLocationId(id: String?) {
        selectedLocationId = id
    }

    fun refreshCoordinates() {
        // Cancelling first leaves one job when selectLocation and setStreetNumberInput call in
        // quick succession; the query is built after the delay, so it uses the latest inputs.
        coordinatesJob?.cancel()
        coordinatesJob = viewModelScope.launch {
            // Short delay before geocoding
            delay(300)
            coordinatesState.value = geoCoderRepository.fetchCoordinates(buildSearchQuery())
        }
    }

    /**
     * A true result sets submitRequested. A false result or a thrown error sets
     * loadingIndicatorState to true, with the error logged first, and only
     * hideLoadingIndicatorOnly clears it again.
     */
    fun saveForm(request: HousingFormRequest) {
        viewModelScope.launch {
            runCatching {
                myHomeServices.saveHousingForm(request)
            }.onSuccess {
                if (it) {
                    signalSubmitAttempt()
                } else {
                    showLoadingIndicator()
                }
            }.onFailure {
                ErrorLogger.d(it)
                showLoadingIndicator()
            }
        }
    }

    fun setHousingType(housingType: HousingTypeEnum) {
        housingTypeState.value = housingType
    }

    /**
     * Feeds both the search pipeline and the form's street name: validity sees the new name at
     * once, while the search runs only after the debounce.
     */
    fun setStreetInput(input: String) {
        streetInputState.value = input
        streetNameState.value = input
    }

    fun setStreetNumberInput(input: String) {
        streetNumberState.value = input
        // Every number edit restarts the geocode, so the coordinates follow the combined street
        // and number.
        refreshCoordinates()
    }

    fun setTenancy(tenancy: TenancyEnum) {
        tenancyState.value = tenancy
    }

    fun setArea(area: String) {
        areaState.value = area
    }

    fun setRooms(rooms: String) {
        roomsState.value = rooms
    }

    /**
     * Skipped while the name is empty, so clearing the field keeps the previous flag; true means
     * the street is invalid.
     */
    fun updateStreetValidity() {
        if (streetNameFlow.value.isNotNullOrEmpty()) {
            streetValidState.value = !isStreetValid()
        }
    }

    /**
     * Same inverted flag; an empty number counts as valid, so it sets false.
     */
    fun updateStreetNumberValidity() {
        streetNumberValidState.value = !isStreetNumberValid(streetNumber = streetNumberFlow.value)
    }

    @VisibleForTesting
    fun clearSuggestions() {
        suggestionsState.value = listOf()
    }

    @VisibleForTesting
    fun buildSearchQuery(): String {
        // An invalid number is left out of the query: "Storgatan" with "12" joins both parts,
        // while "Storgatan" with "0" queries "Storgatan" alone.
        return if (isStreetNumberValid(streetNumberState.value)) {
            listOfNotNull(streetNameFlow.value, streetNumberFlow.value).joinParts()
        } else {
            streetNameFlow.value
        }
    }

    val getSuggestionsFlow: StateFlow<List<Pair<AutocompleteLocation, String>>>
    get() = suggestionsFlow

    val getCoordinatesFlow: StateFlow<LatLng?>
        get() = coordinatesFlow

    @VisibleForTesting
    fun formatLocationLabel(autocompleteLocation: AutocompleteLocation): String {
        val name = autocompleteLocation.name
        val description = autocompleteLocation.description
        // These labels are the keys selectLocation matches on, so two locations with the same name
        // and description share a label and the first one wins.
        return if (description.isNotEmpty()) {
            "$name, $description"
        } else {
            name
        }
    }

    @VisibleForTesting
    fun toHousingForm(housingType: HousingTypeEnum): HousingFormEnum {
        // Any type other than HOUSE or ROW_HOUSE maps to APARTMENT.
        return when (housingType) {
            HousingTypeEnum.HOUSE -> HousingFormEnum.HOUSE
            HousingTypeEnum.ROW_HOUSE -> HousingFormEnum.ROW_HOUSE
            else -> HousingFormEnum.APARTMENT
        }
    }

    val getHousingTypeFlow: StateFlow<HousingTypeEnum>
        get() = housingTypeFlow

    fun trackScreenView() {
        ga4Tracker.trackScreenView(Ga4MyHomeTracker.SimpleMyHomeScreen.MY_HOME_REGISTRATION)
    }

    val getSubmitRequestedFlow: StateFlow<Boolean>
        get() = submitRequestedFlow

    val getLoadingIndicatorFlow: StateFlow<Boolean>
        get() = loadingIndicatorFlow

    val getStreetValidFlow: StateFlow<Boolean>
        get() = streetValidFlow

    val streetNumberValidityFlow: StateFlow<Boolean>
        get() = streetNumberValidFlow

    val streetNameInputFlow: StateFlow<String>
        get() = streetNameFlow

    val streetNumberInputFlow: StateFlow<String>
        get() = streetNumberFlow

    companion object {
        /**
         * One to three digits with no leading zero, then an optional single letter of either case.
         */
        private val STREET_NUMBER_PATTERN = Regex("[1-9][0-9]{0,2}[a-zA-Z]?")
    }
}
