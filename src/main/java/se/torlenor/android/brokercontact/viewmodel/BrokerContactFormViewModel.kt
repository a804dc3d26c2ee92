/*
 * Backs a contact form sheet that sends a lead either to a broker or to a broker agency. At
 * construction it prefills the form from the logged-in user's account and last saved home. The
 * screen then sets broker or agency data, picks an enquiry type, forwards field edits and address
 * searches, and finally submits. Form fields live in _contactFormState and are changed only
 * through the imported update helpers, while _contactFormUiState drives which sheet content is
 * shown. Submission validates the form, sends it through ContactFormService, reports to both
 * analytics trackers and feeds error messages back into the form state.
 */
package se.torlenor.android.brokercontact.viewmodel

import se.torlenor.android.account.network.AccountService
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autocomplete.AutocompleteLocationsSearchService
import buildconfig.BuildConfigProvider
import contactform.ContactFormService
import dagger.hilt.android.lifecycle.HiltViewModel
import formevents.ContactFormEvent
import unnamed.ContactForm
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locationsearch.LocationSearchData.LocationPrediction
import unnamed.ErrorLogger
import se.torlenor.soldpropertytimeline.ui.ScreenState
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.brokercontact.ui.ContactFormUiState
import se.torlenor.android.brokercontact.ui.resetAllErrors
import se.torlenor.android.brokercontact.ui.updateAgreementAccepted
import se.torlenor.android.brokercontact.ui.updateEmail
import se.torlenor.android.brokercontact.ui.updateErrors
import se.torlenor.android.brokercontact.ui.updateFirstname
import se.torlenor.android.brokercontact.ui.updateLastname
import se.torlenor.android.brokercontact.ui.updateLocationId
import se.torlenor.android.brokercontact.ui.updateMessage
import se.torlenor.android.brokercontact.ui.updatePhone
import se.torlenor.android.brokercontact.ui.updateStreet
import se.torlenor.android.brokercontact.ui.updateStreetNumber
import se.torlenor.android.brokercontact.ui.validateFormForErrors
import se.torlenor.android.brokercontact.ui.validateFormWithAdressErrors
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.myhome.data.MyHomeServices
import tracking.Ga4Tracker
import tracking.SnowplowTracker

