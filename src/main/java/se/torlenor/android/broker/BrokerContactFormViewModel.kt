/*
 * Drives a contact form that sends a message to a broker or a broker agency, from pre-filling the
 * user's details to submitting and reporting the result. The screen first calls setBrokerData or
 * setAgencyData and setIsBrokerForm, then init, which loads the profile and saved home address
 * into the shared ContactForm flow. Field edits arrive through handleFormUpdateEvent and the
 * location autocomplete methods, and all of them write to that same flow. handleFormSubmit
 * validates it, sendMessage sends it through ContactFormService, and the outcome is published in
 * contactFormUiState and sent to the GA4 and Snowplow trackers.
 */
package se.torlenor.android.broker

import se.torlenor.android.account.network.AccountService
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brokertracking.Ga4Tracker
import brokertracking.SnowplowTracker
import contactform.ContactFormService
import contactformevent.ContactFormEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import profile.ProfileService
import profilemodel.PhoneNumberRequest
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.broker.contact.ui.resetAllErrors
import se.torlenor.android.broker.contact.ui.updateAgreementAccepted
import se.torlenor.android.broker.contact.ui.updateEmail
import se.torlenor.android.broker.contact.ui.updateErrors
import se.torlenor.android.broker.contact.ui.updateFirstname
import se.torlenor.android.broker.contact.ui.updateLastname
import se.torlenor.android.broker.contact.ui.updateLocationId
import se.torlenor.android.broker.contact.ui.updateMessage
import se.torlenor.android.broker.contact.ui.updatePhone
import se.torlenor.android.broker.contact.ui.updateStreet
import se.torlenor.android.broker.contact.ui.updateStreetNumber
import se.torlenor.android.broker.contact.ui.validateFormForErrors
import se.torlenor.android.broker.contact.ui.validateFormWithAdressErrors
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.core.network.auth.AuthStateManager
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.ContactEnquiryType
import unnamed.ContactForm
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.domain.services.AutocompleteLocationsSearchService
import se.torlenor.android.myhome.data.MyHomeRepository

