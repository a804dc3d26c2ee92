/*
 * A ViewModel that drives a broker or agency contact form: it keeps field values and errors in a
 * ContactForm flow and the screen phase in a ContactFormState flow. init fills the fields from
 * stored user details, reads the phone-required feature config and loads the address of a followed
 * home. The caller sets broker or agency data, then enquiryTypeSelected shows the form. Edits
 * arrive through handleFormUpdateEvent, and handleFormSubmit validates the form and calls
 * sendMessage, which creates a lead and moves the phase to verification or confirmation. Street
 * autocomplete keeps a generation counter so that stale search replies are dropped.
 */
package se.torlenor.android.contactform.broker.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.model.resetAllErrors
import se.torlenor.android.contactform.model.updateAgreementAccepted
import se.torlenor.android.contactform.model.updateEmail
import se.torlenor.android.contactform.model.updateErrors
import se.torlenor.android.contactform.model.updateFirstname
import se.torlenor.android.contactform.model.updateLastname
import se.torlenor.android.contactform.model.updateLocationId
import se.torlenor.android.contactform.model.updateMessage
import se.torlenor.android.contactform.model.updatePhone
import se.torlenor.android.contactform.model.updatePhoneNumberRequired
import se.torlenor.android.contactform.model.updateStreet
import se.torlenor.android.contactform.model.updateStreetNumber
import se.torlenor.android.contactform.model.validateFormForErrors
import se.torlenor.android.contactform.model.validateFormWithAddressErrors
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.domain.dtos.ContactEnquiryType
import se.torlenor.android.featurebroker.api.FeatureConfigKeys
import unnamed.AgencyData
import unnamed.AnalyticsComponent
import unnamed.AutocompleteApi
import unnamed.BrokerContactFormTracker
import unnamed.BrokerFormData
import unnamed.BuildConfigProvider
import androidx.lifecycle.ViewModel
import unnamed.ContactFormEvent
import unnamed.ContactFormService
import unnamed.ContactFormState
import unnamed.ContactForm
import unnamed.ErrorReporter
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.MyHome
import unnamed.FollowedHomesRepository
import se.torlenor.android.common.analytics.ga4.model.Page
import unnamed.Profile
import unnamed.ProfileDataSource

/**
 * analyticsProvider is not kept as a property; it is only used to build brokerContactFormTracker.
 */
