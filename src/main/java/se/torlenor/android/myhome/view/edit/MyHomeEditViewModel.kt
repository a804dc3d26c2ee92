/*
 * Backs a form for editing a saved home's address, street number, housing type, tenure, living
 * area and rooms, holding each input in LiveData. Assigning `home` copies its values into those
 * fields, and `formValid` is recomputed on every field change; it needs valid inputs and at least
 * one difference from the saved home. Typed text goes through a debounced `searchText` flow into
 * an autocomplete search, and the results go to `suggestions` and out through `events`. Changes to
 * the address or housing type schedule a delayed geocode that emits ShowLocation or ClearMap.
 * `save()` builds a request, submits it in `viewModelScope` and reports the outcome as an event.
 */
package se.torlenor.android.myhome.view.edit

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ax.AutocompleteLocationsServices
import ax.GeoCoderRepository
import ax.MyHomeServices
import bt.ErrorMapper
import com.apollographql.apollo.api.Input
import cx.toAddress
import cx.toAreaText
import cx.toHousingTypeId
import dagger.hilt.android.lifecycle.HiltViewModel
import dx.MyHomeEditEvent
import dx.TenancyEnum
import dx.toTenancy
import et.EventChannel
import ft.ErrorLogger
import gn.R
import hq.hasText
import hq.hasValue
import hq.joinParts
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.view.HousingTypeEnum
import se.torlenor.android.myhome.view.root.Ga4MyHomeTracker
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation
import uo.HousingFormRequest

