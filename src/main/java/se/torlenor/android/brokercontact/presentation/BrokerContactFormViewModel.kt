/*
 * Holds the state behind a broker contact form. It prefills contact fields from the user and from
 * the first home returned by the home service, keeps the location context set by the screen, runs
 * street-address autocomplete and sends the form. Location context lives in private vars set
 * through initForNewContact or initWithDetails. The editable fields live in formDataState and
 * change through the contactformdata update functions. setContactReason, submitContactForm and the
 * tracking methods read those vars and screenPage, so one init method should run first. Form
 * progress is published through formState, and results reach the caller through a callback and the
 * GA4 and Snowplow trackers.
 */
package se.torlenor.android.brokercontact.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import autocomplete.AutocompleteLocations

import contactform.ContactFormService

import contactformdata.ContactFormData
import contactformdata.updateCity
import contactformdata.updateConsentGiven
import contactformdata.updateFromUser
import contactformdata.updateMessage
import contactformdata.updatePostalCode
import contactformdata.updateStreetAddress

import core.BuildConfigProvider
import se.torlenor.android.core.config.User

import dagger.hilt.android.lifecycle.HiltViewModel

import extensions.hasItems
import extensions.hasText

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import locationsearch.AutocompleteLocationsSearchService

import logging.Logger

import myhome.MyHomeServices

import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.search.location.network.dtos.AutocompleteLocation

import tracking.Ga4BrokerContactTracker
import tracking.SnowplowBrokerContactTracker

import uistate.UiState

