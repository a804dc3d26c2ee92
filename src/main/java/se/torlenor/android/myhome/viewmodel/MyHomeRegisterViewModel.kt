/*
 * Backs a multi-step form that registers a home: street, street number and postal code, then
 * housing type and tenancy, then size, year and fee fields. Each field lives in a private
 * MutableStateFlow exposed read-only, and the update functions write to it as the user types. A
 * debounced flow on the street text calls the autocomplete API, and picking a suggestion sets
 * streetId and starts a delayed geocode for the map coordinates. The isStepNValid functions run
 * the validators, fill the per-field error flows and return whether the step can advance.
 * registerMyHome then builds MyHomeData, and the save outcome is reported through two boolean
 * flows.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.myhome.data.GeoCoderRepository
import se.torlenor.android.myhome.data.MyHomeRepository
import se.torlenor.android.myhome.model.MyHomeData
import se.torlenor.android.myhome.model.HousingTypeEnum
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
import unnamed.AutocompleteApi
import unnamed.ListingOwnershipType as TenancyType
import unnamed.Logger2 as ErrorLogger
import unnamed.NetworkErrorMapper

/**
 * Holds form state for the whole flow; validation of step 3 depends on housing type and tenancy
 * chosen in step 2, so the steps are expected to be validated in order.
 */
