/*
 * Holds the state of a multi-step form for registering a home: the address, the housing type and
 * tenancy, then sizes, construction year, fee and apartment number. The UI writes through the
 * on/set methods and observes read-only StateFlow views of private MutableStateFlows. Street-name
 * text drives an autocomplete search, and picking a result supplies locationId. Street or number
 * changes schedule a delayed geocode into coordinatesState. validateStreetStep and
 * validateHousingStep gate the first two steps, and isFormValid gates the rest and fills the
 * per-field error flows. submitHome then builds a MyHomeSaveRequest that saveHome sends in the
 * background, reporting the outcome through two boolean flags.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import extensions.isNotNullOrBlank
import extensions.isNotNullOrEmpty
import extensions.joinToDisplayString
import housing.TenancyEnum
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import logging.ErrorLogger
import requests.MyHomeSaveRequest
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.myhome.view.HousingTypeEnum
import se.torlenor.android.myhome.view.root.Ga4MyHomeTracker
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation
import services.AutocompleteLocationsServices
import services.GeoCoderRepository
import services.MyHomeServices

/**
 * Every coroutine here runs in viewModelScope, so the autocomplete collector, a pending geocode
 * and a running save are cancelled when the ViewModel is cleared. Calendar is injected, so the
 * construction-year upper bound follows whatever year it holds.
 */