@HiltViewModel
class BrokerContactFormViewModel @Inject constructor(
    private val contactFormService: ContactFormService,
    private val autocompleteLocationsSearchService: AutocompleteLocationsSearchService,
    private val myHomeService: MyHomeServices,
    private val ga4tracker: Ga4Tracker,
    private val snowplowTracker: SnowplowTracker,
    private val user: User,
    private val accountService: AccountService,
    private val buildConfigProvider: BuildConfigProvider,
) : ViewModel() {
    private val _uiState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val uiState: StateFlow<ScreenState> = _uiState
    /**
     * Sheet content state: starts Empty, moves to EnquiryTypeSelected on a choice and to
     * ConfirmationState after a successful send, and returns to Empty when the sheet is hidden.
     */
    private val _contactFormUiState = MutableStateFlow<ContactFormUiState>(ContactFormUiState.Empty())
    val contactFormUiState: StateFlow<ContactFormUiState> = _contactFormUiState

    /**
     * Compose-observable suggestions for the street field; replaced only by a search whose
     * generation is still current, or emptied by clearPredictions.
     */
    internal var placePredictions by mutableStateOf<List<LocationPrediction>>(mutableListOf())
        private set
    internal var showProgressBar by mutableStateOf(false)
        private set
    private var selectedLocation by mutableStateOf(AutocompleteLocation())
    private var userLocation by mutableStateOf("")

    /**
     * Counter that tags each address search so late responses can be recognised and dropped; see
     * fetchAutocompleteLocations.
     */
    private var searchGeneration = 0

    /**
     * Bumping the generation as well as emptying the list means a search still in flight when the
     * field is cleared or a suggestion is picked cannot refill the list afterwards.
     */
    private fun clearPredictions() {
        searchGeneration++
        placePredictions = mutableListOf()
    }

    /**
     * A null or empty brokerId makes tracking report an agency contact rather than a broker
     * contact, but the recipient sent to the backend is chosen by isBrokerForm, so both must be
     * set consistently.
     */
    private var brokerId: String? = null
    private var brokerName = ""
    private var brokerLogoUrl = ""
    private var brokerAgencyId = ""
    private var brokerAgencyName = ""
    private var brokerAgencyLogoUrl = ""
    /**
     * Defaults to a move enquiry, the one case that also validates and sends the address fields.
     */
    private var enquiryType = CONTACT_TYPE_MOVE
    private var screenPage = BrokerScreenPage(BrokerScreenPage.BrokerScreen.BROKER_PROFILE)
    private val _contactFormState = MutableStateFlow(ContactForm())
    val contactFormState = _contactFormState as StateFlow<ContactForm>
    /**
     * Set by setIsBrokerForm; in sendMessage it selects broker or agency as lead recipient and
     * lead source, and decides whether a broker id is sent at all.
     */
    var isBrokerForm = false
        private set

////////////////////////////////////////////////////// FORM DATA /////////////////////////////////////////////////////

    private fun fetchUserAddress() {
        // There is no failure handler, so a failed fetch leaves the address fields untouched.
        viewModelScope.launch {
            runCatching {
                myHomeService.getMyHomes()
            }.onSuccess {
                // The last home in the returned list is used; with no homes, empty strings are
                // written into street, street number and location id.
                val home = it.lastOrNull()
                updateStreetNumber(_contactFormState, home?.streetNumber ?: "")
                updateStreet(_contactFormState, home?.streetName ?: "")
                updateLocationId(_contactFormState, home?.streetId ?: "")
                userLocation = home?.location ?: ""
            }
        }
    }

    private fun fetchUserDetails() {
        // The network call is skipped when there is no auth token, so such users start with empty
        // name and contact fields.
        if (isNotNullNorEmpty(user.userAuthToken)) {
            viewModelScope.launch {
                runCatching {
                    accountService.getUser(user.userAuthToken)
                }.onSuccess { use ->
                    updateFirstname(_contactFormState, use.firstName)
                    updateLastname(_contactFormState, use.lastName)
                    // Email comes from the injected User, while first name, last name and phone
                    // come from the fetched account.
                    updateEmail(_contactFormState, user.email)
                    updatePhone(_contactFormState, use.phoneNumber)
                }
            }
        }
    }

    private fun preFillLoggedInUserInfo() {
        fetchUserDetails()
        fetchUserAddress()
    }

    private fun resetAllErrorsForForm() = resetAllErrors(_contactFormState)

    init {
        // Both fetches start as separate coroutines, either may finish first, and they write
        // different fields.
        preFillLoggedInUserInfo()
    }

    ////////////////////////////////////////////////////// TRACKING /////////////////////////////////////////////////////

    private fun trackContactFormFailure(errorMessage: String?) {
        // The two location flags can be true only for a move enquiry; for other types they are
        // false even when the fields hold text.
        ga4tracker.trackContactFormFailure(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            agencyName = brokerAgencyName,
            messageLength = contactFormState.value.message.length,
            phoneProvided = isNotNullNorEmpty(contactFormState.value.phone),
            searchLocationChanged = isNotNullNorEmpty(contactFormState.value.street) && enquiryType == CONTACT_TYPE_MOVE,
            addressChanged = isNotNullNorEmpty(contactFormState.value.locationId) && enquiryType == CONTACT_TYPE_MOVE,
            selectedSubject = enquiryType,
            errorMessage = errorMessage,
            screenPage = screenPage
        )
    }

    private fun trackContactFormSubmit() {
        ga4tracker.trackContactFormSubmit(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            agencyName = brokerAgencyName,
            selectedSubject = enquiryType,
            messageLength = contactFormState.value.message.length,
            phoneProvided = isNotNullNorEmpty(contactFormState.value.phone),
            searchLocationChanged = isNotNullNorEmpty(contactFormState.value.street) && enquiryType == CONTACT_TYPE_MOVE,
            addressChanged = isNotNullNorEmpty(contactFormState.value.locationId) && enquiryType == CONTACT_TYPE_MOVE,
            screenPage = screenPage
        )
        // A non-empty brokerId sends a broker event, while null or "" (as after setAgencyData)
        // sends an agency event; the let only unwraps the value already checked.
        if (isNotNullNorEmpty(brokerId)) {
            brokerId?.let { snowplowTracker.trackBrokerContactSubmit(it, brokerAgencyId, enquiryType) }
        } else {
            snowplowTracker.trackAgencyContactSubmit(brokerAgencyId, enquiryType)
        }
    }

////////////////////////////////////////////////////// CONTACT FORM EVENTS /////////////////////////////////////////////////////

    fun enquiryTypeSelected(enquiryType: Int) {
        this.enquiryType = enquiryType
        // Takes the broker and agency display values current at this moment, so setBrokerData or
        // setAgencyData has to run first or the sheet shows empty names.
        _contactFormUiState.value = ContactFormUiState.EnquiryTypeSelected(
            enquiryType = this.enquiryType,
            brokerName = brokerName,
            brokerLogoUrl = brokerLogoUrl,
            brokerAgencyName = brokerAgencyName,
            brokerAgencyLogoUrl = brokerAgencyLogoUrl,
        )
        // The second argument reports whether a broker id is set at all, which is true even for an
        // empty string.
        ga4tracker.trackEnquiryTypeSelected(enquiryType, brokerId != null, screenPage)
    }

    fun fetchAutocompleteLocations(query: String) {
        // The typed text goes into the street field at once, before any suggestion is chosen.
        updateStreet(_contactFormState, query)
        // Example: typing "Ka" starts generation 1, then "Kar" starts generation 2; if the "Ka"
        // response arrives last, 1 differs from 2 and its results are discarded.
        val generation = ++searchGeneration
        viewModelScope.launch {
            runCatching {
                // Asks for at most 15 matches, restricted to street locations.
                autocompleteLocationsSearchService.searchLocations(
                    query,
                    15,
                    listOf(LocationType.STREET)
                )
            }.onSuccess {
                if (generation == searchGeneration) placePredictions = it
            }.onFailure {
                // On failure the previous suggestions stay as they were.
                ErrorLogger.logError(it)
            }
        }
    }

    fun handleFormSubmit(defaultErrorMessage: String) {
        // Both validators return true when an error was found; the move variant also checks the
        // address fields.
        val anyErrors = if (enquiryType == CONTACT_TYPE_MOVE) validateFormWithAdressErrors(_contactFormState) else validateFormForErrors(_contactFormState)

        // Nothing is sent while any validation error remains.
        if (!anyErrors) {
            // Old errors are cleared before sending so that only errors from this attempt are
            // shown.
            resetAllErrorsForForm()
            sendMessage { success, errors ->
                if (!success) {
                    // A failure with no messages, as when sendMessage catches an exception, shows
                    // defaultErrorMessage; otherwise the returned messages are shown.
                    errors.isEmpty().also {
                        if (it) {
                            updateErrors(_contactFormState, listOf(defaultErrorMessage))
                        } else {
                            updateErrors(_contactFormState, errors)
                        }
                    }
                }
            }
        }
    }

    fun handleFormUpdateEvent(event: ContactFormEvent) {
        // Street is not handled here; it changes through address prefill, search, suggestion
        // selection or clearing.
        when (event) {
            is ContactFormEvent.Email -> updateEmail(_contactFormState, event.value)
            is ContactFormEvent.AgreementAccepted -> updateAgreementAccepted(_contactFormState, event.value)
            is ContactFormEvent.Firstname -> updateFirstname(_contactFormState, event.value)
            is ContactFormEvent.Lastname -> updateLastname(_contactFormState, event.value)
            is ContactFormEvent.Message -> updateMessage(_contactFormState, event.value)
            is ContactFormEvent.Phone -> updatePhone(_contactFormState, event.value)
            is ContactFormEvent.StreetNumber -> updateStreetNumber(_contactFormState, event.value)
        }
    }

    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            updateStreet(_contactFormState, "")
            clearPredictions()
        }
    }

    fun sendMessage(onResponse: (isSuccess: Boolean, errorList: List<String>) -> Unit) {
        viewModelScope.launch {
            runCatching {
                // Agency forms send no broker id, and debug builds replace both ids with the fixed
                // debug constants.
                val brokerId = if (isBrokerForm) {
                    if (buildConfigProvider.isDebugBuild()) DEBUG_BROKER_ID else brokerId
                } else {
                    null
                }
                val brokerAgencyId = if (buildConfigProvider.isDebugBuild()) DEBUG_BROKER_AGENCY_ID else brokerAgencyId
                // An empty phone is sent as null, and street, location id and street number are
                // sent only for move enquiries.
                contactFormService.sendContactForm(
                    brokerId = brokerId,
                    brokerAgencyId = brokerAgencyId,
                    firstname = contactFormState.value.firstName,
                    lastname = contactFormState.value.lastName,
                    message = contactFormState.value.message,
                    contactPreference = ContactPreferenceEnum.EMAIL,
                    contactReason = when (enquiryType) {
                        // Any enquiry type other than move or buy, including CONTACT_TYPE_GENERAL,
                        // is sent as OTHER.
                        CONTACT_TYPE_MOVE -> ContactReasonEnum.SELLING_ADVICE
                        CONTACT_TYPE_BUY -> ContactReasonEnum.BUYING_ADVICE
                        else -> {
                            ContactReasonEnum.OTHER
                        }
                    },
                    email = contactFormState.value.email,
                    phone = if (isNotNullNorEmpty(contactFormState.value.phone)) contactFormState.value.phone else null,
                    street = if (enquiryType == CONTACT_TYPE_MOVE) contactFormState.value.street else null,
                    locationId = if (enquiryType == CONTACT_TYPE_MOVE) contactFormState.value.locationId else null,
                    streetNumber = if (enquiryType == CONTACT_TYPE_MOVE) contactFormState.value.streetNumber else null,
                    homeType = null,
                    apartmentType = null,
                    leadRecipientType = if (isBrokerForm) LeadRecipientTypeEnum.BROKER else LeadRecipientTypeEnum.BROKER_AGENCY,
                    leadSource = if (isBrokerForm) LeadSourceEnum.BROKER_PROFILE_CONTACT_FORM else LeadSourceEnum.BROKER_AGENCY_PAGE_CONTACT_FORM,
                )
            }.onSuccess { result ->
                if (result.isSuccess) {
                    // Tracking and the callback run before the confirmation state is set;
                    // handleFormSubmit does nothing with a successful response.
                    trackContactFormSubmit()
                    onResponse(true, listOf())
                    _contactFormUiState.value = ContactFormUiState.ConfirmationState(
                        enquiryType = enquiryType,
                        brokerName = brokerName,
                        brokerLogoUrl = brokerLogoUrl,
                        brokerAgencyName = brokerAgencyName,
                        brokerAgencyLogoUrl = brokerAgencyLogoUrl,
                        userEmail = contactFormState.value.email
                    )
                    // After a successful send only the agreement checkbox and the message are
                    // reset, so name, contact details and address remain for a later enquiry.
                    updateAgreementAccepted(_contactFormState, false)
                    updateMessage(_contactFormState, "")
                } else {
                    val errorList = result.errors.map { it.message }
                    // Only the first returned message is tracked: a list of "A" and "B" logs "A",
                    // and an empty list logs null.
                    val loggedError: String? = isNotNullNorEmpty(errorList).takeIf { it }?.let { errorList.take(1)[0] }
                    trackContactFormFailure(errorMessage = loggedError)
                    onResponse(false, errorList)
                }
            }.onFailure {
                // Exceptions thrown by the call itself end up here; the callback receives an empty
                // list, which handleFormSubmit turns into its default message.
                trackContactFormFailure(it.message)
                ErrorLogger.logError(it)
                onResponse(false, listOf())
            }
        }
    }