@HiltViewModel
class MyHomeRegisterViewModel @Inject constructor(
    private val calendar: Calendar,
    private val autocompleteLocationsServices: AutocompleteApi,
    private val geoCoderRepository: GeoCoderRepository,
    private val myHomeServices: MyHomeRepository
) : ViewModel() {

    /**
     * Set to true by a successful save; nothing in this class sets it back to false.
     */
    private val _onSaveHomeSuccess: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val onSaveHomeSuccess: StateFlow<Boolean> = _onSaveHomeSuccess

    /**
     * Text shown in the street field: either what the user typed or, after selectLocation, the
     * display name of the chosen suggestion.
     */
    private val _street: MutableStateFlow<String> = MutableStateFlow("")
    var street: StateFlow<String> = _street

    /**
     * Suggestions as pairs of location and display string; the string is what selectLocation
     * matches against. On a lookup failure it holds one entry with an empty AutocompleteLocation
     * and the error text.
     */
    @VisibleForTesting
    val _autoCompleteItems: MutableStateFlow<List<Pair<AutocompleteLocation, String>>> = MutableStateFlow(emptyList())
    var autoCompleteItems: StateFlow<List<Pair<AutocompleteLocation, String>>> = _autoCompleteItems

    /**
     * Feeds the autocomplete pipeline; starts as null, which filterNotNull drops, so no search
     * runs until updateStreet is called.
     */
    private val streetSearchEntry = MutableStateFlow<String?>(null)

    /**
     * True from the start of a lookup until its results are collected.
     */
    private val _isAutocompleteInProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isAutocompleteInProgress: StateFlow<Boolean> = _isAutocompleteInProgress

    private val _streetNumber: MutableStateFlow<String> = MutableStateFlow("")
    var streetNumber: StateFlow<String> = _streetNumber

    private val _postalCode: MutableStateFlow<String> = MutableStateFlow("")
    var postalCode: StateFlow<String> = _postalCode

    /**
     * Null until a geocode result arrives; each updateCoordinates call may overwrite it.
     */
    private val _coordinates: MutableStateFlow<LatLng?> = MutableStateFlow(null)
    var coordinates: StateFlow<LatLng?> = _coordinates

    /**
     * NOT_SELECTED until the user picks a type; step 2 fails and step 3 throws while it stays
     * there.
     */
    private val _housingType: MutableStateFlow<HousingTypeEnum> = MutableStateFlow(HousingTypeEnum.NOT_SELECTED)
    var housingType: StateFlow<HousingTypeEnum> = _housingType

    /**
     * Only meaningful for ROW_HOUSE; updateHousingType clears it on every type change.
     */
    private val _tenancyType: MutableStateFlow<TenancyType?> = MutableStateFlow(null)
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

    /**
     * Raised when a save fails or returns false, and lowered by resetSaveHomeErrorState.
     */
    @VisibleForTesting
    val _showSaveHomeError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var showSaveHomeError: StateFlow<Boolean> = _showSaveHomeError

    /**
     * Each error flow holds Optional.empty() when the field has no error, otherwise the reason
     * shown to the user.
     */
    private val _showStreetError: MutableStateFlow<Optional<MyHomeStreetError>> = MutableStateFlow(Optional.empty())
    var showStreetError: StateFlow<Optional<MyHomeStreetError>> = _showStreetError

    private val _showStreetNumberError: MutableStateFlow<Optional<MyHomeStreetNumberError>> = MutableStateFlow(Optional.empty())
    var showStreetNumberError: StateFlow<Optional<MyHomeStreetNumberError>> = _showStreetNumberError

    private val _showPostalCodeError: MutableStateFlow<Optional<MyHomePostalCodeError>> = MutableStateFlow(Optional.empty())
    var showPostalCodeError: StateFlow<Optional<MyHomePostalCodeError>> = _showPostalCodeError

    private val _showHousingTypeError = MutableStateFlow(false)
    var showHousingTypeError: StateFlow<Boolean> = _showHousingTypeError

    private val _showTenancyError = MutableStateFlow(false)
    var showTenancyError: StateFlow<Boolean> = _showTenancyError

    private val _showTotalRoomsError: MutableStateFlow<Optional<MyHomeTotalRoomsError>> = MutableStateFlow(Optional.empty())
    var showTotalRoomsError: StateFlow<Optional<MyHomeTotalRoomsError>> = _showTotalRoomsError

    private val _showTotalAreaError: MutableStateFlow<Optional<MyHomeTotalAreaError>> = MutableStateFlow(Optional.empty())
    var showTotalAreaError: StateFlow<Optional<MyHomeTotalAreaError>> = _showTotalAreaError

    private val _showSupplementalAreaError: MutableStateFlow<Optional<MyHomeSupplementalAreaError>> = MutableStateFlow(Optional.empty())
    var showSupplementalAreaError: StateFlow<Optional<MyHomeSupplementalAreaError>> = _showSupplementalAreaError

    private val _showLandAreaError: MutableStateFlow<Optional<MyHomeLandAreaError>> = MutableStateFlow(Optional.empty())
    var showLandAreaError: StateFlow<Optional<MyHomeLandAreaError>> = _showLandAreaError

    private val _showConstructionYearError: MutableStateFlow<Optional<MyHomeConstructionYearError>> = MutableStateFlow(Optional.empty())
    var showConstructionYearError: StateFlow<Optional<MyHomeConstructionYearError>> = _showConstructionYearError

    private val _showMonthlyFeeError: MutableStateFlow<Optional<MyHomeMonthlyFeeError>> = MutableStateFlow(Optional.empty())
    var showMonthlyFeeError: StateFlow<Optional<MyHomeMonthlyFeeError>> = _showMonthlyFeeError

    private val _showApartmentNumberError: MutableStateFlow<Optional<MyHomeApartmentNumberError>> = MutableStateFlow(Optional.empty())
    var showApartmentNumberError: StateFlow<Optional<MyHomeApartmentNumberError>> = _showApartmentNumberError

    /**
     * Id of the chosen street suggestion; updateStreet and every new search set it to null, and
     * only selectLocation sets it, so typed text without a picked suggestion fails isStreetValid.
     */
    @VisibleForTesting
    var streetId: String? = null

    init {
        viewModelScope.launch {
            // Waits until typing pauses for 300 ms, drops null and empty text, and lets mapLatest
            // cancel a lookup still running when newer text arrives.
            streetSearchEntry
                .debounce(SEARCH_THRESHOLD_MILLIS)
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .mapLatest {
                    // A new search invalidates any previously chosen street, so the user must pick
                    // again.
                    streetId = null
                    _isAutocompleteInProgress.value = true
                    try {
                        autocompleteLocationsServices.getAutocompleteLocations(it, types = listOf(LocationType.STREET))
                            .map { item -> Pair(item, getDisplayName(item)) }
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation by mapLatest or the scope stops the coroutine
                        // instead of being shown as an error entry.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure becomes a single suggestion whose display text is the
                        // mapped network error message, or empty if none maps.
                        listOf(Pair(AutocompleteLocation(), NetworkErrorMapper.toNetworkError(e)?.error.orEmpty()))
                    }
                }.collectLatest {
                    // collectLatest publishes the list and clears the progress flag together.
                    _autoCompleteItems.value = it
                    _isAutocompleteInProgress.value = false
                }
        }
    }

    /**
     * Tenure is sent only for row houses; for any other type the chosen tenancy is dropped.
     */
    val tenure: TenancyType?
        @VisibleForTesting
        get() = if (_housingType.value == HousingTypeEnum.ROW_HOUSE) _tenancyType.value else null

    /**
     * Apartment number is sent only for apartments.
     */
    @VisibleForTesting
    fun getApartmentNumber(): String? =
        if (_housingType.value == HousingTypeEnum.APARTMENT) _apartmentNumber.value else null

    @VisibleForTesting
    fun getLandArea(): Int? =
        if (_housingType.value != HousingTypeEnum.APARTMENT) {
            _landArea.value.toIntOrNull()
        } else {
            // no landarea allowed for apartments
            null
        }

    /**
     * Example: ROW_HOUSE with TenantOwnership and "4500" gives 4500; the same with a different
     * tenure gives null; text that is not an integer gives null.
     */
    @VisibleForTesting
    fun getMonthlyFee(): Int? {
        return if ((_housingType.value == HousingTypeEnum.APARTMENT) ||
            ((_housingType.value == HousingTypeEnum.ROW_HOUSE) && (_tenancyType.value == TenancyType.TenantOwnership))
        ) {
            _monthlyFee.value.toIntOrNull()
        } else {
            // only apartments and row houses with BRF tenure have a monthly fee
            null
        }
    }

    /**
     * Parsed without converting commas, so "12,5" yields null here.
     */
    @VisibleForTesting
    fun getSupplementalArea(): Double? =
        if (_housingType.value != HousingTypeEnum.APARTMENT) {
            _supplementalArea.value.toDoubleOrNull()
        } else {
            // no supplemental area allowed for apartments
            null
        }

    private fun onSaveHomeError() {
        _showSaveHomeError.value = true
    }

    private fun onSaveHomeSuccess() {
        _onSaveHomeSuccess.value = true
    }

    /**
     * Street is required and must come from a picked suggestion; see isStreetValid.
     */
    private fun setStreetErrorMessage() {
        if (isStreetValid()) {
            _showStreetError.value = Optional.empty()
        } else {
            _showStreetError.value = Optional.of(MyHomeStreetError.REQUIRED)
        }
    }

    /**
     * Empty input gives REQUIRED; otherwise the text must match STREET_NUMBER_REGEX, so "12B"
     * clears the error and "0" or "1234" gives FORMAT.
     */
    private fun setStreetNumberErrorMessage() {
        if (_streetNumber.value.isEmpty()) {
            _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.REQUIRED)
        } else if (!STREET_NUMBER_REGEX.matches(_streetNumber.value)) {
            _showStreetNumberError.value = Optional.of(MyHomeStreetNumberError.FORMAT)
        } else {
            _showStreetNumberError.value = Optional.empty()
        }
    }

    /**
     * Runs the save in viewModelScope; a true result raises the success flag, while a false result
     * or a thrown exception (which is also logged) raises the save error flag.
     */
    private fun updateHome(home: MyHomeData) {
        viewModelScope.launch {
            runCatching {
                myHomeServices.saveHome(home.toHomeInput())
            }.onSuccess { success ->
                if (success) {
                    onSaveHomeSuccess()
                } else {
                    onSaveHomeError()
                }
            }.onFailure { exception ->
                ErrorLogger.log(exception)
                onSaveHomeError()
            }
        }
    }

    @VisibleForTesting
    fun clearAutoCompleteList() {
        _autoCompleteItems.value = emptyList()
    }

    /**
     * Adds the street number only when it matches the format, so a half-typed number does not
     * reach the geocoder; example "Main St" with "12" joins both, with "0" returns "Main St"
     * alone.
     */
    @VisibleForTesting
    fun constructAddress(): String {
        return if (isStreetNumberValid(_streetNumber.value)) {
            listOf(street.value, streetNumber.value).joinNotNull()
        } else {
            street.value
        }
    }

    /**
     * Example: name "Storgatan" with parentName "Uppsala" gives "Storgatan, Uppsala"; an empty
     * parent gives just the name.
     */
    @VisibleForTesting
    fun getDisplayName(autocompleteLocation: AutocompleteLocation): String {
        val location = autocompleteLocation.name
        val parent = autocompleteLocation.parentName
        return if (parent.isNotEmpty()) {
            "$location, $parent"
        } else {
            location
        }
    }

    @VisibleForTesting
    fun isHousingTypeValid(housingType: HousingTypeEnum): Boolean {
        return housingType != HousingTypeEnum.NOT_SELECTED
    }

    /**
     * Removes all whitespace before matching, so "123 45" is checked as "12345".
     */
    @VisibleForTesting
    fun isPostalCodeValid(postalCode: String): Boolean {
        val sanitizedPostalCode = postalCode.filterNot { it.isWhitespace() }
        return sanitizedPostalCode.matches(POSTAL_CODE_REGEX)
    }

    /**
     * Needs both a non-blank streetId from selectLocation and non-blank street text.
     */
    @VisibleForTesting
    fun isStreetValid(): Boolean {
        return streetId.isNotNullNorBlank() && street.value.isNotNullNorBlank()
    }

    @VisibleForTesting
    fun isStreetNumberValid(streetNumber: String): Boolean {
        return streetNumber.matches(STREET_NUMBER_REGEX)
    }

    /**
     * Fails only for a row house without tenancy; every other type passes with null tenancy.
     */
    @VisibleForTesting
    fun isTenancyValid(tenancy: TenancyType?, housingType: HousingTypeEnum): Boolean {
        return !(tenancy == null && housingType == HousingTypeEnum.ROW_HOUSE)
    }

    /**
     * Held so the next updateCoordinates call can cancel a pending lookup.
     */
    private var updateCoordinatesJob: Job? = null

    /**
     * Each call starts its own job and waits UPDATE_MAP_THRESHOLD_MILLIS before geocoding. Earlier
     * jobs are cancelled, so the coordinates come from the most recent lookup.
     */
    @VisibleForTesting
    fun updateCoordinates() {
        updateCoordinatesJob?.cancel()
        updateCoordinatesJob = viewModelScope.launch {
            delay(UPDATE_MAP_THRESHOLD_MILLIS)
            // The address is built after the delay, so it reflects field values at that moment
            // rather than at the call.
            _coordinates.value = geoCoderRepository.geocode(constructAddress())
        }
    }

    /**
     * Empty is allowed. Non-integer text gives FORMAT; otherwise the character count, not the
     * value, is compared with MIN_APARTMENT_NUMBER, so "12" gives MIN and "1201" passes.
     */
    @VisibleForTesting
    fun validateApartmentNumber(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.FORMAT)
                return false
            } else if (input.length < MIN_APARTMENT_NUMBER) {
                _showApartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.MIN)
                return false
            }
        }
        _showApartmentNumberError.value = Optional.empty()
        return true
    }

    /**
     * Empty is allowed. Example: "abc" gives FORMAT, "1099" gives MIN because it is below
     * MAX_BUILD_YEAR, and a year above the injected calendar's YEAR field gives MAX.
     */
    @VisibleForTesting
    fun validateConstructionYear(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.FORMAT)
                return false
            } else if (input.toInt() < MAX_BUILD_YEAR) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MIN)
                return false
            } else if (input.toInt() > calendar.get(Calendar.YEAR)) {
                _showConstructionYearError.value = Optional.of(MyHomeConstructionYearError.MAX)
                return false
            }
        }
        _showConstructionYearError.value = Optional.empty()
        return true
    }

    /**
     * Empty is allowed; non-integer text gives FORMAT and "0" gives MIN.
     */
    @VisibleForTesting
    fun validateLandArea(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showLandAreaError.value = Optional.of(MyHomeLandAreaError.FORMAT)
                return false
            } else if (input.toInt() < MIN_AREA) {
                _showLandAreaError.value = Optional.of(MyHomeLandAreaError.MIN)
                return false
            }
        }
        _showLandAreaError.value = Optional.empty()
        return true
    }

    /**
     * Empty is allowed; non-integer text gives FORMAT, a negative value gives MIN, and zero
     * passes.
     */
    @VisibleForTesting
    fun validateMonthlyFee(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.FORMAT)
                return false
            } else if (input.toInt() < 0) {
                _showMonthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.MIN)
                return false
            }
        }
        _showMonthlyFeeError.value = Optional.empty()
        return true
    }

    /**
     * Required. Input reaches here already stripped of whitespace by updatePostalCode, so the
     * regex sees five digits, as in "12345".
     */
    @VisibleForTesting
    fun validatePostalCodeInput(input: String): Boolean {
        if (input.isEmpty()) {
            _showPostalCodeError.value = Optional.of(MyHomePostalCodeError.REQUIRED)
            return false
        } else if (!input.matches(POSTAL_CODE_REGEX)) {
            _showPostalCodeError.value = Optional.of(MyHomePostalCodeError.FORMAT)
            return false
        } else {
            _showPostalCodeError.value = Optional.empty()
        }
        return true
    }

    /**
     * Empty is allowed. Commas are not converted, so "12,5" gives FORMAT; "0.5" gives MIN and
     * "1000.5" gives MAX.
     */
    @VisibleForTesting
    fun validateSupplementalArea(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toDoubleOrNull() == null) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.FORMAT)
                return false
            } else if (input.toDouble() < MIN_AREA) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MIN)
                return false
            } else if (input.toDouble() > MAX_AREA) {
                _showSupplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MAX)
                return false
            }
        }
        _showSupplementalAreaError.value = Optional.empty()
        return true
    }

    /**
     * Required. Commas become dots first, so "45,5" passes as 45.5, "0,5" gives MIN and "1001"
     * gives MAX.
     */
    @VisibleForTesting
    fun validateTotalAreaInput(input: String): Boolean {
        val sanitizedInput = input.replace(",", ".")
        if (sanitizedInput.isEmpty()) {
            _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.REQUIRED)
            return false
        } else if (sanitizedInput.toDoubleOrNull() == null) {
            _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.FORMAT)
            return false
        } else if (sanitizedInput.toDouble() < MIN_AREA) {
            _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MIN)
            return false
        } else if (sanitizedInput.toDouble() > MAX_AREA) {
            _showTotalAreaError.value = Optional.of(MyHomeTotalAreaError.MAX)
            return false
        }
        _showTotalAreaError.value = Optional.empty()
        return true
    }

    /**
     * Checks run in this order: empty, not a number, above MAX_ROOMS, regex shape, then below 1.
     * Examples: "3,5" passes; "3.4" parses but fails the regex with FORMAT; "0.5" passes the regex
     * but gives MIN.
     */
    @VisibleForTesting
    fun validateTotalRoomsInput(input: String): Boolean {
        val sanitizedInput = input.replace(",", ".")
        if (sanitizedInput.isEmpty()) {
            _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.REQUIRED)
            return false
        } else if (sanitizedInput.toFloatOrNull() == null) {
            _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
            return false
        } else if (sanitizedInput.toFloat() > MAX_ROOMS) {
            _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MAX)
            return false
        } else if (!sanitizedInput.matches(ROOMS_REGEX)) {
            _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
            return false
        } else if (sanitizedInput.toFloat() < MIN_AREA) {
            _showTotalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MIN)
            return false
        }

        _showTotalRoomsError.value = Optional.empty()
        return true
    }

    /**
     * Each prefilled check reports whether the user has entered anything in that step, independent
     * of validity.
     */
    fun isStep1Prefilled(): Boolean {
        return street.value.isNotNullNorBlank() ||
            streetNumber.value.isNotNullNorBlank() ||
            postalCode.value.isNotNullNorBlank()
    }

    /**
     * Returns true whenever a housing type other than NOT_SELECTED is chosen, with or without
     * tenancy.
     */
    fun isStep2Prefilled(): Boolean {
        return (housingType.value == HousingTypeEnum.ROW_HOUSE && tenancyType.value != null) ||
            (housingType.value != HousingTypeEnum.NOT_SELECTED)
    }

    fun isStep3Prefilled(): Boolean {
        return totalRooms.value.isNotNullNorBlank() ||
            totalArea.value.isNotNullNorBlank() ||
            constructionYear.value.isNotNullNorBlank() ||
            monthlyFee.value.isNotNullNorBlank() ||
            apartmentNumber.value.isNotNullNorBlank() ||
            supplementalArea.value.isNotNullNorBlank() ||
            landArea.value.isNotNullNorBlank()
    }

    /**
     * Both helpers set error messages first, so every field of the step shows its state even when
     * an earlier field already fails.
     */
    fun isStep1Valid(): Boolean {
        setStreetErrorMessage()
        setStreetNumberErrorMessage()

        // every check runs so that each field gets its error state
        val streetValid = isStreetValid()
        val streetNumberValid = isStreetNumberValid(_streetNumber.value)
        val postalCodeValid = validatePostalCodeInput(_postalCode.value)
        return streetValid && streetNumberValid && postalCodeValid
    }

    /**
     * Sets both error flags before returning, so a row house without tenancy shows only the
     * tenancy error while a missing type shows the type error.
     */
    fun isStep2Valid(): Boolean {
        _showHousingTypeError.value = !isHousingTypeValid(_housingType.value)
        _showTenancyError.value = !isTenancyValid(_tenancyType.value, _housingType.value)

        return isHousingTypeValid(_housingType.value) && isTenancyValid(_tenancyType.value, _housingType.value)
    }

    /**
     * Precondition: a housing type must be selected, since NOT_SELECTED reaches the else branch
     * and throws.
     */
    fun isStep3Valid(): Boolean {
        // every validator runs so that each field gets its error state
        val totalRoomsValid = validateTotalRoomsInput(_totalRooms.value)
        val totalAreaValid = validateTotalAreaInput(_totalArea.value)
        val constructionYearValid = validateConstructionYear(_constructionYear.value)

        // Each branch validates only the fields that apply to that type: apartments check fee and
        // apartment number, houses check supplemental and land area, and row houses add the fee
        // only under TenantOwnership.
        val hasExtraValidInputs = when (_housingType.value) {
            HousingTypeEnum.APARTMENT -> {
                val monthlyFeeValid = validateMonthlyFee(_monthlyFee.value)
                val apartmentNumberValid = validateApartmentNumber(_apartmentNumber.value)
                monthlyFeeValid && apartmentNumberValid
            }

            HousingTypeEnum.HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                val landAreaValid = validateLandArea(_landArea.value)
                supplementalAreaValid && landAreaValid
            }

            HousingTypeEnum.ROW_HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(_supplementalArea.value)
                val landAreaValid = validateLandArea(_landArea.value)
                val monthlyFeeValid = if (_tenancyType.value == TenancyType.TenantOwnership) {
                    validateMonthlyFee(_monthlyFee.value)
                } else {
                    true
                }
                supplementalAreaValid && landAreaValid && monthlyFeeValid
            }

            else -> {
                // Reached for NOT_SELECTED and any other type without a branch; step 2 validation
                // is expected to prevent this.
                throw IllegalStateException(
                    "MyHomeRegisterViewModel: invalid housing type ${_housingType.value}"
                )
            }
        }

        return totalRoomsValid && totalAreaValid && constructionYearValid && hasExtraValidInputs
    }

    fun updateApartmentNumber(apartmentNumber: String) {
        _apartmentNumber.value = apartmentNumber
    }

    fun updateConstructionYear(constructionYear: String) {
        _constructionYear.value = constructionYear
    }

    /**
     * Tenancy is cleared on every type change, so switching to ROW_HOUSE requires choosing tenure
     * again.
     */
    fun updateHousingType(housingType: HousingTypeEnum) {
        _housingType.value = housingType
        _tenancyType.value = null
        _showHousingTypeError.value = !isHousingTypeValid(_housingType.value)
    }

    fun updateLandArea(landArea: String) {
        _landArea.value = landArea
    }

    fun updateMonthlyFee(monthlyFee: String) {
        _monthlyFee.value = monthlyFee
    }

    /**
     * Whitespace is stripped as the user types, so "123 45" is stored as "12345".
     */
    fun updatePostalCode(input: String) {
        _postalCode.value = input.filterNot { it.isWhitespace() }
    }

    /**
     * Writing streetSearchEntry triggers a new debounced search, and clearing streetId forces the
     * user to pick a suggestion again.
     */
    fun updateStreet(input: String) {
        streetSearchEntry.value = input
        _street.value = input
        streetId = null
    }

    /**
     * Each keystroke schedules a geocode; updateCoordinates cancels the previous pending one.
     */
    fun updateStreetNumber(input: String) {
        _streetNumber.value = input
        updateCoordinates()
    }

    fun updateSupplementalArea(supplementalArea: String) {
        _supplementalArea.value = supplementalArea
    }

    /**
     * Recomputes the tenancy error immediately so picking a tenure clears a shown error.
     */
    fun updateTenancy(tenancy: TenancyType?) {
        _tenancyType.value = tenancy
        _showTenancyError.value = !isTenancyValid(_tenancyType.value, _housingType.value)
    }

    fun updateTotalArea(area: String) {
        _totalArea.value = area
    }

    fun updateTotalRooms(rooms: String) {
        _totalRooms.value = rooms
    }

    /**
     * Numbers are parsed leniently: commas in area and rooms become dots, unparseable area or
     * rooms become 0.0, other unparseable numbers become null, and a missing streetId is sent as
     * an empty string. Type-specific fields come from the getters above.
     */
    fun registerMyHome() {
        val myHome = MyHomeData(
            apartmentNumber = getApartmentNumber(),
            constructionYear = _constructionYear.value.toIntOrNull(),
            housingType = _housingType.value,
            landArea = getLandArea(),
            livingArea = _totalArea.value.replace(",", ".").toDoubleOrNull() ?: 0.0,
            monthlyFee = getMonthlyFee(),
            numberOfRooms = _totalRooms.value.replace(",", ".").toDoubleOrNull() ?: 0.0,
            postalCode = _postalCode.value,
            streetId = streetId ?: "",
            streetNumber = _streetNumber.value,
            supplementalArea = getSupplementalArea(),
            tenure = tenure
        )
        updateHome(myHome)
    }

    fun resetSaveHomeErrorState() {
        _showSaveHomeError.value = false
    }

    /**
     * Matches the chosen display string against the current suggestions; no match does nothing.
     * Writing _street directly, not streetSearchEntry, avoids starting another search for the
     * chosen name.
     */
    fun selectLocation(location: String?) {
        autoCompleteItems.value.firstOrNull { it.second == location }?.let {
            streetId = it.first.location?.id
            _street.value = getDisplayName(it.first)
            clearAutoCompleteList()
            updateCoordinates()
        }
    }

    /**
     * Blank street skips the error message and only refreshes coordinates; non-blank text shows
     * REQUIRED until a suggestion has been picked.
     */
    fun validateStreetInputAfterFocusChange() {
        if (_street.value.isNotNullNorBlank()) {
            setStreetErrorMessage()
        } else {
            updateCoordinates()
        }
    }

    /**
     * Same pattern as the street field: blank input refreshes coordinates, non-blank input shows
     * its format error.
     */
    fun validateStreetNumberInputAfterFocusChange() {
        if (_streetNumber.value.isNotNullNorBlank()) {
            setStreetNumberErrorMessage()
        } else {
            updateCoordinates()
        }
    }

    companion object {
        /**
         * One or two digits, optionally a dot and a 5: "3", "12", "3.5" and "3." match, "3.4" and
         * "100" do not.
         */
        private val ROOMS_REGEX = Regex("^\\d{1,2}\\.?5?\$")
        /**
         * First digit 1-9, up to two more digits, then an optional letter: "7", "123" and "12b"
         * match, "0" and "1234" do not.
         */
        private val STREET_NUMBER_REGEX = Regex("^[1-9]{1}([0-9]?){1,2}[a-zA-Z]?\$")
        /**
         * Three digits, optional whitespace, two digits: "12345" and "123 45" match.
         */
        private val POSTAL_CODE_REGEX = Regex("^[0-9]{3}\\s?[0-9]{2}$")

        /**
         * Upper bound for total and supplemental area.
         */
        private const val MAX_AREA = 1000
        /**
         * Used as the lowest accepted construction year.
         */
        private const val MAX_BUILD_YEAR = 1100
        private const val MAX_ROOMS = 99
        /**
         * Compared against the number of characters of the apartment number, not its value.
         */
        private const val MIN_APARTMENT_NUMBER = 4
        /**
         * Lower bound for total, supplemental and land area and also for the number of rooms.
         */
        private const val MIN_AREA = 1
        /**
         * Pause in street typing before a lookup starts; the map delay is the wait before each
         * geocode.
         */
        private const val SEARCH_THRESHOLD_MILLIS = 300L
        private const val UPDATE_MAP_THRESHOLD_MILLIS = 300L
    }
}