@HiltViewModel
class BrokerContactFormViewModel @Inject constructor(
    private val contactFormService: ContactFormService,
    private val autocompleteLocationsSearchService: AutocompleteLocationsSearchService,
    private val myHomeService: MyHomeServices,
    private val ga4tracker: Ga4BrokerContactTracker,
    private val snowplowTracker: SnowplowBrokerContactTracker,
    private val user: User,
    private val buildConfigProvider: BuildConfigProvider,
) : ViewModel() {

    /**
     * Null means no specific location. Only initWithDetails sets it, and initForNewContact clears
     * it.
     */
    private var locationId: String? = null
    /**
     * In submitContactForm, 0 maps to SELLING_ADVICE, 1 to BUYING_ADVICE and any other value, such
     * as 2 or -1, to OTHER. Address fields are sent and tracked only for 0.
     */
    private var reasonIndex: Int = 0

    /**
     * Changed only through setLocationSelected. While false, the location id is sent as null even
     * when locationId holds a value.
     */
    private var locationSelected = false
    private var screenPage: BrokerScreenPage =
        BrokerScreenPage(BrokerScreenPage.BrokerScreen.BROKER_PROFILE)

    /**
     * The init methods turn null inputs into "", so these strings are never null.
     */
    private var locationName = ""
    private var locationStreet = ""
    private var locationCity = ""
    private var locationRegion = ""
    private var locationCountry = ""

    private val mutableSearchState =
        MutableStateFlow<UiState>(UiState.Initial)
    private val searchState: StateFlow<UiState> = mutableSearchState

    /**
     * Starts as Initial and is exposed read-only through getFormState.
     */
    private val mutableFormState = MutableStateFlow<BrokerContactFormState>(BrokerContactFormState.Initial())
    private val formState: StateFlow<BrokerContactFormState> = mutableFormState

    /**
     * Compose state holding the autocomplete hits. A successful search replaces the whole list,
     * and clearPredictions empties it.
     */
    private val placePredictionsState = mutableStateOf<List<AutocompleteLocations.Hit>>(mutableListOf())
    private val progressBarVisible = mutableStateOf(false)
    private val selectedLocation = mutableStateOf(AutocompleteLocation())

    private val searchText = mutableStateOf("")

    /**
     * Holds the user's editable fields, which the contactformdata update extension functions
     * modify in place.
     */
    private val formDataState = MutableStateFlow(ContactFormData())

    init {
        initialize()
    }

    /**
     * The home lookup finishes later in a coroutine. On success, its city, street address and
     * postal code writes therefore land after the user-info update.
     */
    private fun initialize() {
        formDataState.updateFromUser(user.getUserInfo())
        prefillFromMyHome()
    }

    /**
     * Runs in viewModelScope and calls onResponse exactly once. A successful response gives (true,
     * empty list). An unsuccessful response gives (false, the server's error messages). A thrown
     * exception gives (false, empty list).
     */
    fun submitContactForm(onResponse: (Boolean, List<String>) -> Unit) {
        viewModelScope.launch {
            val res = kotlin.runCatching {
                contactFormService.sendContactForm(
                    // the build-config override sends fixed values instead of the real ones
                    if (isLocationSelected()) {
                        // The location id is sent only when a location was marked selected. For
                        // example, with locationSelected false and locationId set, null is sent.
                        if (buildConfigProvider.isDebug()) "23232" else locationId
                    } else {
                        null
                    },
                    if (buildConfigProvider.isDebug()) "0" else locationCity,
                    formDataState.value.firstName,
                    formDataState.value.lastName,
                    formDataState.value.message,
                    if (formDataState.value.prefersEmail) ContactPreferenceEnum.EMAIL else ContactPreferenceEnum.PHONE,
                    when (reasonIndex) {
                        0 -> ContactReasonEnum.SELLING_ADVICE
                        1 -> ContactReasonEnum.BUYING_ADVICE
                        else -> ContactReasonEnum.OTHER
                    },
                    if (formDataState.value.prefersEmail) formDataState.value.email else null,
                    if (!formDataState.value.prefersEmail) formDataState.value.phone else null,
                    if (reasonIndex == 0) formDataState.value.streetAddress else null,
                    if (reasonIndex == 0) formDataState.value.postalCode else null,
                    if (reasonIndex == 0) formDataState.value.city else null,
                )
            }

            res.onSuccess { response ->
                if (response.success) {
                    // Tracking runs before the callback and before the Sent state is published.
                    trackContactClick()
                    onResponse(true, emptyList())
                    // Only consent and message are cleared afterwards. Name, contact details and
                    // address stay in place for another send.
                    mutableFormState.value = BrokerContactFormState.Sent(reasonIndex, locationName, locationStreet, locationRegion, locationCountry)
                    formDataState.updateConsentGiven(false)
                    formDataState.updateMessage("")
                } else {
                    val errorMessages = response.errors.map { it.message }
                    // The reason passed to tracking is the first message, formatted as a list
                    // string. For example, errors ["A", "B"] give "[A]". No errors makes takeIf
                    // return null, so the reason becomes the string "null".
                    trackSearch(errorMessages.takeIf { it.hasItems() }?.take(1).toString())
                    onResponse(false, errorMessages)
                }
            }.onFailure { e ->
                trackSearch(e.message)
                // The exception message, which may be null, is reported as the reason before
                // logging.
                Logger.logError(e)
                onResponse(false, emptyList())
            }
        }
    }

    /**
     * Clears the id, name and street and takes city, county and country, with null becoming "". It
     * leaves locationSelected and reasonIndex unchanged.
     */
    fun initForNewContact(
        city: String?,
        county: String?,
        country: String?,
        screenPage: BrokerScreenPage,
    ) {
        locationId = null
        locationName = ""
        locationStreet = ""
        locationCity = city ?: ""
        locationRegion = county ?: ""
        locationCountry = country ?: ""
        this.screenPage = screenPage
    }

    /**
     * Copies every detail. The id stays nullable, and the other strings fall back to "".
     */
    fun initWithDetails(
        locationId: String?,
        locationName: String?,
        locationStreet: String?,
        locationCity: String?,
        locationRegion: String?,
        locationCountry: String?,
        screenPage: BrokerScreenPage,
    ) {
        this.locationId = locationId
        this.locationName = locationName ?: ""
        this.locationStreet = locationStreet ?: ""
        this.locationCity = locationCity ?: ""
        this.locationRegion = locationRegion ?: ""
        this.locationCountry = locationCountry ?: ""
        this.screenPage = screenPage
    }

    fun setLocationSelected(locationSelected: Boolean) {
        this.locationSelected = locationSelected
    }

    fun setSelectedLocation(location: AutocompleteLocation) {
        this.selectedLocation.value = location
    }

    fun setSearchText(text: String) {
        searchText.value = text
    }

    /**
     * A true anchorClick leaves formState untouched, so a Sent or ReasonSelected state survives.
     */
    fun resetFormState(anchorClick: Boolean) {
        if (!anchorClick) {
            mutableFormState.value = BrokerContactFormState.Initial()
        }
    }

    /**
     * Reports a form error to GA4 with the current location context and a form snapshot. The
     * street and postal flags are true only when the field has text and the reason index is 0.
     */
    fun trackSearch(reason: String?) {
        ga4tracker.trackFormError(
            locationId,
            locationCity,
            locationRegion,
            formDataState.value.message.length,
            formDataState.value.prefersEmail,
            formDataState.value.streetAddress.hasText() && reasonIndex == 0,
            formDataState.value.postalCode.hasText() && reasonIndex == 0,
            reasonIndex,
            reason,
            screenPage
        )
    }

    /**
     * Reports a sent contact to GA4 with the same snapshot, then to Snowplow.
     */
    fun trackContactClick() {
        ga4tracker.trackContactSent(
            locationId,
            locationCity,
            locationRegion,
            reasonIndex,
            formDataState.value.message.length,
            formDataState.value.prefersEmail,
            formDataState.value.streetAddress.hasText() && reasonIndex == 0,
            formDataState.value.postalCode.hasText() && reasonIndex == 0,
            screenPage
        )
        // Snowplow gets the location-specific event only when locationId passes hasText. The let
        // block also unwraps the nullable id.
        if (locationId.hasText()) {
            locationId?.let {
                snowplowTracker.trackContactWithLocation(
                    it,
                    locationCity,
                    reasonIndex
                )
            }
        } else {
            snowplowTracker.trackContact(locationCity, reasonIndex)
        }
    }

    private fun clearPredictions() {
        placePredictionsState.value = ArrayList()
    }

    /**
     * Stores the raw query as the street address at once, then requests up to 15 street-type
     * locations. Each call launches its own coroutine, so results apply in completion order. A
     * failure is logged and leaves the predictions unchanged.
     */
    fun fetchAutocompleteLocations(query: String) {
        formDataState.updateStreetAddress(query)
        viewModelScope.launch {
            val locations = kotlin.runCatching {
                autocompleteLocationsSearchService.searchLocations(
                    query = query,
                    limit = 15,
                    types = listOf(LocationType.STREET)
                )
            }
            locations.onSuccess { locationList ->
                setPlacePredictions(locationList)
            }
            locations.onFailure { err -> Logger.logError(err) }
        }
    }

    /**
     * Empties the street address and the prediction list together.
     */
    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            formDataState.updateStreetAddress("")
            clearPredictions()
        }
    }

    /**
     * Null titles and subtitles become "". The street address becomes "title, subtitle"; for
     * example, "Storgatan 1" and "Stockholm" give "Storgatan 1, Stockholm". The postal code is
     * empty when the location has no geocode postal code.
     */
    fun setLocationPrediction(hit: AutocompleteLocations.Hit) {
        viewModelScope.launch {
            val location = AutocompleteLocation(
                hit.title ?: "",
                hit.subtitle ?: "",
                Location(latitude = hit.geometry.location.latitude, longitude = hit.geometry.location.longitude, type = hit.geometry.location.type.name)
            )
            formDataState.updateStreetAddress("${location.title}, ${location.subtitle}")
            formDataState.updatePostalCode(location.geocodeLocation?.postalCode ?: "")
            setSelectedLocation(location)
            // Clearing here hides the list once a hit is chosen.
            clearPredictions()
        }
    }

    private fun setPlacePredictions(placePredictions: List<AutocompleteLocations.Hit>) {
        placePredictionsState.value = placePredictions
    }

    /**
     * Stores the index and publishes ReasonSelected with the location details. GA4 is told whether
     * a location id exists.
     */
    fun setContactReason(reasonIndex: Int) {
        this.reasonIndex = reasonIndex
        mutableFormState.value =
            BrokerContactFormState.ReasonSelected(reasonIndex, locationName, locationStreet, locationRegion, locationCountry)
        ga4tracker.trackReasonSelected(reasonIndex, locationId != null, screenPage)
    }

    /**
     * Only the first home is used. An empty list yields a null home, so city, street, postal code
     * and search text are all set to "". A failure leaves every field as it was.
     */
    private fun prefillFromMyHome() {
        viewModelScope.launch {
            runCatching {
                val myHomes = myHomeService.getMyHomes()
                myHomes.firstOrNull()
            }.onSuccess { home ->
                formDataState.updateCity(home?.city ?: "")
                formDataState.updateStreetAddress(home?.streetAddress ?: "")
                formDataState.updatePostalCode(home?.postalCode ?: "")
                setSearchText(home?.address ?: "")
            }.onFailure {
                // failures are ignored
            }
        }
    }

    /**
     * Reflects only the last setLocationSelected call.
     */
    fun isLocationSelected(): Boolean = locationSelected

    fun getLocationId(): String? = locationId

    /**
     * Returns a snapshot of the current hits rather than observable state.
     */
    internal fun getPlacePredictions(): List<AutocompleteLocations.Hit> = placePredictionsState.value

    /**
     * Returns the mutable flow itself, so callers can change the form fields directly.
     */
    fun getFormDataState() = formDataState

    fun getFormState(): StateFlow<BrokerContactFormState> = formState

    fun getReasonIndex(): Int = reasonIndex

    internal fun getShowProgressBar(): Boolean = progressBarVisible.value

    companion object
}