@HiltViewModel
class BrokerContactFormViewModel @Inject constructor(
    private val contactFormService: ContactFormService,
    private val autocompleteLocationsSearchService: AutocompleteLocationsSearchService,
    private val myHomeService: MyHomeRepository,
    private val ga4tracker: Ga4Tracker,
    private val snowplowTracker: SnowplowTracker,
    private val user: User,
    private val userDao: UserDao,
    private val accountService: AccountService,
    private val profileService: ProfileService,
    private val buildConfigProvider: BuildConfigProvider
) : ViewModel() {

    /**
     * Null marks an agency contact. trackContactFormSubmit and enquiryTypeSelected use this to
     * tell broker contacts from agency ones, and setAgencyData sets it back to null.
     */
    var brokerId: String? = null
    private var brokerName: String = ""
    private var brokerLogoUrl: String = ""
    private var brokerAgencyId: String = ""
    private var brokerAgencyName: String = ""
    private var brokerAgencyLogoUrl: String = ""
    private var brokerAgencyUrl: String = ""
    /**
     * Defaults to the broker profile screen until a setter replaces it. It is passed to every GA4
     * event this class sends.
     */
    private var screenPage: BrokerScreenPage = BrokerScreenPage(BrokerScreenPage.BrokerScreen.BROKER_PROFILE)

    /**
     * Compared against ContactEnquiryType type values. The move type adds address fields to the
     * request and to validation, and 0 alone counts street data in the tracking flags.
     */
    var enquiryType: Int = 0
    /**
     * Decides whether sendMessage sends a broker id at all, and which lead source and recipient
     * type it reports.
     */
    var isBrokerForm: Boolean = false
        private set

    private val _contactFormUiState: MutableStateFlow<ContactFormUiState> = MutableStateFlow(
        ContactFormUiState.IdleState
    )
    val contactFormUiState: StateFlow<ContactFormUiState> = _contactFormUiState

    internal var placePredictions by mutableStateOf<List<AutocompleteLocation>>(ArrayList())
        private set

    internal var showProgressBar by mutableStateOf(false)
        private set

    /**
     * Stored when a prediction is picked. No method here reads it back.
     */
    private var selectedLocation by mutableStateOf(AutocompleteLocation())
    private var userLocation by mutableStateOf("")

    private val _contactFormState = MutableStateFlow(ContactForm())
    val contactFormState: StateFlow<ContactForm> = _contactFormState

    private val _userInfo = MutableStateFlow("")
    val userInfo: StateFlow<String> = _userInfo

    /**
     * Starts from the cached login flag. fetchUserDetails and updateContactFormAfterLogin change
     * it later when the server or a login shows otherwise.
     */
    private val _isAuthenticated = MutableStateFlow(user.isLoggedIn())
    val isAuthenticated: StateFlow<Boolean> = _isAuthenticated

    private val _isPhoneNumberAvailableOnUserAccount = MutableStateFlow(user.phoneNumber.isNotNullNorBlank())
    val isPhoneNumberAvailableOnUserAccount: StateFlow<Boolean> = _isPhoneNumberAvailableOnUserAccount

    /**
     * Read only when the server reports isSubmitted. In that case the phone number from the form
     * is also saved to the user's profile.
     */
    private val updatePhoneNumberOnSubmit = MutableStateFlow(false)

    private fun clearPredictions() {
        placePredictions = ArrayList()
    }

    /**
     * Builds a name, email and phone summary from the cached User, one item per line. An empty
     * first and last name join to a single space of length 1, so the name is dropped. Empty email
     * or phone values are dropped too. When every item is dropped the previous summary is kept.
     * Otherwise the whole value is replaced, which also removes any address that fetchUserAddress
     * appended earlier.
     */
    private fun createUserInfoSummary() {
        val listOfInfo = listOfNotNull(
            (user.firstName + " " + user.lastName).let { if (it.length == 1) null else it },
            user.email.let { if (it.isEmpty()) null else it },
            user.phoneNumber.let { if (it.isEmpty()) null else it })

        if (listOfInfo.isNotNullNorEmpty()) {
            _userInfo.value = listOfInfo.joinToString("\n")
        }
    }

    /**
     * Runs whether or not the user is logged in. If loading the homes fails, the failure is
     * swallowed and the form stays unchanged.
     */
    private fun fetchUserAddress() {
        viewModelScope.launch {
            runCatching {
                val myHomesData = myHomeService.getMyHomes()
                // The last home in the list is used. An empty list gives null, and the onSuccess
                // block then fills the street fields with empty strings.
                val myLastHomeData = if (myHomesData.isEmpty()) null else myHomesData.lastOrNull()
                myLastHomeData
            }.onSuccess { myHomeData ->
                updateStreetNumber(_contactFormState, myHomeData?.home?.streetNumber ?: "")
                updateStreet(_contactFormState, myHomeData?.home?.streetName ?: "")
                updateLocationId(_contactFormState, myHomeData?.home?.streetId ?: "")
                userLocation = myHomeData?.home?.location ?: ""

                // For move enquiries, the home address is added to the user info summary
                val userLocation = if (myHomeData == null || enquiryType != ContactEnquiryType.CONTACT_TYPE_MOVE.type) null else listOfNotNull(myHomeData.home.streetName, myHomeData.home.streetNumber).joinToString(" ")
                if (userLocation.isNotNullNorBlank()) {
                    if (_userInfo.value.isNotNullNorBlank()) {
                        _userInfo.value += "\n" + userLocation
                    } else {
                        _userInfo.value = userLocation
                    }
                }
            }
        }
    }

    /**
     * Does nothing for logged-out users. Otherwise it fetches the account profile and copies it
     * into the form. The email is taken from the cached User, not from the profile.
     */
    private fun fetchUserDetails() {
        if (user.isLoggedIn()) {
            viewModelScope.launch {
                runCatching {
                    accountService.getUser()
                }.onSuccess { userProfile ->
                    updateFirstname(_contactFormState, userProfile.firstName)
                    updateLastname(_contactFormState, userProfile.lastName)
                    updateEmail(_contactFormState, user.email)
                    updatePhone(_contactFormState, userProfile.phoneNumber)
                    _isAuthenticated.value = true
                    _isPhoneNumberAvailableOnUserAccount.value = userProfile.phoneNumber.isNotNullNorBlank()
                    createUserInfoSummary()
                }.onFailure {
                    // Only an authentication failure logs the user out, both in User and in
                    // UserDao, and marks the form as unauthenticated. Other errors leave the
                    // current state as it is.
                    if (it is AuthenticationException) {
                        user.logout(AuthStateManager.LogoutCause.SERVER_LOGOUT)
                        userDao.logout(LogoutCause.SERVER_LOGOUT)
                        _isAuthenticated.value = false
                    }
                }
            }
        }
    }

    /**
     * Both loads run as separate coroutines, so the order in which they finish, and so the order
     * in which they write to the form and the summary, is not fixed.
     */
    private fun preFillLoggedInUserInfo() {
        fetchUserDetails()
        fetchUserAddress()
    }

    private fun resetAllErrors() {
        resetAllErrors(_contactFormState)
    }

    /**
     * Clears only the message, the agreement flag and the errors. Name, email, phone and address
     * stay filled in for the next enquiry.
     */
    fun resetContactFormState() {
        _contactFormUiState.value = ContactFormUiState.IdleState
        updateMessage(_contactFormState, "")
        updateAgreementAccepted(_contactFormState, false)
        resetAllErrors(_contactFormState)
    }

    /**
     * Null strings are stored as empty strings, except brokerId, which keeps null to mean "no
     * broker".
     */
    fun setBrokerData(
        brokerId: String?,
        brokerName: String?,
        brokerLogoUrl: String?,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        brokerAgencyUrl: String?,
        screenPage: BrokerScreenPage,
    ) {
        this.brokerId = brokerId
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.brokerAgencyUrl = brokerAgencyUrl ?: ""
        this.screenPage = screenPage
    }

    /**
     * Clears the broker identity so that later tracking and submission treat the form as a contact
     * to an agency.
     */
    fun setAgencyData(
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        brokerAgencyUrl: String?,
        screenPage: BrokerScreenPage,
    ) {
        brokerId = null
        brokerName = ""
        brokerLogoUrl = ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.screenPage = screenPage
        this.brokerAgencyUrl = brokerAgencyUrl ?: ""
    }

    fun setIsBrokerForm(isBrokerForm: Boolean) {
        this.isBrokerForm = isBrokerForm
    }

    /**
     * The selected type is stored before the state is emitted, because validation, the request
     * fields and the tracking flags all read it later.
     */
    fun enquiryTypeSelected(enquiryType: Int) {
        this.enquiryType = enquiryType
        _contactFormUiState.value = ContactFormUiState.EnquiryTypeSelectedState(
            enquiryType,
            brokerName,
            brokerLogoUrl,
            brokerAgencyName,
            brokerAgencyUrl,
            brokerAgencyLogoUrl
        )
        // The second argument is true when a broker id is set, even an empty one.
        ga4tracker.trackEnquiryTypeSelected(
            enquiryType,
            brokerId != null,
            screenPage
        )
    }

    /**
     * The typed text is written to the street field at once, before any results arrive. The search
     * asks for up to 15 street-type locations. On failure the error is logged and the previous
     * predictions stay.
     */
    fun fetchAutocompleteLocations(query: String) {
        updateStreet(_contactFormState, query)
        viewModelScope.launch {
            runCatching {
                autocompleteLocationsSearchService.searchAutocompleteLocations(
                    query,
                    15,
                    listOf(LocationType.STREET)
                )
            }.onSuccess { locations ->
                placePredictions = locations
            }.onFailure {
                AppLogger.logError(it)
            }
        }
    }

    /**
     * Every supported field change is handed to the matching ContactForm update helper, which
     * changes the shared form flow. Street and location id are set only through the autocomplete
     * methods and fetchUserAddress.
     */
    fun handleFormUpdateEvent(event: ContactFormEvent) {
        when (event) {
            is ContactFormEvent.EmailChangedEvent -> updateEmail(_contactFormState, event.value)
            is ContactFormEvent.AgreementChangedEvent -> updateAgreementAccepted(
                _contactFormState,
                event.value
            )

            is ContactFormEvent.FirstnameChangedEvent -> updateFirstname(
                _contactFormState,
                event.value
            )

            is ContactFormEvent.LastnameChangedEvent -> updateLastname(_contactFormState, event.value)
            is ContactFormEvent.MessageChangedEvent -> updateMessage(_contactFormState, event.value)
            is ContactFormEvent.PhoneChangedEvent -> updatePhone(_contactFormState, event.value)
            is ContactFormEvent.StreetNumberChangedEvent -> updateStreetNumber(
                _contactFormState,
                event.value
            )
        }
    }

    /**
     * Move enquiries use the validator that also checks the address. The message is sent only when
     * the chosen validator returns false.
     */
    fun handleFormSubmit(defaultErrorMessage: String) {
        val validate: () -> Boolean = if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
            ::validateFormWithAdressErrors
        } else {
            ::validateFormForErrors
        }

        if (validate().not()) {
            // Errors are cleared before sending, so errors from an earlier attempt do not remain
            // next to a new result.
            resetAllErrors()
            sendMessage { isSuccess, validationErrors ->
                if (isSuccess) return@sendMessage

                // A failure with no server messages, such as a network exception, shows the
                // caller's default text. For example, an empty list becomes
                // listOf(defaultErrorMessage).
                if (validationErrors.isEmpty()) {
                    updateErrors(listOf(defaultErrorMessage))
                } else {
                    updateErrors(validationErrors)
                }
            }
        }
    }

    /**
     * The street and location flags are true only when enquiryType is 0 and the field is not
     * empty. A blank or null brokerId sends the Snowplow agency event, and any other value sends
     * the broker event.
     */
    private fun trackContactFormSubmit() {
        ga4tracker.trackContactFormSubmit(
            brokerId,
            brokerAgencyId,
            brokerAgencyName,
            enquiryType,
            contactFormState.value.message.length,
            contactFormState.value.phoneNumber.isNotEmpty(),
            contactFormState.value.street.isNotEmpty() && enquiryType == 0,
            contactFormState.value.locationId.isNotEmpty() && enquiryType == 0,
            screenPage = screenPage,
        )
        val validBrokerId = brokerId.takeIf { it.isNotNullNorBlank() }
        if (validBrokerId != null) {
            snowplowTracker.trackBrokerSubmit(
                brokerId = validBrokerId,
                agencyId = brokerAgencyId,
                contactFormType = enquiryType
            )
        } else {
            snowplowTracker.trackAgencySubmit(
                agencyId = brokerAgencyId,
                contactFormType = enquiryType
            )
        }
    }

    /**
     * Reports the same form facts as the submit event, plus the first server error or the
     * exception message, either of which may be null.
     */
    private fun trackContactFormFailure(errorMessage: String?) {
        ga4tracker.trackContactFormFailure(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            brokerAgencyName = brokerAgencyName,
            messageLength = contactFormState.value.message.length,
            hasPhone = contactFormState.value.phoneNumber.isNotEmpty(),
            hasStreet = contactFormState.value.street.isNotEmpty() && enquiryType == 0,
            hasLocationId = contactFormState.value.locationId.isNotEmpty() && enquiryType == 0,
            contactFormType = enquiryType,
            errorMessage = errorMessage,
            screenPage = screenPage
        )
    }

    private fun updateErrors(errors: List<String>) {
        updateErrors(_contactFormState, errors)
    }

    /**
     * The number the server returns is cached in User, and a null number is cached as an empty
     * string. A failure logs a fixed message instead of the thrown exception.
     */
    private fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            runCatching {
                profileService.updatePhoneNumber(PhoneNumberRequest(phoneNumber = phoneNumber))
            }.onSuccess {
                user.phoneNumber = it.phoneNumber ?: ""
            }.onFailure {
                AppLogger.logError(Exception("Error updating user phone number"))
            }
        }
    }

    /**
     * Clears the street text and the predictions. The location id already stored in the form is
     * left unchanged.
     */
    fun onLocationAutoCompleteClear() {
        viewModelScope.launch {
            updateStreet(_contactFormState, "")
            clearPredictions()
        }
    }

    /**
     * Must be called for pre-filling to happen. The constructor loads nothing by itself.
     */
    fun init() {
        preFillLoggedInUserInfo()
    }

    /**
     * Reads the current form snapshot field by field when the coroutine runs. onResponse is called
     * exactly once: true on isSent or isSubmitted, and false with the server's messages or an
     * empty list otherwise.
     */
    fun sendMessage(onResponse: (isSuccess: Boolean, errors: List<String>) -> Unit) {
        viewModelScope.launch {
            runCatching {
                contactFormService.sendContactForm(
                    brokerId = if (isBrokerForm) {
                        // Debug builds replace the broker and agency ids with the companion
                        // constants. Agency forms never send a broker id.
                        if (buildConfigProvider.isDebugBuild()) DEBUG_BROKER_ID else brokerId
                    } else {
                        null
                    },
                    brokerAgencyId = if (buildConfigProvider.isDebugBuild()) DEBUG_BROKER_AGENCY_ID else brokerAgencyId,
                    firstname = contactFormState.value.firstname,
                    lastname = contactFormState.value.lastname,
                    email = contactFormState.value.email,
                    contactPreference = ContactPreferenceEnum.EMAIL,
                    contactReason = when (enquiryType) {
                        // Move maps to selling advice and buy maps to buying advice. Every other
                        // type, including unknown values, maps to OTHER.
                        ContactEnquiryType.CONTACT_TYPE_MOVE.type -> ContactReasonEnum.SELLING_ADVICE
                        ContactEnquiryType.CONTACT_TYPE_BUY.type -> ContactReasonEnum.BUYING_ADVICE
                        else -> ContactReasonEnum.OTHER
                    },
                    message = contactFormState.value.message,
                    phoneNumber = contactFormState.value.phoneNumber.let { if (it.isEmpty()) null else it },
                    street = if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) contactFormState.value.street else null,
                    locationId = if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) contactFormState.value.locationId else null,
                    streetNumber = if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) contactFormState.value.streetNumber else null,
                    leadSource = if (isBrokerForm) {
                        LeadSourceEnum.BROKER_PROFILE_CONTACT_FORM
                    } else {
                        LeadSourceEnum.BROKER_AGENCY_PAGE_CONTACT_FORM
                    },
                    leadRecipientType = if (isBrokerForm) {
                        LeadRecipientTypeEnum.BROKER
                    } else {
                        LeadRecipientTypeEnum.BROKER_AGENCY
                    },
                    maxPrice = null,
                    minRooms = null,
                )
            }.onSuccess { contactFormMutationResponse ->
                if (contactFormMutationResponse.isSent) {
                    // In this branch the submit tracking and the optional phone update are
                    // skipped. Only the UI state changes and the message and agreement are
                    // cleared.
                    onResponse(true, emptyList())
                    // The message is read into the new state before updateMessage clears it below.
                    // Swapping these lines would show an empty message.
                    _contactFormUiState.value = ContactFormUiState.MessageSentState(contactFormState.value.message)
                    updateAgreementAccepted(_contactFormState, false)
                    updateMessage(_contactFormState, "")
                } else {
                    // The submit branch tracks the submit, may update the profile's phone number,
                    // and returns early so that the error handling below does not run.
                    if (contactFormMutationResponse.isSubmitted) {
                        trackContactFormSubmit()
                        if (updatePhoneNumberOnSubmit.value) updatePhoneNumber(contactFormState.value.phoneNumber)
                        onResponse(true, emptyList())
                        _contactFormUiState.value = ContactFormUiState.ContactFormSubmittedState(
                            message = contactFormState.value.message
                        )
                        updateAgreementAccepted(_contactFormState, false)
                        updateMessage(_contactFormState, "")
                        return@onSuccess
                    }

                    // Server errors are reduced to their message text. Only the first one is
                    // tracked, but all of them are passed to onResponse.
                    val errors = contactFormMutationResponse.errors.map { it.message }
                    trackContactFormFailure(errors.firstOrNull())
                    onResponse(false, errors)
                }
            }.onFailure { throwable ->
                trackContactFormFailure(throwable.message)
                AppLogger.logError(throwable)
                onResponse(false, emptyList())
            }
        }
    }

    private fun validateFormWithAdressErrors(): Boolean {
        return validateFormWithAdressErrors(_contactFormState)
    }

    private fun validateFormForErrors(): Boolean {
        return validateFormForErrors(_contactFormState)
    }

    /**
     * Fills the form from the cached User right after login, without a network call. Unlike
     * fetchUserDetails, the phone number also comes from that cache.
     */
    fun updateContactFormAfterLogin() {
        _isAuthenticated.value = true
        updateFirstname(_contactFormState, user.firstName)
        updateLastname(_contactFormState, user.lastName)
        updateEmail(_contactFormState, user.email)
        updatePhone(_contactFormState, user.phoneNumber)
        createUserInfoSummary()
        _isPhoneNumberAvailableOnUserAccount.value = user.phoneNumber.isNotNullNorBlank()
    }

    /**
     * The street field shows "name, parentName", for example "Storgatan, Stockholm". A missing
     * location id is stored as an empty string. The predictions are cleared so the list closes.
     */
    fun setLocationPrediction(hit: AutocompleteLocation) {
        viewModelScope.launch {
            updateStreet(_contactFormState, "${hit.name}, ${hit.parentName}")
            updateLocationId(_contactFormState, hit.location?.id ?: "")
            selectedLocation = hit
            clearPredictions()
        }
    }

    fun trackContactFormInfoChangeClick(state: String, isBrokerProfile: Boolean) {
        ga4tracker.trackContactFormInfoChangeClick(state, isBrokerProfile, screenPage)
    }

    /**
     * Only records the choice. The profile update itself happens in sendMessage after a successful
     * submit.
     */
    fun updatePhoneNumberState(shouldUpdate: Boolean) {
        updatePhoneNumberOnSubmit.value = shouldUpdate
    }

    companion object {
        const val DEBUG_BROKER_ID = "23232"
        const val DEBUG_BROKER_AGENCY_ID = "0"
    }
}
