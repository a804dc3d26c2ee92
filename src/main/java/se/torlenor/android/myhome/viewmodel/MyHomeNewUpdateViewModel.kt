/*
 * Holds the editable form state for updating a followed home and validates and saves it. A home
 * comes in either directly through loadHome or by id through getCurrentHomeData, which reads the
 * repository. Either way its details are copied into string and condition StateFlows that the UI
 * observes and edits through the setters. Validation methods read those flows and write per-field
 * Optional error flows, with the loaded home's housing form choosing which fields apply. saveHome
 * turns the current flow values into a HomeUpdate and reports the result through the success flow.
 */
package se.torlenor.android.myhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.corehome.domain.extensions.toDisplayString
import se.torlenor.android.corehome.domain.model.MissingRequiredField
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalRoomsError
import unnamed.FollowedHomesRepository
import unnamed.HomeUpdate
import unnamed.MyHome
import unnamed.ListingOwnershipType
import unnamed.toTenure

/**
 * The clock and time zone are used only to find the current year for the construction-year upper
 * bound, and the repository is used both to find a followed home by id and to send the update.
 */
@HiltViewModel
class MyHomeNewUpdateViewModel @Inject constructor(

    private val clock: Clock,
    private val timeZone: TimeZone,
    private val homeRepository: FollowedHomesRepository,

    ) : ViewModel() {

    /**
     * Loaded home. Its housing form picks the validation and parsing branches, its id is the
     * update target, and its address fills the update. It stays null until a home is loaded, and
     * is set back to null when an id lookup finds nothing.
     */
    private var home: MyHome? = null

    /**
     * Text fields hold raw user input; an empty string means no value, and parsing happens only
     * when validating or building the update.
     */
    private val _livingArea = MutableStateFlow("")
    val livingArea: StateFlow<String> = _livingArea

    private val _totalRooms = MutableStateFlow("")
    val totalRooms: StateFlow<String> = _totalRooms

    private val _supplementalArea = MutableStateFlow("")
    val supplementalArea: StateFlow<String> = _supplementalArea

    private val _landArea = MutableStateFlow("")
    val landArea: StateFlow<String> = _landArea

    private val _constructionYear = MutableStateFlow("")
    val constructionYear: StateFlow<String> = _constructionYear

    private val _monthlyFee = MutableStateFlow("")
    val monthlyFee: StateFlow<String> = _monthlyFee

    /**
     * Three nullable scores, all null until loaded or set.
     */
    private val _homeCondition = MutableStateFlow(HomeCondition(null, null, null))
    val homeCondition: StateFlow<HomeCondition> = _homeCondition

    /**
     * Null until a tenure is loaded or chosen; hasRequiredFields treats null as missing for row
     * houses without a stored tenure.
     */
    private val _tenancyType = MutableStateFlow<ListingOwnershipType?>(null)
    val tenancyType: StateFlow<ListingOwnershipType?> = _tenancyType

    /**
     * Once true it stays true until resetSuccess is called.
     */
    private val _success = MutableStateFlow(false)
    val success: StateFlow<Boolean> = _success

    /**
     * Set to true when updateHome returns LegacyError.
     */
    private val _error = MutableStateFlow(false)


    // Validation
    private val _totalRoomsError = MutableStateFlow(Optional.empty<MyHomeTotalRoomsError>())
    /**
     * An empty Optional means no error is shown for that field; each validator writes only its own
     * error flow.
     */
    val showTotalRoomsError: StateFlow<Optional<MyHomeTotalRoomsError>> = _totalRoomsError

    private val _livingAreaError = MutableStateFlow(Optional.empty<MyHomeTotalAreaError>())
    val livingAreaError: StateFlow<Optional<MyHomeTotalAreaError>> = _livingAreaError

    private val _supplementalAreaError =
        MutableStateFlow(Optional.empty<MyHomeSupplementalAreaError>())
    val showSupplementalAreaError: StateFlow<Optional<MyHomeSupplementalAreaError>> =
        _supplementalAreaError

    private val _landAreaError = MutableStateFlow(Optional.empty<MyHomeLandAreaError>())
    val showLandAreaError: StateFlow<Optional<MyHomeLandAreaError>> = _landAreaError

    private val _constructionYearError =
        MutableStateFlow(Optional.empty<MyHomeConstructionYearError>())
    val showConstructionYearError: StateFlow<Optional<MyHomeConstructionYearError>> =
        _constructionYearError

    private val _monthlyFeeError = MutableStateFlow(Optional.empty<MyHomeMonthlyFeeError>())
    val showMonthlyFeeError: StateFlow<Optional<MyHomeMonthlyFeeError>> = _monthlyFeeError

    /**
     * Written only by validateTenancy, so it changes only when hasRequiredFields needs a tenure.
     */
    private val _tenancyMissing = MutableStateFlow(false)
    val tenancyMissing: StateFlow<Boolean> = _tenancyMissing


    /**
     * Null details become empty strings. Living area, rooms and supplemental area go through
     * toDisplayString, while land area, fee and year use plain toString. Error flows are not reset
     * here.
     */
    fun loadHome(home: MyHome) {
        this.home = home
        _livingArea.value = home.details.livingArea?.toDisplayString() ?: ""
        _totalRooms.value = home.details.numberOfRooms?.toDisplayString() ?: ""
        _landArea.value = home.details.landArea?.toString() ?: ""
        _supplementalArea.value = home.details.supplementalArea?.toDisplayString() ?: ""
        _monthlyFee.value = home.details.monthlyFee?.toString() ?: ""
        _constructionYear.value = home.details.constructionYear?.toString() ?: ""
        _homeCondition.value = home.details.condition
        _tenancyType.value = toTenure(home.details.tenure)
    }

    /**
     * Suspends in viewModelScope until the followed-homes flow emits its first WrappedSuccess,
     * then stops collecting. If the flow ends without one, nothing changes. If no home has the id,
     * only home is cleared and the text flows keep their earlier values.
     */
    fun getCurrentHomeData(homeId: String) {
        viewModelScope.launch {
            homeRepository.getFollowedHomes().firstOrNull { it is ResultWrapper.WrappedSuccess }?.let {
                val myHome = (it as ResultWrapper.WrappedSuccess).data?.find { d -> d.id == homeId }
                if (myHome != null) {
                    loadHome(home = myHome)
                } else {
                    home = null
                }
            }
        }
    }

    /**
     * Resets text, condition and field errors only; home, tenancy, success and tenancyMissing keep
     * their values.
     */
    fun clearInputs() {
        this._livingArea.value = ""
        this._totalRooms.value = ""
        this._supplementalArea.value = ""
        this._landArea.value = ""
        this._constructionYear.value = ""
        this._monthlyFee.value = ""
        this._homeCondition.value = HomeCondition(null, null, null)

        this._livingAreaError.value = Optional.empty()
        this._totalRoomsError.value = Optional.empty()
        this._supplementalAreaError.value = Optional.empty()
        this._landAreaError.value = Optional.empty()
        this._constructionYearError.value = Optional.empty()
        this._monthlyFeeError.value = Optional.empty()
    }

    /**
     * copy keeps the other two scores as they are; the same holds for setKitchen and
     * setOtherRooms.
     */
    fun setBathroom(score: Float?) {
        _homeCondition.value = _homeCondition.value.copy(bathroom = score)
    }

    fun setKitchen(score: Float?) {
        _homeCondition.value = _homeCondition.value.copy(kitchen = score)
    }

    fun setOtherRooms(score: Float?) {
        _homeCondition.value = _homeCondition.value.copy(otherRooms = score)
    }

    fun setTenancyType(tenancyType: ListingOwnershipType) {
        _tenancyType.value = tenancyType
    }

    /**
     * These setters store text unchecked; errors update only when a validator runs.
     */
    fun setLivingArea(area: String) {
        _livingArea.value = area
    }

    fun updateTotalRooms(rooms: String) {
        _totalRooms.value = rooms
    }

    fun updateSupplementalArea(supplementalArea: String) {
        this._supplementalArea.value = supplementalArea
    }

    fun updateLandArea(landArea: String) {
        this._landArea.value = landArea
    }

    fun updateConstructionYear(constructionYear: String) {
        this._constructionYear.value = constructionYear
    }

    fun updateMonthlyFee(monthlyFee: String) {
        this._monthlyFee.value = monthlyFee
    }

    /**
     * A StateFlow does not re-emit an equal value, so success must be set back to false before a
     * later save can signal true again.
     */
    fun resetSuccess() {
        _success.value = false
    }

    private fun setError() {
        _error.value = true
    }

    private fun setSuccess() {
        _success.value = true
    }

    /**
     * Does no validation of its own and sends whatever toHomeUpdate builds. With no home loaded,
     * the id sent is an empty string. Only the success or error flag changes afterwards.
     */
    fun saveHome() {
        viewModelScope.launch {
            when (homeRepository.updateHome(toHomeUpdate(), home?.id ?: "")) {
                is LegacyResult.LegacySuccess -> {
                    setSuccess()
                }

                is LegacyResult.LegacyError -> {
                    setError()
                }
            }
        }
    }

    /**
     * Checks only the fields the stored home lacks, not the whole form. For example, a home with a
     * null living area and empty input sets the REQUIRED error and returns false. With no home
     * loaded the missing list is empty, so this returns true.
     */
    fun hasRequiredFields(): Boolean {
        val missingFields = missingRequiredFields()
        val needsLivingArea = missingFields.contains(MissingRequiredField.LIVING_AREA)
        val livingAreaValid = if (needsLivingArea) validateLivingArea(_livingArea.value) else true
        val needsTenure = missingFields.contains(MissingRequiredField.TENURE)
        val tenureValid = if (needsTenure) validateTenancy(_tenancyType.value) else true
        return livingAreaValid && tenureValid
    }

    /**
     * Every validator runs into its own val before the results are combined, so each applicable
     * error flow is refreshed even after an earlier failure. For a null home or any housing form
     * other than house, row house or apartment, this throws IllegalStateException after the rooms,
     * living-area and year checks have run.
     */
    fun isFormValid(): Boolean {
        val roomsValid = validateTotalRooms(_totalRooms.value)
        val livingValid = validateLivingArea(_livingArea.value)

        val conditionValid = validateConstructionYear(_constructionYear.value)
        val typeSpecificValid = when (home?.housingForm) {
            HousingFormEnum.HOUSE -> {
                val secondaryValid = validateSupplementalArea(_supplementalArea.value)
                val landValid = validateLandArea(_landArea.value)
                secondaryValid && landValid
            }

            HousingFormEnum.ROW_HOUSE -> {
                val secondaryValid = validateSupplementalArea(_supplementalArea.value)
                val landValid = validateLandArea(_landArea.value)
                // The fee requirement follows the tenure stored on the home, not the tenancy
                // currently selected in _tenancyType.
                val tenantValid = toTenure(home?.details?.tenure).let {
                    if (it == ListingOwnershipType.TenantOwnership) {
                        validateMonthlyFee(_monthlyFee.value)
                    } else {
                        true
                    }
                }
                secondaryValid && landValid && tenantValid
            }

            HousingFormEnum.APARTMENT -> validateMonthlyFee(_monthlyFee.value)
            else -> throw IllegalStateException("MyHomeRegisterViewModel: invalid housing type ${home?.housingForm}")
        }

        return roomsValid && livingValid && conditionValid && typeSpecificValid
    }

    /**
     * Commas become dots first, so "1,5" is checked as "1.5". The checks run in a fixed order: ""
     * gives REQUIRED, "abc" gives FORMAT, "120" gives MAX, "2.25" fails the regex with FORMAT, and
     * "0.5" passes the regex but gives MIN.
     */
    fun validateTotalRooms(input: String): Boolean {
        val formattedInput = input.replace(",", ".")
        if (formattedInput.isEmpty()) {
            _totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.REQUIRED)
            return false
        }
        if (formattedInput.toFloatOrNull() == null) {
            _totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
            return false
        }
        // Because MAX comes before the regex, "100" reports MAX rather than FORMAT.
        if (formattedInput.toFloat() > 99) {
            _totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MAX)
            return false
        }
        if (!totalRoomsValidationRegex.matches(formattedInput)) {
            _totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.FORMAT)
            return false
        }
        if (formattedInput.toFloat() < 1) {
            _totalRoomsError.value = Optional.of(MyHomeTotalRoomsError.MIN)
            return false
        }
        _totalRoomsError.value = Optional.empty()
        return true
    }

    /**
     * Also accepts a comma decimal. The bounds are inclusive: "1" and "1000" pass, "0,5" gives MIN
     * and "1000.1" gives MAX.
     */
    fun validateLivingArea(input: String): Boolean {
        val formattedInput = input.replace(",", ".")
        if (formattedInput.isEmpty()) {
            _livingAreaError.value = Optional.of(MyHomeTotalAreaError.REQUIRED)
            return false
        }
        if (formattedInput.toDoubleOrNull() == null) {
            _livingAreaError.value = Optional.of(MyHomeTotalAreaError.FORMAT)
            return false
        }
        if (formattedInput.toDouble() < 1) {
            _livingAreaError.value = Optional.of(MyHomeTotalAreaError.MIN)
            return false
        }
        if (formattedInput.toDouble() > 1000) {
            _livingAreaError.value = Optional.of(MyHomeTotalAreaError.MAX)
            return false
        }
        _livingAreaError.value = Optional.empty()
        return true
    }

    /**
     * Optional field, so empty input clears the error and passes. No comma replacement happens
     * here, so "12,5" gives FORMAT while "12.5" passes.
     */
    private fun validateSupplementalArea(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toDoubleOrNull() == null) {
                _supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.FORMAT)
                return false
            } else if (input.toDouble() < 1) {
                _supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MIN)
                return false
            } else if (input.toDouble() > 1000) {
                _supplementalAreaError.value = Optional.of(MyHomeSupplementalAreaError.MAX)
                return false
            } else {
                _supplementalAreaError.value = Optional.empty()
                return true
            }
        }
        _supplementalAreaError.value = Optional.empty()
        return true
    }

    /**
     * Optional and whole numbers only: "12.5" gives FORMAT, "0" gives MIN, and there is no upper
     * bound.
     */
    private fun validateLandArea(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _landAreaError.value = Optional.of(MyHomeLandAreaError.FORMAT)
                return false
            } else if (input.toInt() < 1) {
                _landAreaError.value = Optional.of(MyHomeLandAreaError.MIN)
                return false
            } else {
                _landAreaError.value = Optional.empty()
                return true
            }
        }
        _landAreaError.value = Optional.empty()
        return true
    }

    /**
     * Optional. The accepted range runs from 1100 to the current year in the injected time zone,
     * both inclusive. If the clock's year is Y, then Y passes and Y+1 gives MAX.
     */
    private fun validateConstructionYear(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _constructionYearError.value = Optional.of(MyHomeConstructionYearError.FORMAT)
                return false
            } else if (input.toInt() < 1100) {
                _constructionYearError.value = Optional.of(MyHomeConstructionYearError.MIN)
                return false
            } else if (input.toInt() > clock.now().toLocalDateTime(timeZone).year) {
                _constructionYearError.value = Optional.of(MyHomeConstructionYearError.MAX)
                return false
            } else {
                _constructionYearError.value = Optional.empty()
                return true
            }
        }
        _constructionYearError.value = Optional.empty()
        return true
    }

    /**
     * Optional, whole numbers of zero or more: "0" passes, "-5" gives MIN and "12.5" gives FORMAT.
     */
    private fun validateMonthlyFee(input: String): Boolean {
        if (input.isNotEmpty()) {
            if (input.toIntOrNull() == null) {
                _monthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.FORMAT)
                return false
            } else if (input.toInt() < 0) {
                _monthlyFeeError.value = Optional.of(MyHomeMonthlyFeeError.MIN)
                return false
            } else {
                _monthlyFeeError.value = Optional.empty()
                return true
            }
        }
        _monthlyFeeError.value = Optional.empty()
        return true
    }

    /**
     * Sets tenancyMissing as a side effect, so the flag reflects the latest required-field check.
     */
    private fun validateTenancy(tenancy: ListingOwnershipType?): Boolean {
        _tenancyMissing.value = tenancy == null
        return tenancy != null
    }

    /**
     * Looks at the stored home's details, not the user's input. Tenure counts as required only for
     * row houses.
     */
    private fun missingRequiredFields(): List<MissingRequiredField> {
        val home = this.home ?: return emptyList()

        return buildList {
            if (home.details.livingArea == null) add(MissingRequiredField.LIVING_AREA)
            if (home.housingForm == HousingFormEnum.ROW_HOUSE && home.details.tenure == null) add(MissingRequiredField.TENURE)
        }
    }

    /**
     * Empty or unparseable text becomes null. Only living area and rooms convert commas before
     * parsing. Without a loaded home, address fields fall back to empty strings and the housing
     * form to UNKNOWN.
     */
    fun toHomeUpdate() = HomeUpdate(
        apartmentNumber = this.home?.address?.apartmentNumber ?: "",
        constructionYear = _constructionYear.value.toIntOrNull(),
        housingForm = this.home?.housingForm ?: HousingFormEnum.UNKNOWN,
        landArea = parsedLandArea(),
        livingArea = _livingArea.value.replace(",", ".").toDoubleOrNull(),
        monthlyFee = parsedMonthlyFee(),
        numberOfRooms = _totalRooms.value.replace(",", ".").toDoubleOrNull(),
        streetNumber = this.home?.address?.streetNumber ?: "",
        supplementalArea = parsedSupplementalArea(),
        tenure = _tenancyType.value,
        condition = _homeCondition.value,
        streetName = this.home?.address?.streetName ?: "",
        postalArea = this.home?.address?.postalArea ?: "",
    )

    /**
     * Land area is always null for apartments and parsed as a whole number for every other form.
     */
    private fun parsedLandArea(): Int? {
        return when (home?.housingForm) {
            HousingFormEnum.APARTMENT -> null
            else -> _landArea.value.toIntOrNull()
        }
    }

    /**
     * A fee is sent only for apartments and for row houses whose stored tenure is
     * TenureEnum.TENANT_OWNERSHIP; houses and unknown forms send null.
     */
    private fun parsedMonthlyFee(): Int? {
        return when (home?.housingForm) {
            HousingFormEnum.APARTMENT -> _monthlyFee.value.toIntOrNull()
            HousingFormEnum.ROW_HOUSE -> {
                if (home?.details?.tenure == TenureEnum.TENANT_OWNERSHIP) {
                    _monthlyFee.value.toIntOrNull()
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Null for apartments. For other forms the text is parsed as-is, so a comma decimal becomes
     * null.
     */
    private fun parsedSupplementalArea(): Double? {
        return when (home?.housingForm) {
            HousingFormEnum.APARTMENT -> null
            else -> _supplementalArea.value.toDoubleOrNull()
        }
    }

    /**
     * For example, "3", "12.5" and "4.0" match, while "3.25", "100" and ".5" do not.
     */
    companion object {
        // One or two digits, optionally followed by ".0" or ".5"
        private val totalRoomsValidationRegex = Regex("^\\d{1,2}(\\.0|\\.5)?$")
    }

}