////////////////////////////////////////////////////// BROKER DATA /////////////////////////////////////////////////////

    fun getBrokerId(): String? = brokerId

    /**
     * Changes only the id; the broker display fields keep their current values.
     */
    fun setBrokerId(brokerId: String?) {
        this.brokerId = brokerId
    }

    fun getEnquiryType(): Int = enquiryType

    /**
     * Changes the type without emitting a new sheet state or tracking, unlike enquiryTypeSelected.
     */
    fun setEnquiryType(enquiryType: Int) {
        this.enquiryType = enquiryType
    }

    fun setIsBrokerForm(isBrokerForm: Boolean) {
        this.isBrokerForm = isBrokerForm
    }

    fun setBrokerData(
        brokerId: String?,
        brokerName: String?,
        brokerLogoUrl: String?,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        screenPage: BrokerScreenPage
    ) {
        // Null text values become "", while brokerId stays null, which tracking then treats as an
        // agency contact.
        this.brokerId = brokerId
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.screenPage = screenPage
    }

    fun setAgencyData(
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        screenPage: BrokerScreenPage
    ) {
        this.screenPage = screenPage
        // Clearing the broker fields makes later tracking follow the agency path.
        this.brokerId = null
        this.brokerName = ""
        this.brokerLogoUrl = ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
    }