@HiltViewModel
class MyHomeEditViewModel @Inject constructor(
    private val autocompleteLocationsServices: AutocompleteLocationsServices,
    private val myHomeServices: MyHomeServices,
    private val geoCoderRepository: GeoCoderRepository,
    private val ga4Tracker: Ga4MyHomeTracker,
) : ViewModel() {
    /**
     * Also the baseline for `hasUnsavedChanges`, so while it is null the form never counts as
     * valid.
     */
    var home: MyHome? = null
        set(value) {
            field = value
            // Assigning null keeps whatever the fields already hold.
            value?.also { populateFields(it) }
        }

    val events = EventChannel<MyHomeEditEvent>()

    val housingType = MutableLiveData<HousingTypeEnum>(HousingTypeEnum.NOT_SELECTED)
    /**
     * Only ROW_HOUSE gives VISIBLE; every other value, including the initial NOT_SELECTED, gives
     * GONE.
     */
    val housingTypeVisibility = housingType.map { if (it == HousingTypeEnum.ROW_HOUSE) View.VISIBLE else View.GONE }
    val streetAddress = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val streetNumber = MutableLiveData<String?>()
    /**
     * Holds a radio button view id, not an enum; `mapToHousingForm` turns it into a
     * HousingFormEnum.
     */
    val housingTypeId = MutableLiveData(R.id.home_type_apartment)
    private val tenure = MutableLiveData(TenancyEnum.Owned)
    val area = MutableLiveData<String?>()
    val room = MutableLiveData<String?>()
    val loading = MutableLiveData(false)
    val locationSelected = MutableLiveData(false)
    val cleared = MutableLiveData(false)
    val saving = MutableLiveData(false)

    /**
     * `onLocationSelected` indexes this list by position, so positions must match the list last
     * sent in SuggestionsUpdated.
     */
    var suggestions = listOf<AutocompleteLocation>()

    private var searchJob: Job? = null
    /**
     * Together with `lastHousingForm`, this stops repeated lookups for the same input; resetting
     * it to null forces the next valid address to be geocoded again.
     */
    private var lastGeocodedAddress: String? = null
    private var lastHousingForm: HousingFormEnum? = null
    private val searchText = MutableStateFlow<String?>(null)

    /**
     * Every source runs the full `isFormValid`. Because that check includes `hasUnsavedChanges`,
     * filling the fields from `home` leaves this false until the user edits something.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        addSource(streetAddress) { value = isFormValid() }
        addSource(city) { value = isFormValid() }
        addSource(streetNumber) { value = isFormValid() }
        addSource(housingTypeId) { value = isFormValid() }
        addSource(area) { value = isFormValid() }
        addSource(room) { value = isFormValid() }
        addSource(tenure) { value = isFormValid() }
    }

    init {
        // The 500 ms debounce searches only text left unchanged that long. `mapLatest` cancels a
        // search still running when newer text arrives, and `collectLatest` drops stale results.
        viewModelScope.launch {
            // The saved home's own address is not searched again
            searchText.debounce(500)
                .filterNotNull()
                .filter { it.isNotEmpty() && it != home?.toAddress() }
                .mapLatest {
                    // Clearing the picked street makes `isAddressValid` false until a new
                    // suggestion is chosen.
                    streetAddress.value = null
                    loading.value = true
                    try {
                        // Asks for at most 15 street-type locations.
                        autocompleteLocationsServices.search(it, 15, listOf(LocationType.STREET))
                    } catch (e: Exception) {
                        // On failure the list holds one entry built from the mapped error, so the
                        // error travels as an ordinary suggestion.
                        listOf(AutocompleteLocation(ErrorMapper.map(e).error))
                    }
                }.collectLatest {
                    suggestions = it
                    events.value = MyHomeEditEvent.SuggestionsUpdated(it, city.value.orEmpty())
                    loading.value = false
                }
        }
    }

    fun isTenantOwnership() = tenure.value == TenancyEnum.TenantOwnership

    @VisibleForTesting
    fun emitSaving() {
        events.value = MyHomeEditEvent.Saving
    }

    private fun emitSaveFailed() {
        setSaving(false)
        events.value = MyHomeEditEvent.SaveFailed
    }

    private fun emitSaveSucceeded() {
        setSaving(false)
        events.value = MyHomeEditEvent.SaveSucceeded
    }

    /**
     * Any throwable from the submit is logged and treated like a false result. Both outcomes reset
     * `saving` through the emit helpers.
     */
    private fun submitHome(request: HousingFormRequest, homeId: String) {
        viewModelScope.launch {
            val success = try {
                myHomeServices.submit(request, homeId)
            } catch (e: Throwable) {
                ErrorLogger.d(e)
                false
            }

            if (success) {
                emitSaveSucceeded()
            } else {
                emitSaveFailed()
            }
        }
    }

    fun save() {
        // Rejects a second tap while a submission is in flight.
        if (saving.value == true) return
        if (!isFormValid()) return

        emitSaving()

        val pickedAddress = streetAddress.value.orEmpty()
        val housingForm = mapToHousingForm(housingTypeId.value)

        // The 0.0 fallbacks are not reached here, because `isFormValid` already required area and
        // rooms to parse to more than zero.
        val request = HousingFormRequest(
            houseType = housingForm,
            area = area.value?.toDoubleOrNull() ?: 0.0,
            rooms = room.value?.toDoubleOrNull() ?: 0.0,
            streetAddress = pickedAddress,
            streetNumber = Input.fromNullable(streetNumber.value),
            tenure = getTenure()
        )
        // Set only after the request is built; the guard at the top relies on it for the whole
        // submission.
        setSaving(true)

        val homeId = home?.id.orEmpty()
        submitHome(request, homeId)
        // Tracked as soon as the submission is launched, before its result is known.
        ga4Tracker.trackHousingFormSubmit(request.houseType.name)
    }

    // Tenure is only sent for row houses
    @VisibleForTesting
    fun getTenure(): Input<TenureEnum> {
        // Example: a house with tenure Owned gives absent; a row house with TenantOwnership gives
        // TENANT_OWNERSHIP.
        return when {
            mapToHousingForm(housingTypeId.value) != HousingFormEnum.ROW_HOUSE -> Input.absent()
            tenure.value == TenancyEnum.Owned -> Input.optional(TenureEnum.OWNED)
            tenure.value == TenancyEnum.TenantOwnership -> Input.optional(TenureEnum.TENANT_OWNERSHIP)
            else -> Input.absent()
        }
    }

    fun setSaving(value: Boolean) {
        saving.value = value
    }

    @VisibleForTesting
    fun emitSuggestionsCleared() {
        events.value = MyHomeEditEvent.ClearSuggestions
    }

    // Geocodes only when the address or the housing form differs from the last lookup
    @VisibleForTesting
    fun updateAddressIfChanged() {
        // An invalid address also clears the map and the memo, so restoring the same address later
        // geocodes it again.
        if (isAddressValid()) {
            val address = buildFullAddress()
            val houseForm = mapToHousingForm(housingTypeId.value)
            if (address != lastGeocodedAddress || houseForm != lastHousingForm) {
                lastGeocodedAddress = address
                lastHousingForm = houseForm
                geocodeAddress(address, houseForm)
            }
        } else {
            lastGeocodedAddress = null
            events.value = MyHomeEditEvent.ClearMap
        }
    }

    @VisibleForTesting
    fun buildFullAddress(): String {
        return when {
            isStreetNumberValid(streetNumber.value) -> listOf(city.value, streetNumber.value).joinParts()
            else -> city.value.orEmpty()
        }
    }

    fun onLocationSelected(position: Int) {
        val suggestion = suggestions.getOrNull(position)
        // An out-of-range position, or an entry without a location such as the error item, leaves
        // the fields unchanged. The suggestions are still cleared.
        suggestion?.location?.also {
            streetAddress.value = it.name
            locationSelected.value = true
        }
        emitSuggestionsCleared()
    }

    fun scheduleDelayedUpdate(delayMillis: Long = 300) {
        // Cancelling the pending job collapses a burst of changes into one update, run
        // `delayMillis` after the last change.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(delayMillis)
            updateAddressIfChanged()
        }
    }

    fun setSearchText(text: String) {
        searchText.value = text
    }

    fun validateStreetNumber(streetNumber: String) {
        // The flag is true when the number is invalid.
        events.value = MyHomeEditEvent.StreetNumberValidation(!isStreetNumberValid(streetNumber))
    }

    fun validateAddress() {
        // The error is flagged only when `city` has text, so an empty city shows no error.
        events.value = MyHomeEditEvent.AddressValidation(city.value.hasText() && !isAddressValid())
    }

    @VisibleForTesting
    fun populateFields(savedHome: MyHome) {
        // Each assignment also triggers `formValid`. The values match what `hasUnsavedChanges`
        // compares against, so the form starts invalid.
        city.value = savedHome.toAddress()
        streetAddress.value = savedHome.streetAddress
        streetNumber.value = savedHome.streetNumber
        housingTypeId.value = savedHome.toHousingTypeId()
        area.value = savedHome.livingArea.toAreaText()
        room.value = savedHome.rooms.toAreaText()
        tenure.value = savedHome.tenure.toTenancy()
        updateHousingType(mapToHousingForm(savedHome.toHousingTypeId()))
    }

    @VisibleForTesting
    fun updateHousingType(housingForm: HousingFormEnum) {
        // Any form without its own branch, including APARTMENT, maps to APARTMENT.
        housingType.value = when (housingForm) {
            HousingFormEnum.HOUSE -> HousingTypeEnum.HOUSE
            HousingFormEnum.ROW_HOUSE -> HousingTypeEnum.ROW_HOUSE
            HousingFormEnum.VACATION_HOME -> HousingTypeEnum.COTTAGE
            else -> HousingTypeEnum.APARTMENT
        }
    }

    @VisibleForTesting
    fun geocodeAddress(streetAddress: String, houseType: HousingFormEnum) {
        viewModelScope.launch {
            val location = try {
                geoCoderRepository.geocode(streetAddress)
            } catch (e: Throwable) {
                ErrorLogger.d(e)
                null
            }
            if (location != null) {
                events.value = MyHomeEditEvent.ShowLocation(location, houseType)
            } else {
                events.value = MyHomeEditEvent.ClearMap
            }
        }
    }

    /**
     * Compares in TenancyEnum terms by converting the saved TenureEnum with `toTenancy`.
     */
    fun hasTenureChanged(tenureEnum: TenureEnum): Boolean = tenure.value != tenureEnum.toTenancy()

    @VisibleForTesting
    fun hasUnsavedChanges(): Boolean {
        // Each comparison uses the same conversions as `populateFields`, so an untouched form
        // reports no changes.
        val savedHome = home ?: return false
        return city.value != savedHome.toAddress() ||
                streetAddress.value != savedHome.streetAddress ||
                streetNumber.value != savedHome.streetNumber ||
                housingTypeId.value != savedHome.toHousingTypeId() ||
                area.value != savedHome.livingArea.toAreaText() ||
                room.value != savedHome.rooms.toAreaText() ||
                hasTenureChanged(savedHome.tenure)
    }

    /**
     * Short-circuits left to right, so `hasUnsavedChanges` runs only when every input is well
     * formed.
     */
    @VisibleForTesting
    fun isFormValid() = isAddressValid()
            && isStreetNumberValid(streetNumber.value)
            && isAreaValid(area.value)
            && isRoomValid(room.value)
            && hasUnsavedChanges()

    @VisibleForTesting
    fun isStreetNumberValid(streetNumber: String?) =
        streetNumber.isNullOrEmpty() || streetNumber matches STREET_NUMBER_PATTERN

    @VisibleForTesting
    fun isAddressValid() = streetAddress.value.hasText() && city.value.hasValue()

    @VisibleForTesting
    fun isAreaValid(area: String?) = area.hasValue() && (area?.toDoubleOrNull() ?: 0.0) > 0.0

    @VisibleForTesting
    fun isRoomValid(room: String?) = room.hasValue() && (room?.toDoubleOrNull() ?: 0.0) > 0.0

    @VisibleForTesting
    fun mapToHousingForm(checkedId: Int?): HousingFormEnum = when (checkedId) {
        R.id.home_type_house -> HousingFormEnum.HOUSE
        R.id.home_type_apartment -> HousingFormEnum.APARTMENT
        R.id.home_type_row_house -> HousingFormEnum.ROW_HOUSE
        else -> HousingFormEnum.APARTMENT
    }

    fun onHousingTypeChecked(radioBtn: View) {
        // Re-checking the current button is ignored, so no redundant geocode is scheduled.
        if (housingTypeId.value != radioBtn.id) {
            housingTypeId.value = radioBtn.id
            val housingForm = mapToHousingForm(radioBtn.id)
            updateHousingType(housingForm)
            scheduleDelayedUpdate()
        }
    }

    fun isOwned(): Boolean {
        return tenure.value == TenancyEnum.Owned
    }

    fun setTenureOwned() {
        tenure.value = TenancyEnum.Owned
    }

    fun setTenantOwnership() {
        tenure.value = TenancyEnum.TenantOwnership
    }

    override fun onCleared() {
        // Marks the ViewModel as finished before the base class tears down `viewModelScope`.
        cleared.value = true
        super.onCleared()
    }

    fun trackScreenView() {
        ga4Tracker.trackScreenView(Ga4MyHomeTracker.SimpleMyHomeScreen.MY_HOME_REGISTRATION)
    }

    companion object {
        /**
         * One to three digits with no leading zero, optionally followed by one letter.
         */
        private val STREET_NUMBER_PATTERN = "[1-9][0-9]{0,2}[a-zA-Z]?".toRegex()
    }
}