@HiltViewModel
class BrokerContactFormViewModel @Inject constructor(
    private val contactFormService: ContactFormService,
    private val autocompleteLocationsSearchService: AutocompleteApi,
    private val followedHomesRepository: FollowedHomesRepository,
    private val userDao: UserDao,
    private val profileService: ProfileDataSource,
    private val buildConfigProvider: BuildConfigProvider,
    private val featureConfigManager: FeatureConfigManager,
    analyticsProvider: AnalyticsComponent
) : ViewModel() {

    /**
     * Set by setBrokerId or setBrokerData and cleared by setAgencyData; sendMessage sends it only
     * when isBrokerForm is true and the build is not a debug build.
     */
    private var brokerId: String? = null
    /**
     * Compared with ContactEnquiryType values; the MOVE type switches to address validation and
     * sends the street fields. fetchUserAddress reads it when the followed-home result arrives,
     * not when the form is shown.
     */
    private var enquiryType: Int = 0
    /**
     * Chooses whether a broker id is sent and which LeadSourceEnum the lead gets.
     */
    private var isBrokerForm: Boolean = false
    /**
     * Page passed to every tracker call; it stays BrokerProfilePage(null) until setBrokerData or
     * setAgencyData runs.
     */
    private var brokerContactFormPage: Page = BrokerProfilePage(null)
    private val brokerContactFormTracker = BrokerContactFormTracker(analyticsProvider)

    /**
     * These display fields are copied into FormShown only inside enquiryTypeSelected, so changing
     * them later does not update a form that is already shown.
     */
    private var brokerName: String = ""
    private var brokerLogoUrl: String = ""
    private var brokerAgencyId: String = ""
    private var brokerAgencyName: String = ""
    private var brokerAgencyLogoUrl: String = ""
    private var brokerAgencyUrl: String = ""

    /**
     * The phase starts at SelectionShown and returns there through resetContactFormState.
     */
    private val _contactFormUiState = MutableStateFlow<ContactFormState>(ContactFormState.SelectionShown)
    private val contactFormUiState: StateFlow<ContactFormState> = _contactFormUiState

    /**
     * Compose state that the autocomplete reply writes only when its search generation is still
     * current.
     */
    var placePredictions by mutableStateOf<List<AutocompleteLocation>>(arrayListOf())
        private set
    var showProgressBar by mutableStateOf(false)
        private set
    private var selectedLocation by mutableStateOf(AutocompleteLocation())
    private var userLocation by mutableStateOf("")

    /**
     * Every change to the form goes through the extension functions on this MutableStateFlow or
     * through update with copy.
     */
    private val _contactFormState = MutableStateFlow(ContactForm())
    private val contactFormState: StateFlow<ContactForm> = _contactFormState

    /**
     * A newline-joined summary of the user's details; it stays empty until createUserInfoSummary
     * finds at least one value.
     */
    private val _userInfo = MutableStateFlow("")
    val userInfo: StateFlow<String> = _userInfo

    /**
     * Reports false until the DAO's first emission arrives.
     */
    private val isAuthenticated = userDao.loggedIn().stateIn(scope = viewModelScope, started = configurationChangeCompatibleSharingStarted, initialValue = false)

    /**
     * True only when user details exist and their phone number is neither null nor empty; null
     * details give false.
     */
    val isPhoneNumberAvailableOnUserAccount: StateFlow<Boolean> =
        userDao.userDetails()
            .map { it?.phoneNumber.isNotNullNorEmpty() }
            .stateIn(
                scope = viewModelScope,
                started = configurationChangeCompatibleSharingStarted,
                initialValue = false
            )

    /**
     * Set through updatePhoneNumberState; when true, a lead that was created also stores the
     * form's phone number on the profile.
     */
    private val updatePhoneNumberOnSubmit = MutableStateFlow(false)

    /**
     * Each non-null emission of user details overwrites first name, last name, email and phone,
     * which can replace values the user has already typed.
     */
    fun init() {
        viewModelScope.launch {
            // filterNotNull skips null emissions, so logging out leaves the prefilled fields as
            // they are.
            userDao.userDetails().filterNotNull().collect { loggedIn ->
                _contactFormState.updateFirstname(loggedIn.firstName)
                _contactFormState.updateLastname(loggedIn.lastName)
                _contactFormState.updateEmail(loggedIn.email)
                _contactFormState.updatePhone(loggedIn.phoneNumber)

                // Each emission rebuilds the summary from these details alone and replaces any
                // earlier text, including an address line that fetchUserAddress may have appended.
                createUserInfoSummary(loggedIn)
            }
        }

        // The phone number is required only when the payload equals the REQUIRED variant value; a
        // null config or any other payload gives false.
        viewModelScope.launch {
            featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.REQUIRE_PHONE_NUMBER_ON_BROKER_AND_SOLD_LISTING_CONTACT_FORM)
                .collect { experiment ->
                    _contactFormState.updatePhoneNumberRequired(
                        experiment?.payload == FeatureConfigKeys.RequirePhoneNumberExperimentVariant.REQUIRED.value
                    )
                }
        }
        fetchUserAddress()
    }

    /**
     * The name is first name, a space and last name, so it has length 1 only when both parts are
     * empty (" "), and then it is dropped. Example: "Ann" and "" give "Ann " and are kept. Empty
     * email and phone are dropped as well. When all three are dropped, _userInfo is left unchanged
     * rather than cleared.
     */
    private fun createUserInfoSummary(userDetails: LoggedIn){
        val listOfPropValuesForUserInfo = listOfNotNull(
            "${userDetails.firstName} ${userDetails.lastName}".takeIf { it.length != 1 },
            userDetails.email.ifEmpty { null },
            userDetails.phoneNumber.ifEmpty { null },
        )
        if (listOfPropValuesForUserInfo.isNotNullNorEmpty()) {
            _userInfo.value = listOfPropValuesForUserInfo.joinToString("\n")
        }
    }

    private fun fetchUserAddress() {
        viewModelScope.launch {
            runCatching {
                // The followed homes' first settled result is used. An error result becomes null
                // and still reaches onSuccess, which clears street, street number and
                // userLocation; a thrown exception skips the update and leaves those fields as
                // they were.
                val myHomeResult = followedHomesRepository.getFollowedHomes()
                    .first { it is ResultWrapper.WrappedSuccess || it is ResultWrapper.WrappedError }
                // The last home in a successful result is used; an empty list gives null, just as
                // an error does.
                when (myHomeResult) {
                    is ResultWrapper.WrappedSuccess -> myHomeResult.data.lastOrNull()
                    else -> null
                }
            }.onSuccess { myHomeResponse: MyHome? ->

                _contactFormState.updateStreetNumber(myHomeResponse?.address?.streetNumber ?: "")
                _contactFormState.updateStreet(myHomeResponse?.address?.streetName ?: "")
                userLocation = myHomeResponse?.demand?.location ?: ""

                myHomeResponse?.let { myHome: MyHome ->

                    var address: String? = null
                    // Only the MOVE type adds the address to the summary, and enquiryType is read
                    // at the moment the result arrives.
                    if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
                        // Example: street "Main" with a null number gives "Main"; when both are
                        // null the result is "", which the check below rejects.
                        address = listOfNotNull(myHome.address?.streetName, myHome.address?.streetNumber).joinToString(" ")
                    }
                    val contactInfo = address
                    if (contactInfo.isNotNullNorEmpty()) {
                        // Appends the address on a new line when a summary already exists;
                        // otherwise the address becomes the whole summary.
                        if (_userInfo.value.isNotNullNorEmpty()) {
                            _userInfo.value = _userInfo.value + "\n" + contactInfo
                        } else {
                            _userInfo.value = contactInfo!!
                        }
                    }
                }
            }
        }
    }

    /**
     * Each search and each clear increments this counter. A reply is applied only if no newer
     * search or clear has happened since it was launched. Example: "Ka" gets generation 1 and
     * "Kar" gets 2; if the reply for "Ka" comes back last, 1 ≠ 2 and it is dropped.
     */
    private var searchGeneration = 0

    private fun clearPredictions() {
        searchGeneration++
        placePredictions = arrayListOf()
    }

    private fun resetAllErrors() {
        _contactFormState.resetAllErrors()
    }

    /**
     * phoneNumberProvided is based on the form's phone field at the time of tracking.
     */
    private fun trackContactFormSubmit() {
        brokerContactFormTracker.trackContactFormSubmitted(
            enquiryType = enquiryType,
            page = brokerContactFormPage,
            phoneNumberProvided = contactFormState.value.phone.isNotEmpty()
        )
    }

    private fun updateErrors(errorMessages: List<String>) {
        _contactFormState.updateErrors(errorMessages)
    }

    /**
     * Stores a profile carrying only the phone number. On success the returned number is written
     * to the DAO (null becomes ""), which in turn feeds isPhoneNumberAvailableOnUserAccount and
     * the collector in init. On failure a generic exception is reported instead of the caught one.
     */
    private fun updatePhoneNumber(phone: String) {
        viewModelScope.launch {
            runCatching {
                profileService.store(Profile(phoneNumber = phone))
            }.onSuccess { updatedPhoneNumber ->
                userDao.setPhoneNumber(updatedPhoneNumber.phoneNumber ?: "")
            }.onFailure {
                ErrorReporter.report(Exception("Error updating user phone number"))
            }
        }
    }

    /**
     * handleFormSubmit sends the lead only when this returns false; the address variant is used
     * only for the MOVE type.
     */
    private fun validateFormForErrors(): Boolean {
        return _contactFormState.validateFormForErrors()
    }

    private fun validateFormWithAddressErrors(): Boolean {
        return _contactFormState.validateFormWithAddressErrors()
    }


    /**
     * Unlike setEnquiryType, this also moves the screen to FormShown and tracks the opening, so
     * broker or agency data must be set before it is called.
     */
    fun enquiryTypeSelected(enquiryType: Int) {
        this.enquiryType = enquiryType
        _contactFormUiState.value = ContactFormState.FormShown(
            contactType = this.enquiryType,
            brokerName = brokerName,
            brokerLogoUrl = brokerLogoUrl,
            agencyName = brokerAgencyName,
            brokerAgencyUrl = brokerAgencyUrl,
            brokerAgencyLogoUrl = brokerAgencyLogoUrl
        )
        brokerContactFormTracker.trackContactFormOpened(enquiryType, brokerContactFormPage)
    }

    /**
     * The typed text becomes the street at once. Up to 15 street locations are requested; on
     * failure the error is reported and the old predictions stay.
     */
    fun fetchAutocompleteLocations(address: String) {
        _contactFormState.updateStreet(address)
        val generation = ++searchGeneration
        viewModelScope.launch {
            runCatching {
                autocompleteLocationsSearchService.getAutocompleteLocations(
                    query = address,
                    limit = 15,
                    listOf(LocationType.STREET)
                )
            }.onSuccess { result ->
                if (generation == searchGeneration) placePredictions = result
            }.onFailure {
                ErrorReporter.report(it)
            }
        }
    }

    fun getBrokerId(): String? {
        return brokerId
    }

    fun setBrokerId(brokerId: String?) {
        this.brokerId = brokerId
    }

    fun getContactFormState(): StateFlow<ContactForm> {
        return contactFormState
    }

    fun getContactFormUiState(): StateFlow<ContactFormState> {
        return contactFormUiState
    }

    fun getEnquiryType(): Int {
        return enquiryType
    }

    /**
     * Changes only the stored type; the UI state and the tracking are left untouched.
     */
    fun setEnquiryType(enquiryType: Int) {
        this.enquiryType = enquiryType
    }

    fun isBrokerForm(): Boolean {
        return isBrokerForm
    }

    fun setIsBrokerForm(isBrokerForm: Boolean) {
        this.isBrokerForm = isBrokerForm
    }

    /**
     * Returns Unit. Errors are reset only when validation passes, and the callback writes errors
     * only after a failed submission.
     */
    fun handleFormSubmit(defaultErrorMessage: String) =
        (if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
            !validateFormWithAddressErrors()
        } else {
            !validateFormForErrors()
        }).let {
            if (it) {
                resetAllErrors()

                sendMessage { success, errorMessages ->
                    handleSubmitResult(this, defaultErrorMessage, success, errorMessages)
                }
            }
        }

    /**
     * The street is not updated here; it changes through fetchAutocompleteLocations,
     * setLocationPrediction and onLocationAutoCompleteClear.
     */
    fun handleFormUpdateEvent(event: ContactFormEvent) {
        return when (event) {
            is ContactFormEvent.Email -> _contactFormState.updateEmail(event.value)
            is ContactFormEvent.AgreementAccepted -> _contactFormState.updateAgreementAccepted(event.value)
            is ContactFormEvent.Firstname -> _contactFormState.updateFirstname(event.value)
            is ContactFormEvent.Lastname -> _contactFormState.updateLastname(event.value)
            is ContactFormEvent.Message -> _contactFormState.updateMessage(event.value)
            is ContactFormEvent.Phone -> _contactFormState.updatePhone(event.value)
            is ContactFormEvent.StreetNumber -> _contactFormState.updateStreetNumber(event.value)
            is ContactFormEvent.LocationId -> {
                _contactFormState.update {
                    it.copy(streetLocationId = event.value)
                }
            }
            is ContactFormEvent.CaptchaToken -> _contactFormState.update { it.copy(captchaToken = event.value) }
        }
    }


    fun isAuthenticated(): StateFlow<Boolean> {
        return isAuthenticated
    }

    /**
     * Clears the message, the agreement and the errors but keeps name, email, phone and street, so
     * a second enquiry starts prefilled.
     */
    fun resetContactFormState() {
        _contactFormUiState.value = ContactFormState.SelectionShown
        _contactFormState.updateMessage("")
        _contactFormState.updateAgreementAccepted(false)
        _contactFormState.resetAllErrors()
    }

    /**
     * Form values are read when the coroutine runs, not when sendMessage is called. In debug
     * builds the fixed ids from the companion replace the real ones. An empty phone is sent as
     * null, street fields go only with the MOVE type, and a null captcha token is sent as "".
     */
    fun sendMessage(onResponse: (Boolean, List<String>) -> Unit) {
        viewModelScope.launch {
            runCatching {
                contactFormService.createLead(
                    brokerId = if (isBrokerForm()) {
                        if (buildConfigProvider.isDebugBuild) {
                            DEBUG_BROKER_ID
                        } else {
                            getBrokerId()
                        }
                    } else null,
                    agencyId = if (buildConfigProvider.isDebugBuild) {
                        DEBUG_BROKER_AGENCY_ID
                    } else brokerAgencyId,
                    firstName = getContactFormState().value.firstName,
                    lastName = getContactFormState().value.lastName,
                    message = getContactFormState().value.message,
                    contactPreference = ContactPreferenceEnum.EMAIL, //Hardcoded
                    contactReason = when (getEnquiryType()) {
                        // MOVE maps to SELLING_ADVICE and BUY maps to BUYING_ADVICE; every other
                        // type is sent as OTHER.
                        ContactEnquiryType.CONTACT_TYPE_MOVE.type -> ContactReasonEnum.SELLING_ADVICE
                        ContactEnquiryType.CONTACT_TYPE_BUY.type -> ContactReasonEnum.BUYING_ADVICE
                        else -> ContactReasonEnum.OTHER
                    },
                    email = getContactFormState().value.email,
                    phone = getContactFormState().value.phone.isEmpty().let {
                        if (!it) {
                            getContactFormState().value.phone
                        } else {
                            null
                        }
                    },
                    streetName = if (getEnquiryType() == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
                        getContactFormState().value.street
                    } else null,
                    streetNumber = if (getEnquiryType() == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
                        getContactFormState().value.streetNumber
                    } else null,
                    streetLocationId = if (getEnquiryType() == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
                        getContactFormState().value.streetLocationId
                    } else null,
                    preapprovedMortgage = null,
                    sourceReferenceId = null,
                    leadSourceEnum = if (isBrokerForm()) LeadSourceEnum.BROKER_PROFILE_CONTACT_FORM else LeadSourceEnum.BROKER_AGENCY_PAGE_CONTACT_FORM,
                    captchaToken = getContactFormState().value.captchaToken.orEmpty()
                )
            }.onSuccess {
                // needsVerification is checked before wasCreated. A null response falls into the
                // last branch with no messages, so handleSubmitResult shows the default message.
                when {
                    it?.needsVerification == true -> {
                        // The callback runs before the phase changes; for a successful submission
                        // it writes no errors.
                        onResponse(true, emptyList())

                        // Update contact UI state
                        _contactFormUiState.value = ContactFormState.VerificationShown(
                            email = getContactFormState().value.email
                        )

                        _contactFormState.updateAgreementAccepted(false)
                        _contactFormState.updateMessage("")
                    }
                    it?.wasCreated == true -> {
                        trackContactFormSubmit()
                        // The profile phone is updated only when the lead was created, not on the
                        // verification path.
                        if (updatePhoneNumberOnSubmit.value) {
                            updatePhoneNumber(getContactFormState().value.phone)
                        }
                        onResponse(true, emptyList()) // Handle successful submission


                        // Update contact UI state
                        _contactFormUiState.value = ContactFormState.ConfirmationShown(
                            email = getContactFormState().value.email
                        )
                        _contactFormState.updateAgreementAccepted(false)
                        _contactFormState.updateMessage("")


                    }
                    else -> {
                        // Server error messages are passed on in order; when there are none, the
                        // caller falls back to its default message.
                        val currentErrors = it?.errors.orEmpty().map { error -> error.message }
                        onResponse(false, currentErrors)
                    }
                }
            }.onFailure {
                // Any exception, including a failed validation of the request, is reported and
                // ends as a failure with no messages.
                ErrorReporter.report(it)
                onResponse(false, emptyList())
            }
        }
    }

    /**
     * isBrokerForm is not changed here; the caller sets it separately through setIsBrokerForm.
     */
    fun setBrokerData(brokerFormData: BrokerFormData) {
        brokerContactFormPage = brokerFormData.page
        brokerId = brokerFormData.brokerId
        brokerName = brokerFormData.brokerName
        brokerLogoUrl = brokerFormData.brokerLogoUrl
        brokerAgencyId = brokerFormData.brokerAgencyId
        brokerAgencyName = brokerFormData.brokerAgencyName
        brokerAgencyLogoUrl = brokerFormData.brokerAgencyLogoUrl
        brokerAgencyUrl = brokerFormData.brokerAgencyUrl
    }

    /**
     * Clears the broker-only fields so that no broker id or broker branding remains, and turns
     * null agency values into "".
     */
    fun setAgencyData(agencyData: AgencyData) {
        brokerId = null
        brokerName = ""
        brokerLogoUrl = ""
        brokerAgencyId = agencyData.agencyId.orEmpty()
        brokerAgencyName = agencyData.agencyName.orEmpty()
        brokerAgencyLogoUrl = agencyData.agencyLogoUrl.orEmpty()
        brokerContactFormPage = agencyData.contactFormPage
        brokerAgencyUrl = agencyData.agencyUrl.orEmpty()
    }

    /**
     * Clearing also bumps the search generation, so a search still in flight cannot repopulate the
     * predictions.
     */
    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            _contactFormState.updateStreet("")
            clearPredictions()
        }
    }

    /**
     * Example: name "Storgatan" with parent "Malmö" is shown as "Storgatan, Malmö"; a missing
     * location id is stored as "".
     */
    fun setLocationPrediction(item: AutocompleteLocation) {
        viewModelScope.launch {
            // show the selected item name chosen from autocomplete to user and save the id for post call
            _contactFormState.updateStreet("${item.name}, ${item.parentName}")
            _contactFormState.updateLocationId(item.location?.id.orEmpty())
            selectedLocation = item
            clearPredictions()
        }
    }

    fun updatePhoneNumberState(shouldUpdate: Boolean) {
        updatePhoneNumberOnSubmit.value = shouldUpdate
    }

    companion object {
        /**
         * Used by sendMessage in place of the broker and agency ids whenever isDebugBuild is true.
         */
        const val DEBUG_BROKER_ID = "23232"
        const val DEBUG_BROKER_AGENCY_ID = "0"

        /**
         * Does nothing on success. On failure it shows the server messages, or the caller's
         * default message when the list is empty.
         */
        private fun handleSubmitResult(model: BrokerContactFormViewModel, errorMessage: String, successfulSubmission: Boolean, updatedErrorMessages: List<String>) {
            if (!successfulSubmission) {
                if (updatedErrorMessages.isEmpty()) {
                    model.updateErrors(listOf(errorMessage))
                } else {
                    model.updateErrors(updatedErrorMessages)
                }
            }
        }
    }
}
