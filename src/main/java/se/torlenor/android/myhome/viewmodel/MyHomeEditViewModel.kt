/*
 * Backs a multi-step form for editing a registered home: each field is a MutableStateFlow shown to
 * the UI read-only, and most fields have an Optional error flow beside them. Typed street text
 * goes through a debounced autocomplete search, and picking a suggestion sets streetId. Changes to
 * the street number or the chosen street start a delayed geocode that fills coordinates.
 * isStep1Valid, isStep2Valid and isStep3Valid run the validators and publish their errors, and
 * step 3 throws unless a housing type is set. updateMyHome builds a MyHomeData from the current
 * fields, drops values that do not apply to the housing type, and reports the result through
 * onSaveHomeSuccess or showSaveHomeError.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.myhome.model.MyHomeData
import se.torlenor.android.myhome.model.formatAreaField
import se.torlenor.android.myhome.model.housingType
import unnamed.ListingOwnershipType as TenancyType
import unnamed.ListingOwnershipType.TenantOwnership as COOPERATIVE
import unnamed.NetworkErrorMapper
import unnamed.toTenure as toTenancyType
import java.util.Calendar
import java.util.Calendar.YEAR
import java.util.Optional
import javax.inject.Inject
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
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import unnamed.Logger2 as ErrorLogger
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.AutocompleteApi
import se.torlenor.android.myhome.data.GeoCoderRepository
import se.torlenor.android.myhome.data.MyHomeRepository
import se.torlenor.android.myhome.model.HousingTypeEnum
import se.torlenor.android.myhome.model.HousingTypeEnum.APARTMENT
import se.torlenor.android.myhome.model.HousingTypeEnum.HOUSE
import se.torlenor.android.myhome.model.HousingTypeEnum.NOT_SELECTED
import se.torlenor.android.myhome.model.HousingTypeEnum.ROW_HOUSE
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.ui.register.MyHomeApartmentNumberError
import se.torlenor.android.myhome.ui.register.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.register.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.register.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.register.MyHomePostalCodeError
import se.torlenor.android.myhome.ui.register.MyHomeStreetError
import se.torlenor.android.myhome.ui.register.MyHomeStreetNumberError
import se.torlenor.android.myhome.ui.register.MyHomeSupplementalAreaError
import se.torlenor.android.myhome.ui.register.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.register.MyHomeTotalRoomsError

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class MyHomeEditViewModel @Inject constructor(
    private val calendar: Calendar,
    private val autocompleteLocationsServices: AutocompleteApi,
    private val geoCoderRepository: GeoCoderRepository,
    private val myHomeServices: MyHomeRepository
) : ViewModel() {
    /**
     * Assigning a non-null home copies its fields into the editable flows through
     * setSavedHomeData; assigning null leaves the flows as they are. Its homeId is the id
     * updateHome sends.
     */
    var savedHome: MyHome? = null
        set(value) {
            field = value
            if (value != null) setSavedHomeData(value)
        }

    /**
     * Id of the chosen street. Only selectLocation and setSavedHomeData set it. It is cleared
     * whenever the street text changes or a search starts, so isStreetValid fails until a
     * suggestion is picked for the current text.
     */
    @VisibleForTesting
    var streetId: String? = null

    private val _onSaveHomeSuccess = MutableStateFlow(false)
    val onSaveHomeSuccess: StateFlow<Boolean> = _onSaveHomeSuccess

    private val _street = MutableStateFlow("")
    var street: StateFlow<String> = _street

    /**
     * Each entry pairs a location with the text the list shows, and selectLocation finds the
     * picked entry by that text.
     */
    @VisibleForTesting
    val _autoCompleteItems = MutableStateFlow<List<Pair<AutocompleteLocation, String>>>(listOf())
    var autoCompleteItems: StateFlow<List<Pair<AutocompleteLocation, String>>> = _autoCompleteItems

    /**
     * Raw street text for the search pipeline in init. It stays null until the first updateStreet.
     */
    private val streetSearchEntry = MutableStateFlow<String?>(null)

    private val _isAutocompleteInProgress = MutableStateFlow(false)
    var isAutocompleteInProgress: StateFlow<Boolean> = _isAutocompleteInProgress

    private val _streetNumber = MutableStateFlow("")
    var streetNumber: StateFlow<String> = _streetNumber

    private val _postalCode = MutableStateFlow("")
    var postalCode: StateFlow<String> = _postalCode

    private val _coordinates = MutableStateFlow<LatLng?>(null)
    var coordinates: StateFlow<LatLng?> = _coordinates

    /**
     * Stays NOT_SELECTED until the user chooses a type; isStep3Valid throws while it is still
     * NOT_SELECTED.
     */
    private val _housingType = MutableStateFlow(NOT_SELECTED)
    var housingType: StateFlow<HousingTypeEnum> = _housingType

    /**
     * Only matters for ROW_HOUSE; see tenure and isTenancyValid.
     */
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

    @VisibleForTesting
    val _showSaveHomeError = MutableStateFlow(false)
    var showSaveHomeError: StateFlow<Boolean> = _showSaveHomeError

    /**
     * Each error flow holds Optional.empty() while its field is accepted and the specific error
     * otherwise.
     */
    private val _showStreetError = MutableStateFlow<Optional<MyHomeStreetError>>(Optional.empty())
    var showStreetError: StateFlow<Optional<MyHomeStreetError>> = _showStreetError

    private val _showStreetNumberError = MutableStateFlow<Optional<MyHomeStreetNumberError>>(Optional.empty())
    var showStreetNumberError: StateFlow<Optional<MyHomeStreetNumberError>> = _showStreetNumberError

    private val _showPostalCodeError = MutableStateFlow<Optional<MyHomePostalCodeError>>(Optional.empty())
    var showPostalCodeError: StateFlow<Optional<MyHomePostalCodeError>> = _showPostalCodeError

    private val _showHousingTypeError = MutableStateFlow(false)
    var showHousingTypeError: StateFlow<Boolean> = _showHousingTypeError

    private val _showTenancyError = MutableStateFlow(false)
    var showTenancyError: StateFlow<Boolean> = _showTenancyError

    private val _showTotalRoomsError = MutableStateFlow<Optional<MyHomeTotalRoomsError>>(Optional.empty())
    var showTotalRoomsError: StateFlow<Optional<MyHomeTotalRoomsError>> = _showTotalRoomsError

    private val _showTotalAreaError = MutableStateFlow<Optional<MyHomeTotalAreaError>>(Optional.empty())
    var showTotalAreaError: StateFlow<Optional<MyHomeTotalAreaError>> = _showTotalAreaError

    private val _showSupplementalAreaError = MutableStateFlow<Optional<MyHomeSupplementalAreaError>>(Optional.empty())
    var showSupplementalAreaError: StateFlow<Optional<MyHomeSupplementalAreaError>> = _showSupplementalAreaError

    private val _showLandAreaError = MutableStateFlow<Optional<MyHomeLandAreaError>>(Optional.empty())
    var showLandAreaError: StateFlow<Optional<MyHomeLandAreaError>> = _showLandAreaError

    private val _showConstructionYearError = MutableStateFlow<Optional<MyHomeConstructionYearError>>(Optional.empty())
    var showConstructionYearError: StateFlow<Optional<MyHomeConstructionYearError>> = _showConstructionYearError

    private val _showMonthlyFeeError = MutableStateFlow<Optional<MyHomeMonthlyFeeError>>(Optional.empty())
    var showMonthlyFeeError: StateFlow<Optional<MyHomeMonthlyFeeError>> = _showMonthlyFeeError

    private val _showApartmentNumberError = MutableStateFlow<Optional<MyHomeApartmentNumberError>>(Optional.empty())
    var showApartmentNumberError: StateFlow<Optional<MyHomeApartmentNumberError>> = _showApartmentNumberError

    private fun onSaveHomeError() {
        _showSaveHomeError.value = true
    }

    private fun onSaveHomeSuccess() {
        _onSaveHomeSuccess.value = true
    }

    init {
        // The search runs only after typing pauses for SEARCH_THRESHOLD_MILLIS. A repeat of the
        // last emitted query and empty text are skipped, and mapLatest cancels a running search
        // when a newer query arrives. Empty text leaves the list and the progress flag unchanged.
        viewModelScope.launch {
            streetSearchEntry
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .distinctUntilChanged()
                .filter { !it.isNullOrEmpty() }
                .mapLatest { query ->
                    streetId = null
                    _isAutocompleteInProgress.value = true
                    try {
                        autocompleteLocationsServices
                            .getAutocompleteLocations(query!!, types = listOf(LocationType.STREET))
                            .map { Pair(it, getDisplayName(it)) }
                    } catch (e: CancellationException) {
                        // Rethrown so that a search cancelled by mapLatest or by the scope stops,
                        // and is not turned into an error entry in the list.
                        throw e
                    } catch (e: Exception) {
                        // A failed search is shown as a single entry carrying the error text
                        listOf(
                            Pair(
                                AutocompleteLocation(),
                                NetworkErrorMapper.toNetworkError(e)?.error.orEmpty()
                            )
                        )
                    }
                }
                .collectLatest {
                    // The progress flag is cleared only here, so it stays true for as long as a
                    // search is running.
                    _autoCompleteItems.value = it
                    _isAutocompleteInProgress.value = false
                }
        }
    }

    @VisibleForTesting
    fun isStreetValid(): Boolean {
        // Needs both an id from a picked suggestion and non-empty text, so typed text that was
        // never matched to a suggestion fails.
        return streetId.isNotNullNorEmpty() && street.value.isNotNullNorEmpty()
    }

    @VisibleForTesting
    fun isStreetNumberValid(streetNumber: String): Boolean {
        return STREET_NUMBER_REGEX.matches(streetNumber)
    }

    @VisibleForTesting
    fun isPostalCodeValid(postalCode: String): Boolean {
        // Whitespace is removed before matching, so "123 45" and "12345" both pass.
        return POSTAL_CODE_REGEX.matches(postalCode.filterNot { it.isWhitespace() })
    }

    @VisibleForTesting
    fun isHousingTypeValid(housingType: HousingTypeEnum): Boolean {
        return housingType != NOT_SELECTED
    }

    @VisibleForTesting
    fun isTenancyValid(tenancy: TenancyType?, housingType: HousingTypeEnum): Boolean {
        // Only ROW_HOUSE needs a tenancy; every other type passes with null.
        return (tenancy != null || housingType != ROW_HOUSE)
    }

    /**
     * Tenancy sent on save. It is kept only for ROW_HOUSE and is null for every other type, even
     * if a value was chosen earlier.
     */
    @get:VisibleForTesting
    val tenure: TenancyType? get() = if (_housingType.value == ROW_HOUSE) _tenancyType.value else null

    private fun updateHome(home: MyHomeData) {
        viewModelScope.launch {
            // A true result from the repository counts as success. A false result raises the save
            // error flag, and a thrown failure is logged and raises the same flag. An empty id is
            // sent when no saved home is set.
            runCatching {
                myHomeServices.updateHome(home.toHomeInput(), savedHome?.homeId.orEmpty())
            }.onSuccess {
                if (it) {
                    onSaveHomeSuccess()
                } else {
                    onSaveHomeError()
                }
            }.onFailure {
                ErrorLogger.d(it)
                onSaveHomeError()
            }
        }
    }

    private fun setStreetErrorMessage() {
        // REQUIRED covers both empty text and text with no chosen suggestion.
        if (!isStreetValid()) {
            _showStreetError.value = Optional.of(MyHomeStreetError.REQUIRED)
        } else {
            _showStreetError.value = Optional.empty()
        }
    }

    private fun setStreetNumberErrorMessage() {
        // Emptiness is checked before format: "" gives REQUIRED, "0" gives FORMAT, and "12B"
        // clears the error.
        when {
            _streetNumber.value.isEmpty() -> {
                _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.REQUIRED)
            }
            !isStreetNumberValid(_streetNumber.value) -> {
                _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.FORMAT)
            }
            else -> {
                _showStreetNumberError.value = Optional.empty()
            }
        }
    }

    @VisibleForTesting
    fun setSavedHomeData(savedHome: MyHome) {
        _street.value = savedHome.streetName
        streetId = savedHome.streetId
        _streetNumber.value = savedHome.streetNumber.orEmpty()
        _housingType.value = savedHome.housingType
        _totalArea.value = savedHome.livingArea.formatAreaField
        _totalRooms.value = savedHome.numberOfRooms.formatAreaField
        _tenancyType.value = toTenancyType(savedHome.tenure)
        _postalCode.value = savedHome.postalCode.orEmpty()
        _landArea.value = savedHome.landArea?.toString().orEmpty()
        _supplementalArea.value = savedHome.supplementalArea?.formatAreaField.orEmpty()
        _monthlyFee.value = savedHome.monthlyFee?.toString().orEmpty()
        _apartmentNumber.value = savedHome.apartmentNumber.orEmpty()
        _constructionYear.value = savedHome.constructionYear?.toString().orEmpty()
    }

    @VisibleForTesting
    fun clearAutoCompleteList() {
        _autoCompleteItems.value = listOf()
    }

    @VisibleForTesting
    fun constructAddress(): String {
        // The number is added only when its format is valid, so a half-typed value such as "0"
        // geocodes the street alone.
        return if (isStreetNumberValid(_streetNumber.value)) {
            listOf(street.value, streetNumber.value).joinNotNull()
        } else {
            street.value
        }
    }

    @VisibleForTesting
    fun getDisplayName(autocompleteLocation: AutocompleteLocation): String {
        val name = autocompleteLocation.name
        val area = autocompleteLocation.parentName
        // A name "Main St" with parent "Town" gives "Main St, Town"; an empty parent gives just
        // "Main St".
        return if (area.isNotEmpty()) "$name, $area" else name
    }

    fun validateStreetInputAfterFocusChange() {
        // Non-empty text is validated. An empty field shows no error on blur, but the map
        // coordinates are still refreshed.
        if (_street.value.isNotNullNorEmpty()) {
            setStreetErrorMessage()
        } else {
            updateCoordinates()
        }
    }

    fun validateStreetNumberInputAfterFocusChange() {
        if (_streetNumber.value.isNotNullNorEmpty()) {
            setStreetNumberErrorMessage()
        } else {
            updateCoordinates()
        }
    }

    @VisibleForTesting
    fun validateApartmentNumber(input: String): Boolean {
        // Empty input returns true and clears the error.
        if (input.isNotEmpty()) {
            // Checks run in order: non-numeric input gives FORMAT, then fewer than
            // MIN_APARTMENT_NUMBER characters gives MIN. For example "12a" gives FORMAT, "123"
            // gives MIN and "1234" is accepted.
            if (input.toIntOrNull() == null) {
                _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.FORMAT)
                return false
            }
            if (input.length < MIN_APARTMENT_NUMBER) {
                _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.MIN)
                return false
            }
        }
        _showApartmentNumberError.value = Optional.empty()
        return true
    }

    @VisibleForTesting
    fun validatePostalCodeInput(input: String): Boolean {
        // Unlike isPostalCodeValid, whitespace is not stripped here; updatePostalCode already
        // stores the value without it.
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

    @VisibleForTesting
    fun validateTotalAreaInput(input: String): Boolean {
        // A comma works as the decimal separator. "54,5" becomes 54.5 and is accepted, "0.5" gives
        // MIN and "1200" gives MAX, because the range is MIN_AREA to MAX_AREA inclusive.
        val totalAreaString = input.replace(",", ".")
        return when {
            totalAreaString.isEmpty() -> {
                _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.REQUIRED)
                return false
            }
            totalAreaString.toDoubleOrNull() == null -> {
                _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.FORMAT)
                return false
            }
            totalAreaString.toDouble() < MIN_AREA -> {
                _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MIN)
                return false
            }
            totalAreaString.toDouble() > MAX_AREA -> {
                _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MAX)
                return false
            }
            else -> {
                _showTotalAreaError.value = Optional.empty()
                return true
            }
        }
    }

    @VisibleForTesting
    fun validateTotalRoomsInput(input: String): Boolean {
        // The order matters: empty, unparsable, above MAX_ROOMS, failing ROOMS_REGEX, below
        // MIN_AREA. For example "3,5" becomes "3.5" and is accepted, "2.3" gives FORMAT through
        // the regex, and "0.5" gives MIN.
        val totalRoomsString = input.replace(",", ".")
        return when {
            totalRoomsString.isEmpty() -> {
                _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.REQUIRED)
                false
            }
            totalRoomsString.toFloatOrNull() == null -> {
                _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
                return false
            }
            totalRoomsString.toFloat() > MAX_ROOMS -> {
                _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MAX)
                return false
            }
            // Accepts one or two digits, optionally followed by a dot and a 5, so whole and half
            // rooms pass.
            !ROOMS_REGEX.matches(totalRoomsString) -> {
                _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
                false
            }
            totalRoomsString.toFloat() < MIN_AREA -> {
                _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MIN)
                return false
            }
            else -> {
                _showTotalRoomsError.value = Optional.empty()
                return true
            }
        }
    }

    @VisibleForTesting
    fun validateConstructionYear(input: String): Boolean {
        // Empty input is accepted. Otherwise it must be a whole number from MAX_BUILD_YEAR (1100)
        // up to the current year: "1099" gives MIN and "abc" gives FORMAT.
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.FORMAT)
                return false
            }
            if (input.toInt() < MAX_BUILD_YEAR) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MIN)
                return false
            }
            // The upper bound is the YEAR field of the injected Calendar, so it follows whatever
            // time that instance holds.
            if (input.toInt() > calendar.get(YEAR)) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MAX)
                return false
            }
        }
        _showConstructionYearError.value = Optional.empty()
        return true
    }

    @VisibleForTesting
    fun validateMonthlyFee(input: String): Boolean {
        // Empty input is accepted. Otherwise only whole numbers of zero or more pass: "4500" is
        // accepted and "45,5" gives FORMAT.
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.FORMAT)
                return false
            }

            if (input.toInt() < 0) {
                _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.MIN)
                return false
            }
        }
        _showMonthlyFeeError.value = Optional.empty()
        return true
    }

    @VisibleForTesting
    fun validateLandArea(input: String): Boolean {
        // Empty input is accepted. Otherwise it must be a whole number of at least MIN_AREA, with
        // no upper bound; "12.5" gives FORMAT.
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showLandAreaError.value = Optional.of(MyHomeLandAreaError.FORMAT)
                return false
            }
            if (input.toInt() < MIN_AREA) {
                _showLandAreaError.value = Optional.of(MyHomeLandAreaError.MIN)
                return false
            }
        }
        _showLandAreaError.value = Optional.empty()
        return true
    }

    @VisibleForTesting
    fun validateSupplementalArea(input: String): Boolean {
        // Empty input is accepted. Otherwise it must be a decimal from MIN_AREA to MAX_AREA;
        // commas are not converted, so "12,5" gives FORMAT.
        if (input.isNotEmpty()) {
            if (input.toDoubleOrNull() == null) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.FORMAT)
                return false
            }
            if (input.toDouble() < MIN_AREA) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MIN)
                return false
            }
            if (input.toDouble() > MAX_AREA) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MAX)
                return false
            }
        }
        _showSupplementalAreaError.value = Optional.empty()
        return true
    }

    /**
     * The pending geocode, kept so that a newer call can cancel it.
     */
    private var updateCoordinatesJob: Job? = null

    fun updateCoordinates() {
        updateCoordinatesJob?.cancel()
        updateCoordinatesJob = viewModelScope.launch {
            // Each call cancels the previous lookup, so the coordinates come from the most recent
            // one.
            delay(UPDATE_MAP_THRESHOLD_MILLIS)

            val address = constructAddress()
            // Geocodes the text from constructAddress as it stands after the delay, not as it was
            // when the call was made.
            _coordinates.value = geoCoderRepository.geocode(address)
        }
    }

    fun selectLocation(location: String?) {
        // Finds the suggestion by its display text; text that is not in the current list does
        // nothing. On a match the street text becomes the display name and the list is emptied
        // before the map update.
        autoCompleteItems.value.firstOrNull { it.second == location }?.let { item ->
            streetId = item.first.location?.id
            _street.value = getDisplayName(item.first)
            clearAutoCompleteList()
            updateCoordinates()
        }
    }

    fun updateStreet(input: String) {
        // Every change goes to the search and clears streetId, so an earlier pick no longer counts
        // for edited text.
        streetSearchEntry.value = input
        _street.value = input
        streetId = null
    }

    fun updateStreetNumber(input: String) {
        _streetNumber.value = input
        updateCoordinates()
    }

    fun updatePostalCode(input: String) {
        // Whitespace is stripped on entry, so "123 45" is stored as "12345".
        _postalCode.value = input.filterNot { it.isWhitespace() }
    }

    fun updateMonthlyFee(monthlyFee: String) {
        _monthlyFee.value = monthlyFee
    }

    fun updateApartmentNumber(apartmentNumber: String) {
        _apartmentNumber.value = apartmentNumber
    }

    fun updateTotalArea(area: String) {
        _totalArea.value = area
    }

    fun updateTotalRooms(rooms: String) {
        _totalRooms.value = rooms
    }

    fun updateConstructionYear(constructionYear: String) {
        _constructionYear.value = constructionYear
    }

    fun updateLandArea(landArea: String) {
        _landArea.value = landArea
    }

    fun updateSupplementalArea(supplementalArea: String) {
        _supplementalArea.value = supplementalArea
    }

    fun resetSaveHomeErrorState() {
        _showSaveHomeError.value = false
    }

    fun isStep1Valid(): Boolean {
        // The error setters run first so that street, number and postal code show their state
        // together. Each result is taken before the && chain, so no check is skipped.
        setStreetErrorMessage()
        setStreetNumberErrorMessage()
        val streetValid = isStreetValid()
        val streetNumberValid = isStreetNumberValid(_streetNumber.value)
        val postalCodeValid = validatePostalCodeInput(_postalCode.value)
        return streetValid && streetNumberValid && postalCodeValid
    }

    fun isStep1Prefilled(): Boolean {
        return street.value.isNotNullNorEmpty() || streetNumber.value.isNotNullNorEmpty() || postalCode.value.isNotNullNorEmpty()
    }

    fun updateTenancy(tenancy: TenancyType?) {
        _tenancyType.value = tenancy
        // The error is recomputed against the current housing type, so clearing the tenancy on a
        // row house shows the error at once.
        _showTenancyError.value = !isTenancyValid(_tenancyType.value, _housingType.value)
    }

    fun updateHousingType(housingType: HousingTypeEnum) {
        _housingType.value = housingType
        // The tenancy is cleared on every change of housing type, so switching back to a row house
        // needs a new choice.
        _tenancyType.value = null
        _showHousingTypeError.value = !isHousingTypeValid(_housingType.value)
    }

    fun isStep2Valid(): Boolean {
        _showHousingTypeError.value = !isHousingTypeValid(_housingType.value)
        _showTenancyError.value = !isTenancyValid(_tenancyType.value, _housingType.value)

        return isHousingTypeValid(_housingType.value) && isTenancyValid(_tenancyType.value, _housingType.value)
    }

    fun isStep2Prefilled(): Boolean {
        // && binds tighter than ||, so this is true whenever the housing type is anything other
        // than NOT_SELECTED.
        return housingType.value == ROW_HOUSE && tenancyType.value != null || housingType.value != NOT_SELECTED
    }

    @VisibleForTesting
    fun getValidApartmentNumber() = if (_housingType.value == APARTMENT) _apartmentNumber.value else null

    @VisibleForTesting
    fun getValidLandArea() = if (_housingType.value != APARTMENT) _landArea.value.toIntOrNull() else null

    /**
     * The fee is sent only for APARTMENT or for a ROW_HOUSE with COOPERATIVE tenancy. HOUSE gives
     * null, ROW_HOUSE with COOPERATIVE and "3200" gives 3200, and blank gives null.
     */
    @VisibleForTesting
    fun getValidMonthlyFee(): Int? = if (_housingType.value != APARTMENT &&
        (_housingType.value != ROW_HOUSE || _tenancyType.value != COOPERATIVE)
    ) {
        null
    } else _monthlyFee.value.toIntOrNull()

    /**
     * Supplemental area is sent for every type except APARTMENT; unparsable text gives null.
     */
    @VisibleForTesting
    fun getValidSupplementalArea() = if (_housingType.value != APARTMENT) _supplementalArea.value.toDoubleOrNull() else null

    fun isStep3Valid(): Boolean {
        // Every validator runs before the results are combined, so each error flow is updated in
        // one pass.
        val totalRoomsValid = validateTotalRoomsInput(_totalRooms.value)
        val totalAreaValid = validateTotalAreaInput(_totalArea.value)
        val constructionYearValid = validateConstructionYear(_constructionYear.value)

        // NOT_SELECTED falls to else and throws IllegalStateException, so isStep2Valid has to pass
        // first.
        val housingTypeSpecificValidation = when (_housingType.value) {
            APARTMENT -> {
                val monthlyFeeValid = validateMonthlyFee(_monthlyFee.value)
                val apartmentValid = validateApartmentNumber(_apartmentNumber.value)
                monthlyFeeValid && apartmentValid
            }
            ROW_HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                val landAreaValid = validateLandArea(_landArea.value)
                // For a row house the fee is checked only with COOPERATIVE tenancy, the same
                // condition getValidMonthlyFee uses.
                val monthlyFeeValid = if (_tenancyType.value == COOPERATIVE) validateMonthlyFee(_monthlyFee.value) else true
                supplementalAreaValid && landAreaValid && monthlyFeeValid
            }
            HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                val landAreaValid = validateLandArea(_landArea.value)
                supplementalAreaValid && landAreaValid
            }
            else -> error("MyHomeEditViewModel: invalid housing type ${_housingType.value}")
        }
        return totalRoomsValid && totalAreaValid && constructionYearValid && housingTypeSpecificValidation
    }

    fun isStep3Prefilled(): Boolean {
        return totalRooms.value.isNotNullNorEmpty()
            || totalArea.value.isNotNullNorEmpty()
            || constructionYear.value.isNotNullNorEmpty()
            || monthlyFee.value.isNotNullNorEmpty()
            || apartmentNumber.value.isNotNullNorEmpty()
            || supplementalArea.value.isNotNullNorEmpty()
            || landArea.value.isNotNullNorEmpty()
    }

    fun updateMyHome() {
        // No validation happens here. Commas become dots, and unparsable area or room text becomes
        // 0.0; for example "54,5" becomes 54.5.
        val livingArea = _totalArea.value.replace(",", ".").toDoubleOrNull() ?: 0.0
        val numberOfRooms = _totalRooms.value.replace(",", ".").toDoubleOrNull() ?: 0.0

        // The save runs in viewModelScope; its result arrives later through onSaveHomeSuccess or
        // showSaveHomeError.
        updateHome(
            MyHomeData(
                apartmentNumber = getValidApartmentNumber(),
                constructionYear = _constructionYear.value.toIntOrNull(),
                housingType = _housingType.value,
                landArea = getValidLandArea(),
                livingArea = livingArea,
                monthlyFee = getValidMonthlyFee(),
                numberOfRooms = numberOfRooms,
                postalCode = _postalCode.value,
                streetId = streetId.orEmpty(),
                streetNumber = _streetNumber.value,
                supplementalArea = getValidSupplementalArea(),
                tenure = tenure
            )
        )
    }

    companion object {
        /**
         * Pause, in milliseconds, used before a street search and before a geocode.
         */
        private const val SEARCH_THRESHOLD_MILLIS = 300L
        private const val UPDATE_MAP_THRESHOLD_MILLIS = 300L
        private const val MAX_BUILD_YEAR = 1100
        private const val MIN_APARTMENT_NUMBER = 4
        private const val MIN_AREA = 1
        private const val MAX_AREA = 1000
        private const val MAX_ROOMS = 99
        /**
         * A first digit from 1 to 9, up to two more digits and an optional letter: "12B" passes,
         * while "0" and "1234" fail.
         */
        private val STREET_NUMBER_REGEX = Regex("^[1-9]{1}([0-9]?){1,2}[a-zA-Z]?\$")
        /**
         * Three digits, optional whitespace, then two digits.
         */
        private val POSTAL_CODE_REGEX = Regex("^[0-9]{3}\\s?[0-9]{2}$")
        /**
         * One or two digits, an optional dot and an optional 5: "3", "3.5" and "12.5" pass, while
         * "2.3" fails.
         */
        private val ROOMS_REGEX = Regex("^\\d{1,2}\\.?5?$")
    }
}