////////////////////////////////////////////////////// UI EVENT HANDLERS /////////////////////////////////////////////////////

    fun setLocationPrediction(hit: LocationPrediction) {
        viewModelScope.launch {
            // A null title or subtitle becomes "".
            val autoCompleteLocation = AutocompleteLocation(
                title = hit.title ?: "",
                subtitle = hit.subtitle ?: "",
                location = Location(
                    id = hit.location.details.id,
                    coordinateX = hit.location.details.coordinateX,
                    coordinateY = hit.location.details.coordinateY,
                    type = hit.location.details.locationType.name
                )
            )
            // Example: title "A" and subtitle "B" give street text "A, B"; a missing title gives
            // ", B".
            updateStreet(_contactFormState, "${autoCompleteLocation.title}, ${autoCompleteLocation.subtitle}")
            updateLocationId(_contactFormState, autoCompleteLocation.location?.id ?: "")
            selectedLocation = autoCompleteLocation
            // Clearing after selection hides the list and drops the result of any search still
            // running.
            clearPredictions()
        }
    }

    fun sheetStateChanged(isVisible: Boolean) {
        // Only the sheet content resets; the entered data in _contactFormState is kept.
        if (!isVisible) _contactFormUiState.value = ContactFormUiState.Empty()
    }

    companion object {
        /**
         * Enquiry type codes used by enquiryTypeSelected and setEnquiryType, which sendMessage
         * maps to contact reasons.
         */
        const val CONTACT_TYPE_MOVE = 0
        const val CONTACT_TYPE_BUY = 1
        const val CONTACT_TYPE_GENERAL = 2

        /**
         * Sent by sendMessage in place of the real ids in debug builds.
         */
        const val DEBUG_BROKER_ID = "23232"
        const val DEBUG_BROKER_AGENCY_ID = "0"
    }
}
