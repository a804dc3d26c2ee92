/*
 * Drives the follow-home flow, from a typed address to a followed home. Private MutableStateFlows
 * hold each step's input or result. The public methods write to them and launch repository calls
 * in viewModelScope, and combine chains fold them through the form, search and content groupings
 * into one eagerly started uiState. The address search runs under transformLatest, so each new
 * query or retry cancels the search before it. A building lookup needs an address with a street
 * number, taken from selectAddress or resolved by selectStreetNumber. An apartment building then
 * stays Missing until updateApartmentDetails fills in its details.
 */
package se.torlenor.android.followhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import se.torlenor.android.apartmentpicker.network.SearchBuildingsError
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.corehome.data.repository.MyHomeFollowHomeError
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset
import unnamed.AddressSearchService
import unnamed.Building
import unnamed.BuildingDetails
import unnamed.FollowedHomesRepository
import unnamed.LivingArea
import unnamed.OffMarketBuildingRepository
import unnamed.PropertyDetailsState
import unnamed.Result as Result3
import unnamed.Rooms
import unnamed.SearchState
import unnamed.ValuePair

/**
 * The follow-home flow: search an address, give its street number, look up the building (and pick
 * an apartment in an apartment building), then follow the home.
 */
@HiltViewModel
class FollowHomeViewModel @Inject constructor(
    val addressSearchRepository: AddressSearchService,
    private val buildingRepository: OffMarketBuildingRepository,
    private val followedHomesRepository: FollowedHomesRepository,
    private val userDao: UserDao,
) : ViewModel() {

    /**
     * Returned by LocationStatusMapper in lookupBuilding. Only FAILED and UNSUPPORTED choose the
     * section there; any other status falls through to the property checks.
     */
    enum class LocationStatus { NONE, UNSUPPORTED, FAILED }

    /**
     * Groups five flows into one value, because the typed combine overloads take at most five
     * flows. flags pairs "the property is an apartment" with "building details are still missing".
     */
    data class FormInputs(
        val locationText: String,
        val addressText: String,
        val flags: ValuePair<Boolean, Boolean>,
        val selectedAddress: AutocompleteAddress?,
        val numberError: UiState.MyHomeStreetNumberError?,
    )

    data class SearchInputs(
        val state: SearchState,
        val subset: HousingFormSubset?,
        val filters: Building?,
        val searchText: String,
        val details: BuildingDetails?,
    )

    data class ContentState(
        val searchSection: UiState.SearchSection,
        val resultSection: UiState.ResultSection,
        val loading: Boolean,
    )

    /**
     * The defaults are what uiState shows until all of its combined flows have emitted. loggedIn
     * stays null until userDao.loggedIn() has emitted.
     */
    data class UiState(
        val locationText: String = "",
        val addressText: String = "",
        val measuresToEdit: Boolean = false,
        val formToEdit: Boolean = false,
        val selectedAddress: AutocompleteAddress? = null,
        val numberError: MyHomeStreetNumberError? = null,
        val subset: HousingFormSubset? = null,
        val searchText: String = "",
        val filters: Building? = null,
        val details: BuildingDetails? = null,
        val searchState: SearchState = SearchState.EmptyQuery,
        val searchSection: SearchSection = SearchSection.Initial,
        val resultSection: ResultSection = ResultSection.Idle,
        val loading: Boolean = false,
        val contentLoading: Boolean = false,
        val loggedIn: Boolean? = null,
    ) {
        enum class MyHomeStreetNumberError { NOT_FOUND, FORMAT }

        /**
         * The section is Initial while the address is searched and Missing while an apartment
         * building still needs an apartment. It becomes Found once the BuildingDetails are
         * complete. Failed, Unsupported and Empty end a lookup without details.
         */
        sealed interface SearchSection {
            data object Initial : SearchSection
            data object Empty : SearchSection
            data class Unsupported(val title: String, val subtitle: String) : SearchSection
            data class Failed(val title: String, val subtitle: String) : SearchSection
            data class Missing(
                val title: String,
                val subtitle: String,
                val coordinates: Coordinates?,
                val housingFormSubset: HousingFormSubset,
                val buildingDetails: BuildingDetails,
            ) : SearchSection

            data class Found(
                val title: String,
                val subtitle: String,
                val coordinates: Coordinates?,
                val housingFormSubset: HousingFormSubset,
                val buildingDetails: BuildingDetails,
                val showInformation: Boolean,
            ) : SearchSection
        }

        /**
         * Outcome of followHome: Loading while it runs, LoginRequired when the user is logged out,
         * Submitted with the followed home's id, or Error.
         */
        sealed interface ResultSection {
            data object Idle : ResultSection
            data object Results : ResultSection
            data object Loading : ResultSection
            data object LoginRequired : ResultSection
            data class Submitted(val homeId: String) : ResultSection
            data class Error(val error: MyHomeFollowHomeError) : ResultSection
        }
    }

    /**
     * Raw text of the address field. The search reads it, formInputs uses it as addressText when
     * no address is selected, and searchInputs reads it too.
     */
    val addressQuery = MutableStateFlow("")
    /**
     * extraBufferCapacity = 1 lets tryEmit succeed without suspending. While one tick is still
     * buffered, a further tick is not emitted and tryEmit returns false.
     */
    private val retryTicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Holds the autocomplete pick. completedAddress holds the same address once its street number
     * or apartment address has been resolved, and followHome and retryBuildingLookup prefer it.
     */
    private val chosenAddress = MutableStateFlow<AutocompleteAddress?>(null)
    private val completedAddress = MutableStateFlow<AutocompleteAddress?>(null)
    private val numberError = MutableStateFlow<UiState.MyHomeStreetNumberError?>(null)
    private val propertyDetails = MutableStateFlow<PropertyDetailsState?>(null)
    private val buildingDetails = MutableStateFlow<BuildingDetails?>(null)
    private val searchSection = MutableStateFlow<UiState.SearchSection>(UiState.SearchSection.Initial)
    private val resultSection = MutableStateFlow<UiState.ResultSection>(UiState.ResultSection.Idle)
    private val loading = MutableStateFlow(false)
    /**
     * The running lookupBuilding coroutine. It is kept so that a new lookup or a reset can cancel
     * it before its result overwrites newer state.
     */
    private var lookupJob: Job? = null

    /**
     * transformLatest cancels the running search when a new query or retry tick arrives.
     * SharingStarted.Eagerly starts collecting at creation, and searchState stays EmptyQuery until
     * the first result arrives.
     */
    private val searchState = merge(addressQuery, QueryMapper(retryTicks, this))
        .transformLatest { query -> SearchQueryFlatMapper(this@FollowHomeViewModel)(this, query) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SearchState.EmptyQuery)

    private val selectedAddress = combine(chosenAddress, completedAddress) { first, second ->
        AddressChooser()(first, second)
    }

    /**
     * addressText shows the selected address's normalizedAddress, or the typed query when no
     * address is selected. locationText is that address's postal area, or empty.
     */
    private val formInputs = combine(
        addressQuery,
        selectedAddress,
        numberError,
        propertyDetails,
        buildingDetails,
    ) { query, address, error, property, details ->
        FormStateCombiner().combine(
            locationText = address?.postalArea.orEmpty(),
            addressText = address?.normalizedAddress ?: query,
            flags = BooleanPairMapper().toPair(
                property is PropertyDetailsState.Apartment,
                details == null,
            ),
            selectedAddress = address,
            numberError = error,
        )
    }

    private val searchInputs = combine(
        searchState,
        SubsetMapper(buildingDetails),
        MeasureMapper(propertyDetails),
        addressQuery,
        buildingDetails,
    ) { state, subset, building, text, details ->
        SearchInputsCombiner().combine(state, subset, building, text, details)
    }

    private val contentState = combine(searchSection, resultSection, loading) { search, result, busy ->
        ContentStateCombiner().combine(search, result, busy)
    }

    /**
     * combine waits until all four flows have emitted before the first build. The last builder
     * argument is true exactly while the result section is Loading, and loggedIn is copied in
     * afterwards.
     */
    val uiState: StateFlow<UiState> =
        combine(formInputs, searchInputs, contentState, userDao.loggedIn()) { form, search, content, loggedIn ->
            UiStateBuilder().build(form, search, content, content.resultSection is UiState.ResultSection.Loading)
                .copy(loggedIn = loggedIn)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    fun updateAddressQuery(query: String) {
        addressQuery.value = query
    }

    fun retryAddressQuery() {
        retryTicks.tryEmit(Unit)
    }

    /**
     * An address with a street number is complete and its building is looked up; one without waits
     * for [selectStreetNumber].
     */
    fun selectAddress(address: AutocompleteAddress) {
        // Clearing completedAddress and numberError first means nothing resolved for the previous
        // pick carries over to the new one.
        chosenAddress.value = address
        completedAddress.value = null
        numberError.value = null
        if (!address.streetNumber.isNullOrEmpty()) lookupBuilding(address)
    }

    fun selectStreetNumber(streetNumber: String) {
        val address = chosenAddress.value ?: return
        // The trimmed number must match the whole pattern. For example "12", "12B" and "12 b"
        // pass, while "B12", "12-14" and "" set FORMAT and make no network call.
        if (!STREET_NUMBER.matches(streetNumber.trim())) {
            numberError.value = UiState.MyHomeStreetNumberError.FORMAT
            return
        }
        viewModelScope.launch {
            // On success the resolved address is stored and its building lookup starts at once.
            // Any error shows as NOT_FOUND.
            when (val result = addressSearchRepository.selectAddress(address, streetNumber.trim())) {
                is NetworkResult.Success -> {
                    numberError.value = null
                    completedAddress.value = result.data
                    lookupBuilding(result.data)
                }
                is NetworkResult.Error -> numberError.value = UiState.MyHomeStreetNumberError.NOT_FOUND
            }
        }
    }

    /**
     * Re-runs the lookup for the most complete address known; with no address at all it does
     * nothing.
     */
    fun retryBuildingLookup() {
        (completedAddress.value ?: chosenAddress.value)?.let { lookupBuilding(it) }
    }

    /**
     * The apartment that the picker gives (its entrance's label and floor) completes the
     * building's details.
     */
    fun updateApartmentDetails(formattedEntrance: String, floorNumber: Int) {
        // Only an Apartment property has floors to pick from. A floor number or entrance label
        // that is not in the building leaves every state unchanged.
        val building = (propertyDetails.value as? PropertyDetailsState.Apartment)?.building ?: return
        val entrance = building.floors.firstOrNull { it.floorNumber == floorNumber }?.entrances
            ?.firstOrNull { it.formattedEntrance == formattedEntrance } ?: return
        // The coordinates come from the building first, then from the address, and finally
        // Coordinates(0.0, 0.0), so BuildingDetails always gets a value.
        val details = BuildingDetails(
            apartmentNumber = entrance.apartmentNumber,
            tenure = entrance.tenure,
            coordinates = building.coordinates ?: (completedAddress.value ?: chosenAddress.value)?.coordinates ?: Coordinates(0.0, 0.0),
            numberOfFloors = building.totalFloors,
            floorNumber = floorNumber,
            livingArea = LivingArea(entrance.livingAreaFormatted, null),
            rooms = Rooms(entrance.roomsFormatted, null),
            housingForm = HousingFormSubset.APARTMENT,
            constructionYear = building.constructionYear,
        )
        buildingDetails.value = details
        // The entrance's normalizedAddress replaces the address's own, so followHome follows this
        // apartment rather than the building's street address.
        completedAddress.value = (completedAddress.value ?: chosenAddress.value)?.copy(normalizedAddress = entrance.normalizedAddress)
        // found's default arguments are evaluated before this assignment, so they take the title
        // and subtitle from the Missing section that is about to be replaced.
        searchSection.value = found(details)
    }

    /**
     * Follows the chosen home. Logged out, the result asks for a login (and the screen calls this
     * again after it).
     */
    fun followHome() {
        val address = completedAddress.value ?: chosenAddress.value ?: return
        viewModelScope.launch {
            // Loading is set before the login check and is replaced by exactly one final section
            // below.
            resultSection.value = UiState.ResultSection.Loading
            if (!userDao.isLoggedIn()) {
                resultSection.value = UiState.ResultSection.LoginRequired
                return@launch
            }
            // The home is followed by its normalizedAddress. A Result3.Loading answer leaves the
            // section at Loading.
            resultSection.value =
                when (val result = followedHomesRepository.followHomeByNormalizedAddress(address.normalizedAddress)) {
                    is Result3.Success -> UiState.ResultSection.Submitted(result.data.id)
                    is Result3.Failure -> UiState.ResultSection.Error(result.error)
                    is Result3.Loading -> UiState.ResultSection.Loading
                }
        }
    }

    fun resetAddressSearchState() {
        addressQuery.value = ""
        chosenAddress.value = null
        resetStreetNumberState()
    }

    fun resetStreetNumberState() {
        // Cancelling first keeps a late lookup result from overwriting the reset. loading is
        // cleared here because a cancelled lookup never reaches its own loading = false.
        // chosenAddress is kept, so a new street number can be entered for it.
        lookupJob?.cancel()
        completedAddress.value = null
        numberError.value = null
        propertyDetails.value = null
        buildingDetails.value = null
        searchSection.value = UiState.SearchSection.Initial
        resultSection.value = UiState.ResultSection.Idle
        loading.value = false
    }

    fun resetCompletely() {
        resetAddressSearchState()
    }

    private fun lookupBuilding(address: AutocompleteAddress) {
        // Cancelling the previous job ensures only the newest address's lookup writes results.
        lookupJob?.cancel()
        lookupJob = viewModelScope.launch {
            loading.value = true
            // Resetting to Idle keeps an earlier follow result from showing next to the new
            // building.
            resultSection.value = UiState.ResultSection.Idle
            // Joins streetName and streetNumber with a space and skips nulls. "Götgatan" and "2"
            // give "Götgatan 2"; a null number gives "Götgatan".
            val title = listOfNotNull(address.streetName, address.streetNumber).joinToString(" ")
            val result = buildingRepository.searchOffMarketBuilding(address.normalizedAddress, BUILDING_FLOORS_LIMIT, 0)
            // A Success sets only state and a Failure sets only error; a Loading result leaves
            // both null.
            val state = (result as? Result3.Success)?.data
            val error = (result as? Result3.Failure)?.error
            // Details are cleared before the new property is published, so the previous building's
            // details do not outlive it.
            buildingDetails.value = null
            propertyDetails.value = state
            val status = LocationStatusMapper().toErrorState(
                unsupported = error == SearchBuildingsError.NOT_APARTMENT_BUILDING,
                failed = error == SearchBuildingsError.NETWORK_ERROR || error == SearchBuildingsError.MAPPING_ERROR,
            )
            // Error statuses are checked before the property type. NOT_APARTMENT_BUILDING counts
            // as unsupported, while NETWORK_ERROR and MAPPING_ERROR count as failed.
            searchSection.value = when {
                status == LocationStatus.FAILED -> UiState.SearchSection.Failed(title, address.postalArea)
                status == LocationStatus.UNSUPPORTED -> UiState.SearchSection.Unsupported(title, address.postalArea)
                // A house is complete at once: its details are stored and the section becomes
                // Found.
                state is PropertyDetailsState.House -> {
                    val details = BuildingDetails(
                        apartmentNumber = null,
                        tenure = state.tenure,
                        coordinates = state.coordinates,
                        numberOfFloors = null,
                        floorNumber = null,
                        livingArea = state.livingArea,
                        rooms = state.rooms,
                        housingForm = state.housingForm,
                        constructionYear = state.constructionYear,
                    )
                    buildingDetails.value = details
                    found(details, title, address.postalArea)
                }
                // An apartment building has no apartment yet. buildingDetails stays null and the
                // section stays Missing until updateApartmentDetails picks one.
                state is PropertyDetailsState.Apartment -> {
                    val details = BuildingDetails(
                        apartmentNumber = null,
                        tenure = null,
                        coordinates = state.building.coordinates ?: address.coordinates,
                        numberOfFloors = state.building.totalFloors,
                        floorNumber = null,
                        livingArea = null,
                        rooms = null,
                        housingForm = HousingFormSubset.APARTMENT,
                        constructionYear = state.building.constructionYear,
                    )
                    UiState.SearchSection.Missing(title, address.postalArea, details.coordinates, HousingFormSubset.APARTMENT, details)
                }
                else -> UiState.SearchSection.Empty
            }
            loading.value = false
        }
    }

    /**
     * Title and subtitle default to those of the current Missing section, else the Found section,
     * else empty. A null housing form becomes UNKNOWN.
     */
    private fun found(
        details: BuildingDetails,
        title: String = (searchSection.value as? UiState.SearchSection.Missing)?.title
            ?: (searchSection.value as? UiState.SearchSection.Found)?.title.orEmpty(),
        subtitle: String = (searchSection.value as? UiState.SearchSection.Missing)?.subtitle
            ?: (searchSection.value as? UiState.SearchSection.Found)?.subtitle.orEmpty(),
    ) = UiState.SearchSection.Found(
        title = title,
        subtitle = subtitle,
        coordinates = details.coordinates,
        housingFormSubset = details.housingForm ?: HousingFormSubset.UNKNOWN,
        buildingDetails = details,
        showInformation = true,
    )

    private companion object {
        // Whole-string pattern for a street number: digits, an optional single space, then at most
        // one letter.
        val STREET_NUMBER = Regex("""\d+\s?[A-Za-z]?""")
        const val BUILDING_FLOORS_LIMIT = 20
    }
}
