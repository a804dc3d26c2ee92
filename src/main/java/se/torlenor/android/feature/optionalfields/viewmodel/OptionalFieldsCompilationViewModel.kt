/*
 * Drives a step-by-step form that collects missing optional details for one followed home and then
 * saves them. On creation it loads the home matching homeId, hands it to the fields manager and
 * records how many fields were missing. Each field keeps its raw text and its shown error in
 * separate flows. The UI is expected to call update, then validate, then the next handler, which
 * stores the value in the manager and either requests the next step or, once the completed count
 * reaches the initial missing count, merges the values into the home and sends the update.
 * Navigation requests sit in uiState as one-shot values that the UI clears with
 * onNavigationConsumed.
 */
package se.torlenor.android.feature.optionalfields.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.corehome.domain.extensions.toHomeInputDataModel
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.feature.optionalfields.manager.OptionalFieldsManager
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsConstructionYearError
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsLandAreaError
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsMonthlyFeeError
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsSupplementalAreaError
import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsTotalRoomsError
import unnamed.FollowedHomesRepository
import unnamed.HomeUpdate
import unnamed.HomeOptionalFieldFactory
import unnamed.MyHome
import unnamed.NavigationTarget
import unnamed.OptionalFieldsUiState

@HiltViewModel(assistedFactory = OptionalFieldsCompilationViewModel.Factory::class)
class OptionalFieldsCompilationViewModel @AssistedInject constructor(
    @Assisted private val homeId: String,
    private val homeRepository: FollowedHomesRepository,
    private val fieldsManager: OptionalFieldsManager,
) : ViewModel() {

    /**
     * Set only by init once the matching home is found. It stays null if loading fails or is still
     * running, and saving then reports Error.
     */
    private var myHome: MyHome? = null

    /**
     * Starts with no missing fields, zero counts and no navigation target until init fills it in.
     */
    private val _uiState = MutableStateFlow(OptionalFieldsUiState(emptyList(), 0, 0, null))
    val uiState: StateFlow<OptionalFieldsUiState> = _uiState.asStateFlow()

    // Per-field input state
    private val _totalRooms = MutableStateFlow("")
    /**
     * Holds the text exactly as typed. It is checked only when validateTotalRooms runs, never on
     * update, and the other field flows below follow the same pattern.
     */
    val totalRooms: StateFlow<String> = _totalRooms
    private val _showTotalRoomsError = MutableStateFlow<OptionalFieldsTotalRoomsError?>(null)
    val showTotalRoomsError: StateFlow<OptionalFieldsTotalRoomsError?> = _showTotalRoomsError

    private val _supplementalArea = MutableStateFlow("")
    val supplementalArea: StateFlow<String> = _supplementalArea
    private val _showSupplementalAreaError = MutableStateFlow<OptionalFieldsSupplementalAreaError?>(null)
    val showSupplementalAreaError: StateFlow<OptionalFieldsSupplementalAreaError?> = _showSupplementalAreaError

    private val _landArea = MutableStateFlow("")
    val landArea: StateFlow<String> = _landArea
    private val _showLandAreaError = MutableStateFlow<OptionalFieldsLandAreaError?>(null)
    val showLandAreaError: StateFlow<OptionalFieldsLandAreaError?> = _showLandAreaError

    private val _constructionYear = MutableStateFlow("")
    val constructionYear: StateFlow<String> = _constructionYear
    private val _showConstructionYearError = MutableStateFlow<OptionalFieldsConstructionYearError?>(null)
    val showConstructionYearError: StateFlow<OptionalFieldsConstructionYearError?> = _showConstructionYearError

    private val _monthlyFee = MutableStateFlow("")
    val monthlyFee: StateFlow<String> = _monthlyFee
    private val _showMonthlyFeeError = MutableStateFlow<OptionalFieldsMonthlyFeeError?>(null)
    val showMonthlyFeeError: StateFlow<OptionalFieldsMonthlyFeeError?> = _showMonthlyFeeError

    init {
        viewModelScope.launch {
            // firstOrNull on the mapped flow waits for the first successful emission, skipping
            // non-success wrappers, and ignores anything emitted later. If no success arrives or
            // no home matches homeId, the launch returns and uiState keeps its defaults.
            val home = homeRepository.getFollowedHomes()
                .mapNotNull { (it as? ResultWrapper.WrappedSuccess)?.data }
                .firstOrNull()
                ?.firstOrNull { it.id == homeId } ?: return@launch

            myHome = home
            fieldsManager.initFields(home)

            // This size becomes initialNullFieldsCount, the fixed target that onFieldCompleted
            // compares against. For example, with 3 missing fields, completed counts of 1 and 2
            // request the next step and a count of 3 triggers the save.
            val missing = fieldsManager.getMissingFields()
            val count = missing.size
            _uiState.update {
                it.copy(
                    nullOptionalFields = missing,
                    completedFieldsCount = fieldsManager.completedCount,
                    initialNullFieldsCount = count,
                    navigationTarget = null,
                )
            }
        }
    }

    // ---- Per-field validation functions ----

    fun validateTotalRooms(): Boolean {
        // The wrapper from the factory decides validity. Its error is shown only if it has this
        // field's error type; any other error type leaves the flow null, even when isValid is
        // false.
        val result = HomeOptionalFieldFactory.create<Any?>(HomeOptionalField.ROOMS).wrapValue(_totalRooms.value)
        _showTotalRoomsError.value = result.error as? OptionalFieldsTotalRoomsError
        return result.isValid
    }

    fun validateSupplementalArea(): Boolean {
        val result = HomeOptionalFieldFactory.create<Any?>(HomeOptionalField.SUPPLEMENTAL_AREA).wrapValue(_supplementalArea.value)
        _showSupplementalAreaError.value = result.error as? OptionalFieldsSupplementalAreaError
        return result.isValid
    }

    fun validateLandArea(): Boolean {
        val result = HomeOptionalFieldFactory.create<Any?>(HomeOptionalField.LAND_AREA).wrapValue(_landArea.value)
        _showLandAreaError.value = result.error as? OptionalFieldsLandAreaError
        return result.isValid
    }

    fun validateConstructionYear(): Boolean {
        val result = HomeOptionalFieldFactory.create<Any?>(HomeOptionalField.CONSTRUCTION_YEAR).wrapValue(_constructionYear.value)
        _showConstructionYearError.value = result.error as? OptionalFieldsConstructionYearError
        return result.isValid
    }

    fun validateMonthlyFee(): Boolean {
        val result = HomeOptionalFieldFactory.create<Any?>(HomeOptionalField.MONTHLY_FEE).wrapValue(_monthlyFee.value)
        _showMonthlyFeeError.value = result.error as? OptionalFieldsMonthlyFeeError
        return result.isValid
    }

    // ---- Next-field click handlers ----

    fun onTotalRoomsNextClicked() = onFieldUpdated(HomeOptionalField.ROOMS, _totalRooms.value)
    fun onSupplementalAreaNextClicked() = onFieldUpdated(HomeOptionalField.SUPPLEMENTAL_AREA, _supplementalArea.value)
    fun onLandAreaNextClicked() = onFieldUpdated(HomeOptionalField.LAND_AREA, _landArea.value)
    fun onConstructionYearNextClicked() = onFieldUpdated(HomeOptionalField.CONSTRUCTION_YEAR, _constructionYear.value)
    fun onMonthlyFeeNextClicked() = onFieldUpdated(HomeOptionalField.MONTHLY_FEE, _monthlyFee.value)
    /**
     * Condition ratings arrive as a Float for a field the caller chooses, rather than from a text
     * flow.
     */
    fun onHomeConditionNextClicked(optionalField: HomeOptionalField, rating: Float) = onFieldUpdated(optionalField, rating)
    /**
     * Skipping stores an empty string for the field and then runs the same completion check as a
     * submitted value.
     */
    fun skipField(field: HomeOptionalField) { fieldsManager.setValue(field, "") ; onFieldCompleted() }

    // ---- Per-field update handlers (clear error on change) ----

    fun updateTotalRooms(value: String) { _totalRooms.value = value; _showTotalRoomsError.value = null }
    /**
     * Editing a field clears its shown error right away, so validation must run again for the
     * error to reappear.
     */
    fun updateSupplementalArea(value: String) { _supplementalArea.value = value; _showSupplementalAreaError.value = null }
    fun updateLandArea(value: String) { _landArea.value = value; _showLandAreaError.value = null }
    fun updateConstructionYear(value: String) { _constructionYear.value = value; _showConstructionYearError.value = null }
    fun updateMonthlyFee(value: String) { _monthlyFee.value = value; _showMonthlyFeeError.value = null }

    /**
     * No validation happens here. Callers must validate first if invalid input should be blocked
     * before it reaches the manager.
     */
    private fun onFieldUpdated(field: HomeOptionalField, value: Any) {
        fieldsManager.setValue(field, value)
        onFieldCompleted()
    }

    private fun onFieldCompleted() {
        val count = fieldsManager.completedCount
        _uiState.update { it.copy(completedFieldsCount = count) }

        // Compares the manager's count with the count captured at load, so the form saves as soon
        // as the completed count reaches or passes that target.
        if (count < _uiState.value.initialNullFieldsCount) {
            _uiState.update { it.copy(navigationTarget = NavigationTarget.Destination) }
        } else {
            onCompleteConfirmed()
        }
    }

    /**
     * Public so the UI can trigger a save directly. onRetry also reuses it.
     */
    fun onCompleteConfirmed() {
        val updatedInput = buildUpdatedInputModel()
        updateMyHome(updatedInput)
    }

    private fun buildUpdatedInputModel(): HomeUpdate? {
        val home = this.myHome
        // Returns null when the home has not loaded, and updateMyHome turns that null into an
        // Error target.
        val baseModel = home?.toHomeInputDataModel() ?: return null
        return fieldsManager.mergeWith(baseModel)
    }


    private fun updateMyHome(input: HomeUpdate?) {
        val id = myHome?.id
        if (id == null || input == null) {
            _uiState.update { it.copy(navigationTarget = NavigationTarget.Error) }
            return
        }
        // Only LegacySuccess maps to Finished. Every other result becomes Error, which is the
        // state onRetry acts on.
        viewModelScope.launch {
            val result = homeRepository.updateHome(input, id)
            _uiState.update { state ->
                state.copy(
                    navigationTarget = when (result) {
                        is LegacyResult.LegacySuccess -> NavigationTarget.Finished
                        else -> NavigationTarget.Error
                    }
                )
            }
        }
    }

    /**
     * Resets the manager's values and the completed count. The missing list,
     * initialNullFieldsCount and the per-field text and error flows are left unchanged.
     */
    fun onPostDismissReset() {
        fieldsManager.clear()
        _uiState.update { it.copy(completedFieldsCount = 0, navigationTarget = null) }
    }

    fun onNavigationConsumed() {
        _uiState.update { it.copy(navigationTarget = null) }
    }

    fun onRetry() {
        // Retries only while Error is still the pending target. If onNavigationConsumed has
        // already cleared it, this call does nothing.
        if (_uiState.value.navigationTarget is NavigationTarget.Error) onCompleteConfirmed()
    }

    fun getFieldKeyValuePairs(): Array<String> = fieldsManager.getFieldKeyValuePairs()

    /**
     * Returns UNKNOWN until the home has loaded.
     */
    val housingForm: HousingFormEnum get() = myHome?.housingForm ?: HousingFormEnum.UNKNOWN

    @AssistedFactory
    fun interface Factory {
        /**
         * The homeId given here is the only way the view model learns which followed home to load
         * and update.
         */
        fun create(homeId: String): OptionalFieldsCompilationViewModel
    }
}