@HiltViewModel
class MyHomeRegisterStepsViewModel @Inject constructor(
    private val calendar: Calendar,
    private val autocompleteLocationsServices: AutocompleteLocationsServices,
    private val geoCoderRepository: GeoCoderRepository,
    private val myHomeServices: MyHomeServices,
    private val ga4Tracker: Ga4MyHomeTracker
) : ViewModel() {

    /**
     * Each entry pairs a location with the text shown for it, and onLocationSelected looks entries
     * up by that text.
     */
    @VisibleForTesting
    val autocompleteResults = MutableStateFlow<List<Pair<AutocompleteLocation, String>>>(listOf())

    @VisibleForTesting
    val saveSucceededFlag = MutableStateFlow<Boolean>(false)

    @VisibleForTesting
    val saveFailedFlag = MutableStateFlow<Boolean>(false)

    /**
     * Set only by picking an autocomplete result and cleared at the start of each search.
     * isStreetNameValid therefore fails for a street that was typed without picking a suggestion.
     */
    @VisibleForTesting
    var locationId: String? = null

    /**
     * onLocationSelected writes here without touching autocompleteQueryInput, so the chosen text
     * does not start a new search.
     */
    val streetNameInput = MutableStateFlow("")
    val streetNameState: StateFlow<String> = streetNameInput

    /**
     * Null until the first geocode finishes; afterwards it holds whatever
     * geoCoderRepository.geocode returned for the latest address.
     */
    private val coordinatesInput = MutableStateFlow<LatLng?>(null)
    val coordinatesState: StateFlow<LatLng?> = coordinatesInput

    private val streetNumberInput = MutableStateFlow("")
    val streetNumberState: StateFlow<String> = streetNumberInput

    private val postalCodeInput = MutableStateFlow("")
    val postalCodeState: StateFlow<String> = postalCodeInput

    private val housingTypeInput = MutableStateFlow(HousingTypeEnum.NOT_SELECTED)
    val housingTypeState: StateFlow<HousingTypeEnum> = housingTypeInput

    /**
     * Required only for ROW_HOUSE, and reset to null whenever the housing type changes.
     */
    private val tenancyInput = MutableStateFlow<TenancyEnum?>(null)
    val tenancyState: StateFlow<TenancyEnum?> = tenancyInput

    private val areaInput = MutableStateFlow("")
    val areaState: StateFlow<String> = areaInput

    private val roomsInput = MutableStateFlow("")
    val roomsState: StateFlow<String> = roomsInput

    private val supplementalAreaInput = MutableStateFlow("")
    val supplementalAreaState: StateFlow<String> = supplementalAreaInput

    private val landAreaInput = MutableStateFlow("")
    val landAreaState: StateFlow<String> = landAreaInput

    private val constructionYearInput = MutableStateFlow("")
    val constructionYearState: StateFlow<String> = constructionYearInput

    private val monthlyFeeInput = MutableStateFlow("")
    val monthlyFeeState: StateFlow<String> = monthlyFeeInput

    private val apartmentNumberInput = MutableStateFlow("")
    val apartmentNumberState: StateFlow<String> = apartmentNumberInput

    /**
     * Starts as null so the collector's filterNotNull skips the initial value. Because this is a
     * StateFlow, setting the same text twice in a row emits only once.
     */
    private val autocompleteQueryInput = MutableStateFlow<String?>(null)
    /**
     * Raised when a search begins and lowered by applySearchResults. A search cancelled by
     * mapLatest leaves it raised until the next search completes.
     */
    private val autocompleteLoadingInput = MutableStateFlow(false)

    val autocompleteLoadingState: StateFlow<Boolean> = autocompleteLoadingInput
    val autocompleteResultsState: StateFlow<List<Pair<AutocompleteLocation, String>>> = autocompleteResults

    val saveFailedState: StateFlow<Boolean> = saveFailedFlag
    val saveSucceededState: StateFlow<Boolean> = saveSucceededFlag

    /**
     * The boolean error flows for the first two steps are assigned only from the is...Valid checks
     * in this class.
     */
    val streetNameError = MutableStateFlow(false)
    val streetNameErrorState: StateFlow<Boolean> = streetNameError

    val streetNumberError = MutableStateFlow(false)
    val streetNumberErrorState: StateFlow<Boolean> = streetNumberError

    val postalCodeError = MutableStateFlow(false)
    val postalCodeErrorState: StateFlow<Boolean> = postalCodeError

    val housingTypeError = MutableStateFlow(false)
    val housingTypeErrorState: StateFlow<Boolean> = housingTypeError

    val tenancyError = MutableStateFlow(false)
    val tenancyErrorState: StateFlow<Boolean> = tenancyError

    /**
     * For the details fields, an empty Optional means no error, and otherwise the enum names the
     * failed rule. Each of these is written only by its validate method.
     */
    val totalRoomsError = MutableStateFlow(Optional.empty<MyHomeTotalRoomsError>())
    val totalRoomsErrorState: StateFlow<Optional<MyHomeTotalRoomsError>> = totalRoomsError

    val totalAreaError = MutableStateFlow(Optional.empty<MyHomeTotalAreaError>())
    val totalAreaErrorState: StateFlow<Optional<MyHomeTotalAreaError>> = totalAreaError

    val supplementalAreaError = MutableStateFlow(Optional.empty<MyHomeSupplementalAreaError>())
    val supplementalAreaErrorState: StateFlow<Optional<MyHomeSupplementalAreaError>> = supplementalAreaError

    val landAreaError = MutableStateFlow(Optional.empty<MyHomeLandAreaError>())
    val landAreaErrorState: StateFlow<Optional<MyHomeLandAreaError>> = landAreaError

    val constructionYearError = MutableStateFlow(Optional.empty<MyHomeConstructionYearError>())
    val constructionYearErrorState: StateFlow<Optional<MyHomeConstructionYearError>> = constructionYearError

    val monthlyFeeError = MutableStateFlow(Optional.empty<MyHomeMonthlyFeeError>())
    val monthlyFeeErrorState: StateFlow<Optional<MyHomeMonthlyFeeError>> = monthlyFeeError

    val apartmentNumberError = MutableStateFlow(Optional.empty<MyHomeApartmentNumberError>())
    val apartmentNumberErrorState: StateFlow<Optional<MyHomeApartmentNumberError>> = apartmentNumberError

    companion object {
        /**
         * Accepts one to three digits without a leading zero, plus an optional letter, e.g. "7",
         * "12B" or "999"; it rejects "0", "012", "1000" and "12BC". Regex.matches requires the
         * whole string to match.
         */
        private val streetNumberPattern = """[1-9][0-9]{0,2}[a-zA-Z]?""".toRegex()
        /**
         * Five digits with a non-zero first digit: "11455" matches, while "01234" and "1145" do
         * not.
         */
        private val postalCodePattern = """[1-9][0-9]{4}""".toRegex()
    }

    init {
        // Debounced street autocomplete for non-empty queries
        viewModelScope.launch {
            // mapLatest cancels a search that is still running when a newer query arrives, so
            // results for older text never reach applySearchResults. An empty query is dropped,
            // which leaves the previous results and locationId unchanged.
            autocompleteQueryInput
                .debounce(300)
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .mapLatest { autocompleteSearch(it) }
                .collect { applySearchResults(it) }
        }
    }

    /**
     * Every flag is assigned before returning, so all three fields show their state at once rather
     * than only the first failing one.
     */
    fun validateStreetStep(): Boolean {
        streetNameError.value = isStreetNameValid().not()
        streetNumberError.value = isStreetNumberValid(streetNumberInput.value).not()
        postalCodeError.value = isPostalCodeValid(postalCodeInput.value).not()

        return isStreetNameValid() && isStreetNumberValid(streetNumberInput.value) && isPostalCodeValid(postalCodeInput.value)
    }

    /**
     * Follows the same pattern as validateStreetStep. Tenancy counts as an error only when
     * ROW_HOUSE is chosen without a tenancy.
     */
    fun validateHousingStep(): Boolean {
        housingTypeError.value = isHousingTypeSelected(housingTypeInput.value).not()
        tenancyError.value = isTenancyValid(tenancyInput.value, housingTypeInput.value).not()

        return isHousingTypeSelected(housingTypeInput.value) && isTenancyValid(tenancyInput.value, housingTypeInput.value)
    }

    /**
     * Both flows receive the same text. The query flow feeds the autocomplete collector, while
     * streetNameInput is what the form displays and validates.
     */
    fun onStreetNameChanged(input: String) {
        autocompleteQueryInput.value = input
        streetNameInput.value = input
    }

    fun setPostalCode(input: String) {
        // Whitespace is stripped on entry, so "114 55" is stored as "11455", and submitHome sends
        // the compact form.
        postalCodeInput.value = input.filterNot { it.isWhitespace() }
    }

    /**
     * Matches by display text. A null or unknown address changes nothing, and if two results share
     * the same text, the first one wins.
     */
    fun onLocationSelected(address: String?) {
        autocompleteResults.value.find { it.second == address }?.let {
            locationId = it.first.location?.id
            // Written directly to streetNameInput instead of going through onStreetNameChanged, so
            // no search runs and the locationId just set is not cleared.
            streetNameInput.value = formatLocation(it.first)

            clearAutocompleteResults()
            // The street name changed, so the coordinates are looked up again for the new address.
            scheduleGeoCode()
        }
    }

    @VisibleForTesting
    fun clearAutocompleteResults() {
        autocompleteResults.value = listOf()
    }

    /**
     * Every keystroke reschedules the geocode, and only the last change within 300 ms triggers a
     * lookup.
     */
    fun setStreetNumber(input: String) {
        streetNumberInput.value = input

        scheduleGeoCode()
    }

    fun setHousingType(housingType: HousingTypeEnum) {
        housingTypeInput.value = housingType
        // Clearing tenancy means that switching to ROW_HOUSE always needs a fresh tenancy choice,
        // and leaving ROW_HOUSE drops any earlier choice.
        tenancyInput.value = null

        // Only the housing-type flag is refreshed here; the tenancy flag keeps its value until
        // setTenancy or validateHousingStep runs.
        housingTypeError.value = isHousingTypeSelected(housingTypeInput.value).not()
    }

    fun setTenancy(tenancy: TenancyEnum) {
        tenancyInput.value = tenancy

        tenancyError.value = isTenancyValid(tenancyInput.value, housingTypeInput.value).not()
    }

    /**
     * The detail setters store raw text without checking it; isFormValid validates it later.
     */
    fun setArea(area: String) {
        areaInput.value = area
    }

    fun setRooms(rooms: String) {
        roomsInput.value = rooms
    }

    fun setApartmentNumber(apartmentNumber: String) {
        apartmentNumberInput.value = apartmentNumber
    }

    fun setSupplementalArea(supplementalArea: String) {
        supplementalAreaInput.value = supplementalArea
    }

    fun setLandArea(landArea: String) {
        landAreaInput.value = landArea
    }

    fun setConstructionYear(constructionYear: String) {
        constructionYearInput.value = constructionYear
    }

    fun setMonthlyFee(monthlyFee: String) {
        monthlyFeeInput.value = monthlyFee
    }

    fun submitHome() {
        // Built from the current text without validation: unparsable area or rooms become 0.0, a
        // missing locationId becomes an empty string, and the OrNull helpers drop fields that do
        // not apply to the housing type.
        val saveRequest = MyHomeSaveRequest(
            apartmentNumberOrNull(),
            constructionYearInput.value.toIntOrNull(),
            housingTypeInput.value,
            landAreaOrNull(),
            areaInput.value.toDoubleOrNull() ?: 0.0,
            monthlyFeeOrNull(),
            roomsInput.value.toDoubleOrNull() ?: 0.0,
            postalCodeInput.value,
            locationId ?: "",
            streetNumberInput.value,
            supplementalAreaOrNull(),
            tenancyOrNull()
        )

        // The save runs in the background, and its outcome arrives later through
        // saveSucceededState or saveFailedState.
        saveHome(saveRequest)
    }

    /**
     * Only the failure flag can be reset; nothing in this class clears saveSucceededFlag.
     */
    fun clearSaveFailed() { saveFailedFlag.value = false }

    @VisibleForTesting
    fun currentAddress(): String {
        // A number that does not match streetNumberPattern, such as "0", is left out, so the
        // geocode uses the street name alone.
        return if (isStreetNumberValid(streetNumberInput.value)) {
            listOf(streetNameState.value, streetNumberState.value).joinToDisplayString()
        } else streetNameState.value
    }

    /**
     * Skips empty input so an untouched field shows no error; validateStreetStep flags an empty
     * field when the step is submitted.
     */
    fun updateStreetNameErrors() {
        if (streetNameInput.value.isNotNullOrEmpty()) {
            streetNameError.value = isStreetNameValid().not()
        }
    }
    fun updateStreetNumberErrors() {
        if (streetNumberInput.value.isNotNullOrEmpty()) {
            streetNumberError.value = isStreetNumberValid(streetNumberInput.value).not()
        }
    }

    /**
     * Runs inside mapLatest, so newer text can cancel it in the middle of a request.
     */
    private suspend fun autocompleteSearch(input: String): List<Pair<AutocompleteLocation, String>> {
        // Any new search invalidates the previous pick, so the user must choose a suggestion again
        // before the street step passes.
        locationId = null
        autocompleteLoadingInput.value = true
        return try {
            // Only STREET locations are requested, and each result is paired with the text from
            // formatLocation.
            autocompleteLocationsServices.search(input, locationTypes = listOf(LocationType.STREET))
                .map { location ->
                    Pair(location, formatLocation(location))
                }
        } catch (exception: Exception) {
            // A failure becomes a single result row whose text is the mapped error message. The
            // exception is not rethrown into the collector, which would otherwise stop collecting.
            listOf(
                Pair(
                    AutocompleteLocation(),
                    ErrorMapper.map(exception).getError()
                )
            )
        }
    }

    /**
     * Replaces the whole list and ends the loading state.
     */
    private fun applySearchResults(results: List<Pair<AutocompleteLocation, String>>) {
        autocompleteResults.value = results
        autocompleteLoadingInput.value = false
    }

    @VisibleForTesting
    fun formatLocation(autocompleteLocation: AutocompleteLocation): String {
        // Name, then the region after a comma when the region is non-empty. Name "Storgatan" with
        // region "Stockholm" gives "Storgatan, Stockholm"; with an empty region the result is just
        // "Storgatan".
        return autocompleteLocation.name.let { location ->
            autocompleteLocation.region.let { region ->
                if (region.isNotEmpty()) "$location, $region" else location
            }
        }
    }

    private fun markSaveSucceeded() { saveSucceededFlag.value = true }

    private fun markSaveFailed() { saveFailedFlag.value = true }

    /**
     * Kept so that scheduleGeoCode can cancel a pending lookup.
     */
    private var geoCodeJob: Job? = null

    /**
     * Each call cancels the previous delayed lookup and starts a new one. coordinatesInput
     * ends with the lookup for the latest address.
     */
    private fun scheduleGeoCode() {
        geoCodeJob?.cancel()
        geoCodeJob = viewModelScope.launch {
            delay(300)
            // currentAddress is read after the delay, so the lookup uses the fields as they are
            // when it fires, not as they were when it was scheduled.
            coordinatesInput.value = geoCoderRepository.geocode(currentAddress())
        }
    }

    @VisibleForTesting
    fun isPostalCodeValid(postalCode: String): Boolean {
        // Strips whitespace itself, so "114 55" passes even when the value did not come through
        // setPostalCode.
        val codeWithoutWhiteSpace = postalCode.filterNot { it.isWhitespace() }
        return postalCodePattern.matches(codeWithoutWhiteSpace)
    }

    @VisibleForTesting
    fun isStreetNameValid(): Boolean {
        // Needs both a picked location and non-blank text.
        return locationId.isNotNullOrEmpty() && streetNameState.value.isNotNullOrBlank()
    }

    @VisibleForTesting
    fun isStreetNumberValid(streetNumber: String): Boolean {
        return streetNumberPattern.matches(streetNumber)
    }

    @VisibleForTesting
    fun isHousingTypeSelected(housingType: HousingTypeEnum): Boolean {
        return housingType != HousingTypeEnum.NOT_SELECTED
    }

    @VisibleForTesting
    fun isTenancyValid(tenancy: TenancyEnum?, housingType: HousingTypeEnum): Boolean {
        // Only ROW_HOUSE requires a tenancy; for every other type, including NOT_SELECTED, a null
        // tenancy passes.
        return !(tenancy == null && housingType == HousingTypeEnum.ROW_HOUSE)
    }

    /**
     * A thrown exception and a false result both end in the failure flag, and the exception is
     * also logged.
     */
    private fun saveHome(homeSaveRequest: MyHomeSaveRequest) {
        viewModelScope.launch {
            runCatching {
                myHomeServices.saveMyHome(homeSaveRequest)
            }.onSuccess { result ->
                if (result) {
                    markSaveSucceeded()
                } else {
                    markSaveFailed()
                }
            }.onFailure {
                ErrorLogger.Timber.d(it)
                markSaveFailed()
            }
        }
    }

    @VisibleForTesting
    fun apartmentNumberOrNull(): String? {
        // The apartment number is sent only for APARTMENT, and then even when it is empty.
        return if (housingTypeInput.value == HousingTypeEnum.APARTMENT) apartmentNumberInput.value else null
    }

    @VisibleForTesting
    fun landAreaOrNull(): Int? {
        // Land and supplemental area are sent for every type except APARTMENT, NOT_SELECTED
        // included. Empty or unparsable text becomes null.
        return if (housingTypeInput.value != HousingTypeEnum.APARTMENT) landAreaInput.value.toIntOrNull() else null
    }

    @VisibleForTesting
    fun monthlyFeeOrNull(): Int? {
        // The fee applies to apartments and to cooperative row houses. A ROW_HOUSE with any other
        // tenancy sends null even if a fee was typed.
        if (housingTypeInput.value == HousingTypeEnum.APARTMENT ||
            (housingTypeInput.value == HousingTypeEnum.ROW_HOUSE && tenancyInput.value == TenancyEnum.Cooperative)
        ) {
            return monthlyFeeInput.value.toIntOrNull()
        }
        return null
    }

    @VisibleForTesting
    fun supplementalAreaOrNull(): Double? {
        return if (housingTypeInput.value != HousingTypeEnum.APARTMENT) supplementalAreaInput.value.toDoubleOrNull() else null
    }

    @VisibleForTesting
    fun tenancyOrNull(): TenancyEnum? {
        if (housingTypeInput.value == HousingTypeEnum.ROW_HOUSE) {
            return tenancyInput.value
        }

        return null
    }

    @VisibleForTesting
    fun validateTotalRooms(input: String): Boolean {
        // Checks run in order, and the first failure sets the error. "" is REQUIRED, "2.5" is
        // FORMAT because only whole numbers parse, "0" is MIN and "100" is MAX, while "4" passes
        // and clears the error.
        return when {
            input.isEmpty() -> false.also { totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.REQUIRED) }
            input.toIntOrNull() == null -> false.also { totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT) }
            input.toInt() < 1 -> false.also { totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MIN) }
            input.toInt() > 99 -> false.also { totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MAX) }
            else -> true.also { totalRoomsError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateTotalArea(input: String): Boolean {
        // Uses the same order as validateTotalRooms with a range of 1 to 1000. A decimal such as
        // "45.5" fails with FORMAT, although submitHome parses area as a Double.
        return when {
            input.isEmpty() -> false.also { totalAreaError.value = Optional.of(MyHomeTotalAreaError.REQUIRED) }
            input.toIntOrNull() == null -> false.also { totalAreaError.value = Optional.of(MyHomeTotalAreaError.FORMAT) }
            input.toInt() < 1 -> false.also { totalAreaError.value = Optional.of(MyHomeTotalAreaError.MIN) }
            input.toInt() > 1000 -> false.also { totalAreaError.value = Optional.of(MyHomeTotalAreaError.MAX) }
            else -> true.also { totalAreaError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateSupplementalArea(input: String): Boolean {
        // Optional, so an empty value passes and clears the error. Decimals parse here: "12.5"
        // passes, "0.5" is MIN and "1000.5" is MAX.
        return when {
            input.isEmpty() -> true.also { supplementalAreaError.value = Optional.empty() }
            input.toDoubleOrNull() == null -> false.also { supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.FORMAT) }
            input.toDouble() < 1 -> false.also { supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MIN) }
            input.toDouble() > 1000 -> false.also { supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MAX) }
            else -> true.also { supplementalAreaError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateLandArea(input: String): Boolean {
        // An optional whole number of at least 1, with no upper bound: "" passes and "0" is MIN.
        return when {
            input.isEmpty() -> true.also { landAreaError.value = Optional.empty() }
            input.toIntOrNull() == null -> false.also { landAreaError.value = Optional.of(MyHomeLandAreaError.FORMAT) }
            input.toInt() < 1 -> false.also { landAreaError.value = Optional.of(MyHomeLandAreaError.MIN) }
            else -> true.also { landAreaError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateConstructionYear(input: String): Boolean {
        // Optional, but a given year must lie between 1100 and the calendar's current year
        // inclusive. With the calendar at year Y, Y passes and Y+1 is MAX.
        return when {
            input.isEmpty() -> true.also { constructionYearError.value = Optional.empty() }
            input.toIntOrNull() == null -> false.also {
                constructionYearError.value = Optional.of(MyHomeConstructionYearError.FORMAT)
            }
            input.toInt() < 1100 -> false.also { constructionYearError.value = Optional.of(MyHomeConstructionYearError.MIN) }
            input.toInt() > calendar[Calendar.YEAR] -> false.also {
                constructionYearError.value = Optional.of(MyHomeConstructionYearError.MAX)
            }
            else -> true.also { constructionYearError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateMonthlyFee(input: String): Boolean {
        // Optional. Zero is allowed, and only negative values fail, with MIN.
        return when {
            input.isEmpty() -> true.also { monthlyFeeError.value = Optional.empty() }
            input.toIntOrNull() == null -> false.also { monthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.FORMAT) }
            input.toInt() < 0 -> false.also { monthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.MIN) }
            else -> true.also { monthlyFeeError.value = Optional.empty() }
        }
    }

    @VisibleForTesting
    fun validateApartmentNumber(input: String): Boolean {
        // Optional, but the value must parse as an integer and be at least four characters long as
        // typed. "123" is MIN, while "1201" and "0012" pass.
        return when {
            input.isEmpty() -> true.also { apartmentNumberError.value = Optional.empty() }
            input.toIntOrNull() == null -> false.also {
                apartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.FORMAT)
            }
            input.length < 4 -> false.also { apartmentNumberError.value = Optional.of(MyHomeApartmentNumberError.MIN) }
            else -> true.also { apartmentNumberError.value = Optional.empty() }
        }
    }

    /**
     * Each validator is called into its own variable before the results are combined, so every
     * error flow is refreshed in one pass. Chaining the calls with && would stop at the first
     * failure and leave later fields' errors stale.
     */
    fun isFormValid(): Boolean {
        val totalRoomsValid = validateTotalRooms(roomsInput.value)
        val totalAreaValid = validateTotalArea(areaInput.value)
        val constructionYearValid = validateConstructionYear(constructionYearInput.value)
        // Throws for NOT_SELECTED, so the housing step must pass first. The fields checked for
        // each type match the ones the OrNull helpers send.
        val housingTypeSpecificValid = when (housingTypeInput.value) {
            HousingTypeEnum.HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(supplementalAreaInput.value)
                val landAreaValid = validateLandArea(landAreaInput.value)
                supplementalAreaValid && landAreaValid
            }
            HousingTypeEnum.APARTMENT -> {
                val monthlyFeeValid = validateMonthlyFee(monthlyFeeInput.value)
                val apartmentNumberValid = validateApartmentNumber(apartmentNumberInput.value)
                monthlyFeeValid && apartmentNumberValid
            }
            HousingTypeEnum.ROW_HOUSE -> {
                val supplementalAreaValid = validateSupplementalArea(supplementalAreaInput.value)
                val landAreaValid = validateLandArea(landAreaInput.value)
                // A row house's fee is checked only when its tenancy is Cooperative, which is the
                // same case in which monthlyFeeOrNull sends it.
                val monthlyFeeValid = if (tenancyInput.value == TenancyEnum.Cooperative) validateMonthlyFee(monthlyFeeInput.value) else true
                supplementalAreaValid && landAreaValid && monthlyFeeValid
            }
            else -> error("MyHomeRegisterStepsViewModel: invalid housing type ${housingTypeInput.value}")
        }
        return totalRoomsValid && totalAreaValid && constructionYearValid && housingTypeSpecificValid
    }
}
