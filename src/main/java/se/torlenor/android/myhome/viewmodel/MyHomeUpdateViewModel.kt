/*
 * Holds the state of a multi-step form that describes a home and sends it to MyHomeRepository.
 * Each input lives in a private MutableStateFlow exposed read-only, and most validated fields have
 * a paired error flow holding an Optional error code; housing type and tenancy use Boolean flags
 * instead. The step checks (isStep1Valid, isStep2Valid, isStep3Valid) refresh these errors as they
 * run. Street text feeds a debounced autocomplete pipeline, and picking a suggestion sets streetId
 * and streetName, which then drive geocoding through updateCoordinates and the building lookup in
 * getHousingUnitList. updateMyHome snapshots the fields into a HomeInput, then updates the saved
 * home if savedHome is set and otherwise saves a new one.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.MyHome
import se.torlenor.android.myhome.data.BuildingInfo.BuildingData
import se.torlenor.android.myhome.data.BuildingInfo.HousingUnit
import se.torlenor.android.myhome.data.GeoCoderRepository
import se.torlenor.android.myhome.data.HomeInput
import se.torlenor.android.myhome.data.MyHomeRepository
import se.torlenor.android.corehome.domain.extensions.toDisplayString
import se.torlenor.android.myhome.ui.update.MyHomeApartmentNumberError
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.update.MyHomePostalCodeError
import se.torlenor.android.myhome.ui.update.MyHomeStreetError
import se.torlenor.android.myhome.ui.update.MyHomeStreetNumberError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import se.torlenor.android.myhome.ui.update.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.update.MyHomeTotalRoomsError
import unnamed.AutocompleteApi
import unnamed.ListingOwnershipType as TenancyType
import unnamed.Logger2 as AppLogger
import unnamed.toTenure

/**
 * The opt-ins cover debounce (FlowPreview) and mapLatest (ExperimentalCoroutinesApi), which the
 * autocomplete pipeline in init uses.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class MyHomeUpdateViewModel
    /**
     * The injected Calendar supplies the current year, which is the upper bound in
     * validateConstructionYear.
     */
    @Inject
    constructor(
        private val user: User,
        private val userDao: UserDao,
        private val calendar: Calendar,
        internal val autocompleteLocationsServices: AutocompleteApi,
        private val geoCoderRepository: GeoCoderRepository,
        private val myHomeServices: MyHomeRepository,
    ) : ViewModel() {
        // Setting a non-null home copies all its fields into the form through setSavedHomeData,
        // while setting null leaves the form as it is. While this is non-null, updateMyHome calls
        // updateHome with its homeId instead of saveHome.
        var savedHome: MyHome? = null
            set(value) {
                field = value
                value?.let {
                    setSavedHomeData(it)
                }
            }

        // Set only by picking an autocomplete suggestion or loading a saved home, and cleared by
        // every call to updateStreet. Typed text that was never matched to a suggestion therefore
        // fails isStreetValid. It is sent as HomeInput.streetId, or as an empty string when null.
        @VisibleForTesting
        var streetId: String? = null
        var isRegistrationPage: Boolean = true
        // Stays empty until a location is selected or a saved home is loaded, and is then sent
        // as the street in getHousingUnitList.
        private var streetName = ""
        // Replaced by the first building of each successful getHousingUnitList. prefillHomeData
        // reads it.
        private var buildingData: BuildingData = BuildingData(emptyList(), null, null)

        // Becomes FETCHING when getHousingUnitList starts and COMPLETE when it ends, whether the
        // fetch succeeded, failed or returned no building.
        private val _fetchingStatus: MutableStateFlow<FetchingStatus> =
            MutableStateFlow(FetchingStatus.INITIAL)
        val fetchingStatus: StateFlow<FetchingStatus> = _fetchingStatus

        // Becomes true once a save or update reports success, and nothing in this class sets it
        // back to false.
        private val _onSaveHomeSuccess = MutableStateFlow(false)
        val onSaveHomeSuccess: StateFlow<Boolean> = _onSaveHomeSuccess

        // The text shown in the street field: what the user typed, a chosen suggestion's display
        // name, or the saved home's joined street names.
        private val _streetFullName = MutableStateFlow("")
        var streetFullName: StateFlow<String> = _streetFullName

        // Starts from user.isLoggedIn() and then follows user.loggedInFlow for as long as the
        // sharing policy keeps it active.
        val isLoggedIn: StateFlow<Boolean> = user.loggedInFlow.stateIn(
            scope = viewModelScope,
            initialValue = user.isLoggedIn(),
            started = configurationChangeCompatibleSharingStarted,
        )

        // Each pair holds a suggestion and its display string. selectLocation finds the chosen
        // suggestion by comparing that string.
        @VisibleForTesting
        val _autoCompleteItems: MutableStateFlow<List<Pair<AutocompleteLocation, String>>> =
            MutableStateFlow(listOf())
        var autoCompleteItems: StateFlow<List<Pair<AutocompleteLocation, String>>> = _autoCompleteItems

        // Raw street text for the autocomplete pipeline in init. It starts as null, and the
        // pipeline filters null out.
        private val streetSearchEntry = MutableStateFlow<String?>(null)

        // True from when a search starts until its results are published. A newer entry cancels
        // the running search, so the flag stays true until the newer search finishes.
        internal val _isAutocompleteInProgress = MutableStateFlow(false)
        var isAutocompleteInProgress: StateFlow<Boolean> = _isAutocompleteInProgress

        // User data state
        private val _streetNumber = MutableStateFlow("")
        var streetNumber: StateFlow<String> = _streetNumber

        private val _postalCode = MutableStateFlow("")
        var postalCode: StateFlow<String> = _postalCode

        private val _coordinates = MutableStateFlow<LatLng?>(null)
        var coordinates: StateFlow<LatLng?> = _coordinates

        // UNKNOWN__ means no housing form has been chosen. isHousingTypeValid and isStep2Prefilled
        // both treat it as empty.
        private val _housingForm = MutableStateFlow(HousingFormEnum.UNKNOWN__)
        var housingForm: StateFlow<HousingFormEnum> = _housingForm

        // Only used for ROW_HOUSE in what gets sent. It is set back to null whenever
        // updateHousingType runs.
        private val _tenancyType = MutableStateFlow<TenancyType?>(null)
        var tenancyType: StateFlow<TenancyType?> = _tenancyType

        private val _totalArea = MutableStateFlow("")
        var totalArea: StateFlow<String> = _totalArea

        private val _totalRooms = MutableStateFlow("")
        var totalRooms: StateFlow<String> = _totalRooms

        private val _supplementalArea = MutableStateFlow("")
        var supplementalArea: StateFlow<String> = _supplementalArea

        private val _landArea = MutableStateFlow("")
        var landArea: StateFlow<String> = _landArea

        private val _constructionYear = MutableStateFlow("")
        var constructionYear: StateFlow<String> = _constructionYear

        private val _monthlyFee = MutableStateFlow("")
        var monthlyFee: StateFlow<String> = _monthlyFee

        private val _apartmentNumber = MutableStateFlow("")
        var apartmentNumber: StateFlow<String> = _apartmentNumber

        // The kitchen, bathroom and other-room scores start as null, and the update*Score methods
        // change them one at a time with copy.
        private val _homeCondition = MutableStateFlow(HomeCondition(null, null, null))
        var homeCondition: StateFlow<HomeCondition> = _homeCondition

        // Error state
        @VisibleForTesting
        val _showSaveHomeError = MutableStateFlow(false)
        // Set by a save that fails or returns false, and cleared only by resetSaveHomeErrorState.
        var showSaveHomeError: StateFlow<Boolean> = _showSaveHomeError

        private val _showStreetError: MutableStateFlow<Optional<MyHomeStreetError>> =
            MutableStateFlow(Optional.empty())
        var showStreetError: StateFlow<Optional<MyHomeStreetError>> = _showStreetError

        private val _showStreetNumberError: MutableStateFlow<Optional<MyHomeStreetNumberError>> =
            MutableStateFlow(Optional.empty())
        var showStreetNumberError: StateFlow<Optional<MyHomeStreetNumberError>> = _showStreetNumberError

        private val _showPostalCodeError: MutableStateFlow<Optional<MyHomePostalCodeError>> =
            MutableStateFlow(Optional.empty())
        var showPostalCodeError: StateFlow<Optional<MyHomePostalCodeError>> = _showPostalCodeError

        // Housing type and tenancy errors are plain flags, unlike the Optional error codes of the
        // other fields.
        private val _showHousingTypeError = MutableStateFlow(false)
        var showHousingTypeError: StateFlow<Boolean> = _showHousingTypeError

        private val _showTenancyError = MutableStateFlow(false)
        var showTenancyError: StateFlow<Boolean> = _showTenancyError

        private val _showTotalRoomsError: MutableStateFlow<Optional<MyHomeTotalRoomsError>> =
            MutableStateFlow(Optional.empty())
        var showTotalRoomsError: StateFlow<Optional<MyHomeTotalRoomsError>> = _showTotalRoomsError

        private val _showTotalAreaError: MutableStateFlow<Optional<MyHomeTotalAreaError>> =
            MutableStateFlow(Optional.empty())
        var showTotalAreaError: StateFlow<Optional<MyHomeTotalAreaError>> = _showTotalAreaError

        private val _showSupplementalAreaError:
            MutableStateFlow<Optional<MyHomeSupplementalAreaError>> =
                MutableStateFlow(Optional.empty())
        var showSupplementalAreaError: StateFlow<Optional<MyHomeSupplementalAreaError>> =
            _showSupplementalAreaError

        private val _showLandAreaError: MutableStateFlow<Optional<MyHomeLandAreaError>> =
            MutableStateFlow(Optional.empty())
        var showLandAreaError: StateFlow<Optional<MyHomeLandAreaError>> = _showLandAreaError

        private val _showConstructionYearError:
            MutableStateFlow<Optional<MyHomeConstructionYearError>> =
                MutableStateFlow(Optional.empty())
        var showConstructionYearError: StateFlow<Optional<MyHomeConstructionYearError>> =
            _showConstructionYearError

        private val _showMonthlyFeeError: MutableStateFlow<Optional<MyHomeMonthlyFeeError>> =
            MutableStateFlow(Optional.empty())
        var showMonthlyFeeError: StateFlow<Optional<MyHomeMonthlyFeeError>> = _showMonthlyFeeError

        private val _showApartmentNumberError:
            MutableStateFlow<Optional<MyHomeApartmentNumberError>> =
                MutableStateFlow(Optional.empty())
        var showApartmentNumberError: StateFlow<Optional<MyHomeApartmentNumberError>> =
            _showApartmentNumberError

        // The pipeline acts only once typing has paused for SEARCH_THRESHOLD. It skips an entry
        // equal to the previous one, as well as null or empty entries. Because empty text is
        // filtered out, clearing the field leaves the old suggestions in place until
        // selectLocation clears them.
        init {
            viewModelScope.launch {
                streetSearchEntry
                    .debounce(SEARCH_THRESHOLD)
                    .distinctUntilChanged()
                    .filter { !it.isNullOrEmpty() }
                    .mapLatest { entry ->
                        _isAutocompleteInProgress.value = true
                        // mapLatest cancels a search that is still running when a newer entry
                        // arrives, so only the latest entry's results reach the list.
                        searchAutocomplete(entry.orEmpty())
                    }
                    .collectLatest { items ->
                        _autoCompleteItems.value = items
                        _isAutocompleteInProgress.value = false
                    }
            }
        }

        // Any change of form drops the chosen tenancy, so a row house needs its tenancy picked
        // again. The housing type error is refreshed immediately, not only at isStep2Valid.
        fun updateHousingType(housingForm: HousingFormEnum) {
            _housingForm.value = housingForm
            _tenancyType.value = null
            _showHousingTypeError.value = !isHousingTypeValid(_housingForm.value)
        }

        // The numeric setters store raw text. Parsing and range checks happen later, in
        // isStep3Valid and initHomeInput.
        fun updateTotalRooms(rooms: String) {
            _totalRooms.value = rooms
        }

        fun updateTotalArea(area: String) {
            _totalArea.value = area
        }

        fun updateConstructionYear(constructionYear: String) {
            _constructionYear.value = constructionYear
        }

        fun updateApartmentNumber(apartmentNumber: String) {
            _apartmentNumber.value = apartmentNumber
        }

        fun updateSupplementalArea(supplementalArea: String) {
            _supplementalArea.value = supplementalArea
        }

        fun updateLandArea(landArea: String) {
            _landArea.value = landArea
        }

        fun updateMonthlyFee(monthlyFee: String) {
            _monthlyFee.value = monthlyFee
        }

        // Strips all whitespace, so "123 45" is stored as "12345".
        fun updatePostalCode(input: String) {
            _postalCode.value = input.filterNot { it.isWhitespace() }
        }

        // Clears streetId, so the street stays invalid until a suggestion is picked again. The
        // same text also feeds the autocomplete search.
        fun updateStreet(input: String) {
            streetSearchEntry.value = input
            _streetFullName.value = input
            streetId = null
        }

        // Each edit restarts the delayed geocode of the address.
        fun updateStreetNumber(input: String) {
            _streetNumber.value = input

            updateCoordinates()
        }

        // The error shows only for ROW_HOUSE with no tenancy; every other form accepts null.
        fun updateTenancy(tenancy: TenancyType?) {
            _tenancyType.value = tenancy
            _showTenancyError.value = !(isTenancyValid(_tenancyType.value, _housingForm.value))
        }

        fun updateKitchenScore(score: Float?) {
            _homeCondition.value = _homeCondition.value.copy(kitchen = score)
        }

        fun updateBathroomScore(score: Float?) {
            _homeCondition.value = _homeCondition.value.copy(bathroom = score)
        }

        fun updateOtherRoomsScore(score: Float?) {
            _homeCondition.value = _homeCondition.value.copy(otherRooms = score)
        }

        /**
         * Clears the prefilled data if:
         * 1. The form changes
         * 2. The building does not have house units
         */
        private fun clearPrefillHomeDataFields() {
            _constructionYear.value = ""
            _totalRooms.value = ""
            _totalArea.value = ""
        }

        // For APARTMENT, the entered number is parsed as an Int and compared with each unit's
        // apartmentNumber, so "0012" is compared as 12. No match gives null. Every other form
        // takes the building's first unit, and null units give null.
        private fun findMatchingHousingUnit(housingForm: HousingFormEnum): HousingUnit? {
            return if (housingForm == HousingFormEnum.APARTMENT) {
                val apartmentNumber = apartmentNumber.value.toIntOrNull()
                buildingData.housingUnits?.find { it.apartmentNumber == apartmentNumber }
            } else {
                buildingData.housingUnits?.firstOrNull()
            }
        }

        // Builds the snapshot that updateMyHome sends. Living area and rooms accept a comma as the
        // decimal mark, so "54,5" becomes 54.5, and text that still fails to parse is sent as 0.0.
        // Fields that do not apply to the chosen form come back null from the OrNull helpers and
        // from getTenure.
        private fun initHomeInput(): HomeInput {
            return HomeInput(
                apartmentNumber = apartmentNumberOrNull(),
                constructionYear = _constructionYear.value.toIntOrNull(),
                housingForm = _housingForm.value,
                landArea = landAreaOrNull(),
                livingArea = _totalArea.value.replace(",", ".").toDoubleOrNull() ?: 0.0,
                monthlyFee = monthlyFeeOrNull(),
                numberOfRooms = _totalRooms.value.replace(",", ".").toDoubleOrNull() ?: 0.0,
                postalCode = _postalCode.value,
                streetId = streetId ?: "",
                streetNumber = _streetNumber.value,
                supplementalArea = supplementalAreaOrNull(),
                tenure = getTenure(),
                homeCondition = _homeCondition.value,
            )
        }

        private fun onSaveHomeError() {
            _showSaveHomeError.value = true
        }

        private fun onSaveHomeSuccess() {
            _onSaveHomeSuccess.value = true
        }

        // Lets the UI hide the save error after showing it. The success flag has no matching
        // reset.
        fun resetSaveHomeErrorState() {
            _showSaveHomeError.value = false
        }

        // Looks up the suggestion whose display string equals the chosen text; no match, null
        // included, changes nothing. A suggestion without a location leaves streetId null, so the
        // street still fails isStreetValid. streetSearchEntry is not touched, so writing the
        // display name does not start a new search.
        fun selectLocation(location: String?) {
            autoCompleteItems.value.find { it.second == location }?.let { autocompleteLocationData ->
                streetId = autocompleteLocationData.first.location?.id
                _streetFullName.value = getDisplayName(autocompleteLocationData.first)
                clearAutoCompleteList()
                updateCoordinates()
            }
        }

        // Also stores the bare name in streetName, which getHousingUnitList sends. Name "A" with
        // parent "B" gives "A, B", and an empty parent gives just "A".
        @VisibleForTesting
        fun getDisplayName(autocompleteLocation: AutocompleteLocation): String {
            streetName = autocompleteLocation.name
            val name = autocompleteLocation.name
            val parentName = autocompleteLocation.parentName
            return if (parentName.isNotEmpty()) {
                "$name, $parentName"
            } else {
                name
            }
        }

        // streetName gets only the street name, while the shown full name joins the street name
        // with the parent-parent name. Land area, monthly fee and construction year are shown with
        // toString, while the areas and rooms use toDisplayString.
        @VisibleForTesting
        fun setSavedHomeData(savedHome: MyHome) {
            _streetFullName.value = listOf(savedHome.streetName, savedHome.streetParentParentName).joinNotNull()
            streetId = savedHome.streetId
            streetName = savedHome.streetName.orEmpty()
            _streetNumber.value = savedHome.streetNumber.orEmpty()
            _housingForm.value = savedHome.housingForm
            _totalArea.value = savedHome.livingArea.toDisplayString()
            _totalRooms.value = savedHome.numberOfRooms.toDisplayString()
            _tenancyType.value = toTenure(savedHome.tenure)
            _postalCode.value = savedHome.postalCode.orEmpty()
            _landArea.value = savedHome.landArea?.toString().orEmpty()
            _supplementalArea.value = savedHome.supplementalArea?.toDisplayString().orEmpty()
            _monthlyFee.value = savedHome.monthlyFee?.toString().orEmpty()
            _apartmentNumber.value = savedHome.apartmentNumber.orEmpty()
            _constructionYear.value = savedHome.constructionYear?.toString().orEmpty()
            _homeCondition.value = savedHome.homeCondition
        }

        // The HomeInput is built before the launch, so edits made while the request runs are not
        // sent. A result of true marks success and false shows the save error. Any exception is
        // logged, and then the save error is shown. An AuthenticationException also logs out both
        // User and UserDao with SERVER_LOGOUT first.
        fun updateMyHome() {
            val homeInput = initHomeInput()
            viewModelScope.launch {
                val response =
                    runCatching {
                        savedHome?.let {
                            myHomeServices.updateHome(homeInput, savedHome?.homeId.orEmpty())
                        } ?: myHomeServices.saveHome(homeInput)
                    }
                if (response.isSuccess) {
                    if (response.getOrThrow()) {
                        onSaveHomeSuccess()
                    } else {
                        onSaveHomeError()
                    }
                }
                response.exceptionOrNull()?.let {
                    AppLogger.d(it)
                    if (it is AuthenticationException) {
                        user.logout(LogoutCause.SERVER_LOGOUT)
                        userDao.logout(LogoutCause.SERVER_LOGOUT)
                    }
                    onSaveHomeError()
                }
            }
        }

        // Looks up buildings by streetName, postal code and street number, and keeps only the
        // first result. That result overwrites buildingData, the housing form and the tenancy. An
        // empty result or an exception leaves all three unchanged. It fills no step 3 fields
        // itself: prefillHomeData must run after this completes for year, rooms and area to
        // appear.
        fun getHousingUnitList() {
            viewModelScope.launch {
                _fetchingStatus.value = FetchingStatus.FETCHING
                val response =
                    runCatching {
                        myHomeServices.fetchBuildingData(
                            street = streetName,
                            postalCode = _postalCode.value,
                            streetNumber = _streetNumber.value,
                        )
                    }
                if (response.isSuccess) {
                    response.getOrThrow().firstOrNull()?.let { updateBuildingAndHousingType(it) }
                }
                response.exceptionOrNull()?.let { AppLogger.d(it) }
                _fetchingStatus.value = FetchingStatus.COMPLETE
            }
        }

        // True when any step 1 field holds text.
        fun isStep1Prefilled(): Boolean {
            return streetFullName.value.isNotEmpty() ||
                streetNumber.value.isNotEmpty() ||
                postalCode.value.isNotEmpty()
        }

        // The street and street number errors are always set first. The postal code check, which
        // sets its own error, runs only when both pass, because && short-circuits.
        fun isStep1Valid(): Boolean {
            setStreetErrorMessage()
            setStreetNumberErrorMessage()
            return isStreetValid() &&
                isStreetNumberValid(_streetNumber.value) &&
                validatePostalCodeInput(_postalCode.value)
        }

        // Holds whenever a housing form other than UNKNOWN__ is set, since the ROW_HOUSE clause
        // can only be true when that is already the case.
        fun isStep2Prefilled(): Boolean {
            return (
                housingForm.value == HousingFormEnum.ROW_HOUSE &&
                    tenancyType.value != null
            ) ||
                housingForm.value != HousingFormEnum.UNKNOWN__
        }

        // Refreshes the housing type and tenancy errors before applying the rules for each form.
        // APARTMENT also runs validateApartmentNumber, which sets its own error, and ROW_HOUSE
        // also needs a tenancy. UNKNOWN__ falls to else and fails isHousingTypeValid.
        fun isStep2Valid(): Boolean {
            _showHousingTypeError.value = !isHousingTypeValid(_housingForm.value)
            _showTenancyError.value =
                !isTenancyValid(
                    _tenancyType.value,
                    _housingForm.value,
                )
            return when (_housingForm.value) {
                HousingFormEnum.HOUSE -> isHousingTypeValid(_housingForm.value)
                HousingFormEnum.APARTMENT -> {
                    validateApartmentNumber(_apartmentNumber.value) && isHousingTypeValid(_housingForm.value)
                }

                HousingFormEnum.ROW_HOUSE -> {
                    isTenancyValid(_tenancyType.value, _housingForm.value) &&
                        isHousingTypeValid(_housingForm.value)
                }

                else -> isHousingTypeValid(_housingForm.value)
            }
        }

        // True when any step 3 field holds text, including fields that do not apply to the current
        // form.
        fun isStep3Prefilled(): Boolean {
            return totalRooms.value.isNotEmpty() ||
                totalArea.value.isNotEmpty() ||
                constructionYear.value.isNotEmpty() ||
                monthlyFee.value.isNotEmpty() ||
                apartmentNumber.value.isNotEmpty() ||
                supplementalArea.value.isNotEmpty() ||
                landArea.value.isNotEmpty()
        }

        // Rooms must be 1 to 99 in whole or half steps, living area 1 to 1000, and the year 1100
        // up to the current year. HOUSE also checks supplemental and land area, APARTMENT the
        // monthly fee, and ROW_HOUSE all three, though the fee only with TenantOwnership. Any
        // other form throws IllegalStateException, so step 2 must pass before this is called.
        fun isStep3Valid(): Boolean {
            // Every validation runs so that all error messages are updated
            val isTotalRoomsValid = validateTotalRoomsInput(_totalRooms.value)
            val isTotalAreaValid = validateTotalAreaInput(_totalArea.value)
            val isConstructionYearValid = validateConstructionYear(_constructionYear.value)
            val isHousingFormDataValid =
                when (_housingForm.value) {
                    HousingFormEnum.HOUSE -> {
                        val isSupplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                        val isLandAreaValid = validateLandArea(_landArea.value)
                        isSupplementalAreaValid && isLandAreaValid
                    }

                    HousingFormEnum.APARTMENT -> {
                        validateMonthlyFee(_monthlyFee.value)
                    }

                    HousingFormEnum.ROW_HOUSE -> {
                        val isSupplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                        val isLandAreaValid = validateLandArea(_landArea.value)
                        val isMonthlyFeeValid =
                            if (_tenancyType.value == TenancyType.TenantOwnership) {
                                validateMonthlyFee(_monthlyFee.value)
                            } else {
                                true
                            }
                        isSupplementalAreaValid && isLandAreaValid && isMonthlyFeeValid
                    }

                    else -> {
                        throw IllegalStateException(
                            "MyHomeRegisterViewModel: invalid housing type ${_housingForm.value}",
                        )
                    }
                }
            return isTotalRoomsValid &&
                isTotalAreaValid &&
                isConstructionYearValid &&
                isHousingFormDataValid
        }

        @VisibleForTesting
        fun isHousingTypeValid(housingForm: HousingFormEnum): Boolean {
            return housingForm != HousingFormEnum.UNKNOWN__
        }

        // Strips whitespace before matching, so "123 45" and "12345" both pass while "1234" fails.
        @VisibleForTesting
        @Throws(IOException::class)
        fun isPostalCodeValid(postalCode: String): Boolean {
            return POSTAL_CODE_REGEX.matches(postalCode.filterNot { it.isWhitespace() })
        }

        // A first digit of 1 to 9, up to three more digits and an optional letter. "12", "12B" and
        // "1234a" pass; "0", "012" and "12345" fail.
        @VisibleForTesting
        fun isStreetNumberValid(streetNumber: String): Boolean {
            return STREET_NUMBER_REGEX.matches(streetNumber)
        }

        // Needs both a non-empty streetId and non-empty shown text.
        @VisibleForTesting
        fun isStreetValid(): Boolean {
            return streetId.isNotNullNorEmpty() && streetFullName.value.isNotEmpty()
        }

        @VisibleForTesting
        fun isTenancyValid(
            tenancy: TenancyType?,
            housingForm: HousingFormEnum,
        ): Boolean {
            return if (housingForm != HousingFormEnum.ROW_HOUSE) {
                true
            } else {
                tenancy != null
            }
        }

        // Fills year, rooms and area from buildingData. A null building form counts as UNKNOWN__.
        // If the building has no units, or the user's form differs from the building's, the three
        // fields are cleared instead. Example: the building says APARTMENT and the user picked
        // HOUSE, so the fields are emptied. With APARTMENT and number "1201", unit 1201 supplies
        // rooms and area; if no unit matches, those two become empty while the year is still
        // filled.
        fun prefillHomeData() {
            val housingForm = buildingData.housingForm ?: HousingFormEnum.UNKNOWN__
            if (shouldClearPrefillData(housingForm)) {
                clearPrefillHomeDataFields()
            } else {
                val housingUnit = findMatchingHousingUnit(housingForm)
                _constructionYear.value = buildingData.constructionYear?.toString().orEmpty()
                _totalRooms.value = housingUnit?.roomInfo?.rooms?.toDisplayString().orEmpty()
                _totalArea.value = housingUnit?.area?.totalArea?.toDisplayString().orEmpty()
            }
        }

        // Empty gives REQUIRED, anything failing STREET_NUMBER_REGEX gives FORMAT, and otherwise
        // the error is cleared.
        private fun setStreetNumberErrorMessage() {
            when {
                _streetNumber.value.isEmpty() -> {
                    _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.REQUIRED)
                }

                !STREET_NUMBER_REGEX.matches(_streetNumber.value) -> {
                    _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.FORMAT)
                }

                else -> {
                    _showStreetNumberError.value = Optional.empty()
                }
            }
        }

        // The street has only a REQUIRED error. It shows whenever isStreetValid fails, including
        // when text was typed but no suggestion was picked.
        private fun setStreetErrorMessage() {
            when {
                !isStreetValid() -> {
                    _showStreetError.value = Optional.of(MyHomeStreetError.REQUIRED)
                }

                else -> {
                    _showStreetError.value = Optional.empty()
                }
            }
        }

        private fun shouldClearPrefillData(housingForm: HousingFormEnum): Boolean {
            return buildingData.housingUnits.isNullOrEmpty() || housingForm != _housingForm.value
        }

        // Overwrites the user's housing form and tenancy with the building's. A missing form
        // becomes UNKNOWN__, and the tenancy comes from the first unit only.
        private fun updateBuildingAndHousingType(buildingData: BuildingData) {
            this.buildingData = buildingData
            _housingForm.value = buildingData.housingForm ?: HousingFormEnum.UNKNOWN__
            _tenancyType.value = toTenure(buildingData.housingUnits?.firstOrNull()?.tenure)
        }

        @VisibleForTesting
        fun clearAutoCompleteList() {
            _autoCompleteItems.value = listOf()
        }

        // Adds the street number only when it passes STREET_NUMBER_REGEX. A partly typed "0" is
        // therefore left out, and the geocode uses the street alone.
        @VisibleForTesting
        fun constructAddress(): String {
            return if (isStreetNumberValid(_streetNumber.value)) {
                listOf(
                    streetFullName.value,
                    streetNumber.value,
                ).joinNotNull()
            } else {
                streetFullName.value
            }
        }

        // The apartment number is sent only for APARTMENT.
        @VisibleForTesting
        fun apartmentNumberOrNull() =
            if (_housingForm.value == HousingFormEnum.APARTMENT) {
                _apartmentNumber.value
            } else {
                null
            }

        // Land area is sent for every form except APARTMENT, as an Int, so "12.5" or empty text
        // gives null.
        @VisibleForTesting
        fun landAreaOrNull() =
            if (_housingForm.value != HousingFormEnum.APARTMENT) {
                _landArea.value.toIntOrNull()
            } else {
                null
            }

        // Follows the same rule as isStep3Valid. The fee is sent for APARTMENT, and for ROW_HOUSE
        // only with TenantOwnership. Text that is not an integer gives null.
        @VisibleForTesting
        fun monthlyFeeOrNull() =
            if (_housingForm.value == HousingFormEnum.APARTMENT ||
                (_housingForm.value == HousingFormEnum.ROW_HOUSE && _tenancyType.value == TenancyType.TenantOwnership)
            ) {
                _monthlyFee.value.toIntOrNull()
            } else {
                null
            }

        // Unlike living area, no comma is replaced, so "12,5" gives null.
        @VisibleForTesting
        fun supplementalAreaOrNull() =
            if (_housingForm.value != HousingFormEnum.APARTMENT) {
                _supplementalArea.value.toDoubleOrNull()
            } else {
                null
            }

        // Tenure is sent only for ROW_HOUSE.
        @VisibleForTesting
        fun getTenure(): TenancyType? =
            if (_housingForm.value == HousingFormEnum.ROW_HOUSE) {
                _tenancyType.value
            } else {
                null
            }

        // The pending delayed geocode, kept so the next call can cancel it.
        private var updateCoordinatesJob: Job? = null

        @VisibleForTesting
        fun updateCoordinates() {
            updateCoordinatesJob?.cancel()
            updateCoordinatesJob = viewModelScope.launch {
                // Every call cancels the previous lookup, so only the latest one geocodes. The
                // address is built after the delay, so it reflects the field values at that
                // moment, not at the time of the call.
                delay(UPDATE_MAP_THRESHOLD)
                _coordinates.value = geoCoderRepository.geocode(constructAddress())
            }
        }

        // Empty text is accepted. Length is counted in characters after the Int check, so "123"
        // gets MIN while "1201" passes.
        @VisibleForTesting
        fun validateApartmentNumber(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showApartmentNumberError.value = Optional.empty()
                    true
                }
                input.toIntOrNull() == null -> {
                    _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.FORMAT)
                    false
                }

                input.length < MIN_APARTMENT_NUMBER -> {
                    _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.MIN)
                    false
                }

                else -> {
                    _showApartmentNumberError.value = Optional.empty()
                    true
                }
            }
        }

        // Reads the year from the injected calendar on each call. "1099" gets MIN, "1100" passes,
        // and any year after the calendar's gets MAX. Empty text passes.
        @VisibleForTesting
        fun validateConstructionYear(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showConstructionYearError.value = Optional.empty()
                    true
                }
                input.toIntOrNull() == null -> {
                    _showConstructionYearError.value =
                        Optional.of(MyHomeConstructionYearError.FORMAT)
                    false
                }

                input.toInt() < MAX_BUILD_YEAR -> {
                    _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MIN)
                    false
                }

                input.toInt() > calendar.get(Calendar.YEAR) -> {
                    _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MAX)
                    false
                }

                else -> {
                    _showConstructionYearError.value = Optional.empty()
                    true
                }
            }
        }

        // Whole numbers only, at least 1, with no upper bound. "0" gets MIN, "12.5" gets FORMAT
        // and empty text passes.
        @VisibleForTesting
        fun validateLandArea(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showLandAreaError.value = Optional.empty()
                    true
                }
                input.toIntOrNull() == null -> {
                    _showLandAreaError.value = Optional.of(MyHomeLandAreaError.FORMAT)
                    false
                }

                input.toInt() < MIN_AREA -> {
                    _showLandAreaError.value = Optional.of(MyHomeLandAreaError.MIN)
                    false
                }

                else -> {
                    _showLandAreaError.value = Optional.empty()
                    true
                }
            }
        }

        // Whole numbers from 0 upward. "-1" gets MIN, "1500.50" gets FORMAT and empty text passes.
        @VisibleForTesting
        fun validateMonthlyFee(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showMonthlyFeeError.value = Optional.empty()
                    true
                }
                input.toIntOrNull() == null -> {
                    _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.FORMAT)
                    false
                }

                input.toInt() < 0 -> {
                    _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.MIN)
                    false
                }

                else -> {
                    _showMonthlyFeeError.value = Optional.empty()
                    true
                }
            }
        }

        // Unlike the step 3 fields, a value is required: empty gives REQUIRED and a mismatch with
        // POSTAL_CODE_REGEX gives FORMAT.
        @VisibleForTesting
        fun validatePostalCodeInput(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showPostalCodeError.value = Optional.of(MyHomePostalCodeError.REQUIRED)
                    false
                }

                !POSTAL_CODE_REGEX.matches(input) -> {
                    _showPostalCodeError.value = Optional.of(MyHomePostalCodeError.FORMAT)
                    false
                }

                else -> {
                    _showPostalCodeError.value = Optional.empty()
                    true
                }
            }
        }

        // When the street field loses focus, existing text refreshes the street error. An empty
        // field instead starts a new geocode, so the map follows the address without a street.
        fun validateStreetInputAfterFocusChange() {
            if (_streetFullName.value.isNotEmpty()) {
                setStreetErrorMessage()
            } else {
                updateCoordinates()
            }
        }

        // The same rule for the street number. Existing text refreshes its error, while an empty
        // field starts a new geocode of the address without a number.
        fun validateStreetNumberInputAfterFocusChange() {
            if (_streetNumber.value.isNotEmpty()) {
                setStreetNumberErrorMessage()
            } else {
                updateCoordinates()
            }
        }

        // Decimals are allowed, but only with a dot. "12.5" passes and "12,5" gets FORMAT. The
        // range is 1 to 1000, and empty text passes.
        @VisibleForTesting
        fun validateSupplementalArea(input: String): Boolean {
            return when {
                input.isEmpty() -> {
                    _showSupplementalAreaError.value = Optional.empty()
                    true
                }
                input.toDoubleOrNull() == null -> {
                    _showSupplementalAreaError.value =
                        Optional.of(MyHomeSupplementalAreaError.FORMAT)
                    false
                }

                input.toDouble() < MIN_AREA -> {
                    _showSupplementalAreaError.value =
                        Optional.of(MyHomeSupplementalAreaError.MIN)
                    false
                }

                input.toDouble() > MAX_AREA -> {
                    _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MAX)
                    false
                }

                else -> {
                    _showSupplementalAreaError.value = Optional.empty()
                    true
                }
            }
        }

        // Commas become dots first, so "54,5" is checked as 54.5. A value is required, and the
        // range is 1 to 1000 inclusive.
        @VisibleForTesting
        fun validateTotalAreaInput(input: String): Boolean {
            val areaInput = input.replace(",", ".")
            return when {
                areaInput.isEmpty() -> {
                    _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.REQUIRED)
                    false
                }

                areaInput.toDoubleOrNull() == null -> {
                    _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.FORMAT)
                    false
                }

                areaInput.toDouble() < MIN_AREA -> {
                    _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MIN)
                    false
                }

                areaInput.toDouble() > MAX_AREA -> {
                    _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MAX)
                    false
                }

                else -> {
                    _showTotalAreaError.value = Optional.empty()
                    true
                }
            }
        }

        // Commas become dots first, and the checks run in this order. Empty gives REQUIRED and a
        // non-number gives FORMAT. Above 99 gives MAX. Anything other than one or two digits with
        // an optional ".0" or ".5" gives FORMAT again, and below 1 gives MIN. "3,5" passes, "3.25"
        // gets FORMAT, "120" gets MAX and "0.5" gets MIN.
        @VisibleForTesting
        fun validateTotalRoomsInput(input: String): Boolean {
            val roomInput = input.replace(",", ".")
            return when {
                roomInput.isEmpty() -> {
                    _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.REQUIRED)
                    false
                }

                roomInput.toFloatOrNull() == null -> {
                    _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
                    false
                }

                roomInput.toFloat() > MAX_ROOMS -> {
                    _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MAX)
                    false
                }

                !ROOMS_REGEX.matches(roomInput) -> {
                    _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
                    false
                }

                roomInput.toFloat() < MIN_AREA -> {
                    _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MIN)
                    false
                }

                else -> {
                    _showTotalRoomsError.value = Optional.empty()
                    true
                }
            }
        }

        // SEARCH_THRESHOLD debounces autocomplete typing, and UPDATE_MAP_THRESHOLD delays each
        // geocode. MIN_AREA is also the lower bound for rooms, and MAX_BUILD_YEAR is the earliest
        // accepted construction year.
        companion object {
            private const val MAX_AREA = 1000
            private const val MAX_BUILD_YEAR = 1100
            private const val MAX_ROOMS = 99
            private const val MIN_AREA = 1
            private const val MIN_APARTMENT_NUMBER = 4
            private val SEARCH_THRESHOLD = 300.milliseconds
            private val UPDATE_MAP_THRESHOLD = 300.milliseconds
            private val STREET_NUMBER_REGEX = "^[1-9]{1}([0-9]?){1,3}[a-zA-Z]?$".toRegex()
            /**
             * Three digits, an optional single whitespace character, then two digits.
             */
            private val POSTAL_CODE_REGEX = "^[0-9]{3}\\s?[0-9]{2}$".toRegex()
            private val ROOMS_REGEX = "^\\d{1,2}(\\.0|\\.5)?$".toRegex()
        }

        // Progress of getHousingUnitList. COMPLETE does not say whether a building was found.
        enum class FetchingStatus {
            INITIAL,
            FETCHING,
            COMPLETE,
        }
    }
