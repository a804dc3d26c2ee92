/*
 * Backs the contact form on a listing page. It keeps the form fields and the screen state in
 * StateFlows, fills the form from the signed-in account, validates and sends the enquiry to the
 * broker, and reports each result to GA4. Callers are expected to call setFormData with the
 * listing and broker context, then init to prefill, then forward field edits to
 * handleListingContactFormUpdate and finally call handleListingContactFormSubmit. The private
 * broker and listing fields set by setFormData are shared by sending and tracking. They default to
 * empty strings, so sending before setFormData submits empty ids.
 */
package se.torlenor.android.listingdetails.listing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.torlenor.android.account.network.AccountService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import contactform.ContactFormService
import phonenumber.PhoneNumberRequest
import profile.ProfileService
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.broker.contact.ui.resetAllErrors
import se.torlenor.android.broker.contact.ui.updateAgreementAccepted
import se.torlenor.android.broker.contact.ui.updateEmail
import se.torlenor.android.broker.contact.ui.updateErrors
import se.torlenor.android.broker.contact.ui.updateFirstname
import se.torlenor.android.broker.contact.ui.updateLastname
import se.torlenor.android.broker.contact.ui.updateMessage
import se.torlenor.android.broker.contact.ui.updatePhone
import se.torlenor.android.broker.contact.ui.updatePreapporvedMortgage
import se.torlenor.android.broker.contact.ui.validateFormForErrors
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.core.network.auth.AuthStateManager
import unnamed.ContactForm
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.listingdetails.listing.model.ListingPagePublicationType
import se.torlenor.android.listingdetails.listing.ui.contactform.ContactFormChange
import tracking.Ga4ListingContactFormTracker

@HiltViewModel
class ListingContactFormViewModel @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
    private val accountService: AccountService,
    private val contactFormService: ContactFormService,
    private val profileService: ProfileService,
    private val buildConfigProvider: BuildConfigProvider,
    private val ga4ListingContactFormTracker: Ga4ListingContactFormTracker,
) : ViewModel() {

    /**
     * Set only by setFormData and read only when tracking submits and failures.
     */
    private var isStickyContact = false

    /**
     * Starts as IdleState. setFormData moves it to EnquiryTypeSelectedState, a successful send to
     * MessageSentState and a duplicate send to ContactFormSubmittedState. resetInputState returns
     * it to IdleState.
     */
    private val _contactFormUiState: MutableStateFlow<ContactFormUiState> =
        MutableStateFlow(ContactFormUiState.IdleState)
    val contactFormUiState: StateFlow<ContactFormUiState> = _contactFormUiState

    /**
     * All edits go through the update/reset/validate extension functions, which replace the form
     * held in this flow.
     */
    private val _contactFormState: MutableStateFlow<ContactForm> = MutableStateFlow(ContactForm())
    val contactFormState: StateFlow<ContactForm> = _contactFormState

    /**
     * Stays empty until createUserInfoSummary finds at least one of name, email or phone.
     */
    private val _userInfo: MutableStateFlow<String> = MutableStateFlow("")
    val userInfo: StateFlow<String> = _userInfo

    /**
     * Seeded from the cached login state when the view model is built. Later code only ever sets
     * it to true.
     */
    private val _isAuthenticated: MutableStateFlow<Boolean> = MutableStateFlow(user.isLoggedIn())
    val isAuthenticated: StateFlow<Boolean> = _isAuthenticated

    /**
     * Seeded from the cached phone number and refreshed from the fetched account or after login.
     */
    private val _isPhoneNumberAvailableOnUserAccount: MutableStateFlow<Boolean> =
        MutableStateFlow(user.phoneNumber.isNotNullNorEmpty())
    val isPhoneNumberAvailableOnUserAccount: StateFlow<Boolean> = _isPhoneNumberAvailableOnUserAccount

    /**
     * Set through updatePhoneNumberState and read only after a successful send, to decide whether
     * the form's phone is saved to the profile.
     */
    private val updatePhoneNumberOnSubmit: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var listingId: String = ""
    /**
     * Unlike the other broker fields, a null broker id is kept as null and passed through
     * unchanged to sending and tracking.
     */
    private var brokerId: String? = ""
    private var brokerName: String = ""
    private var brokerLogoUrl: String = ""
    private var brokerAgencyId: String = ""
    private var brokerAgencyName: String = ""
    private var brokerAgencyLogoUrl: String = ""
    private var brokerAgencyUrl: String = ""
    private var streetAdress: String = ""
    private var listingPagePublicationType: ListingPagePublicationType = ListingPagePublicationType.FOR_SALE
    /**
     * Never reassigned here, so every tracking call reports the listing screen.
     */
    private var screenPage: Page = SimplePage(Ga4Screen.LISTING)

    /**
     * Joins the cached name, email and phone with newlines. An empty part is dropped. If all three
     * are missing, the previous summary is left unchanged rather than cleared.
     */
    private fun createUserInfoSummary() {
        val fullName = "${user.firstName} ${user.lastName}"
        // With both names empty the joined string is just the single space, length 1, so the name
        // is dropped. A first name "Ann" with an empty last name gives "Ann " and is kept,
        // trailing space included.
        val name = if (fullName.length == 1) null else fullName
        val email = user.email.ifEmpty { null }
        val phone = user.phoneNumber.ifEmpty { null }
        val infoList = listOfNotNull(name, email, phone)
        if (infoList.isNotNullNorEmpty()) {
            _userInfo.value = infoList.joinToString("\n")
        }
    }

    /**
     * Does nothing when logged out. Otherwise it loads the account in the view model scope, so the
     * form fills asynchronously after init returns.
     */
    private fun fetchUserDetails() {
        if (user.isLoggedIn()) {
            viewModelScope.launch {
                runCatching {
                    accountService.getUser()
                }.onSuccess { account ->
                    _contactFormState.updateFirstname(account.firstName)
                    _contactFormState.updateLastname(account.lastName)
                    // Email comes from the cached user, not from the fetched account.
                    _contactFormState.updateEmail(user.email)
                    _contactFormState.updatePhone(account.phone)
                    _isAuthenticated.value = true
                    _isPhoneNumberAvailableOnUserAccount.value = account.phone.isNotNullNorEmpty()
                    createUserInfoSummary()
                }.onFailure {
                    // Only an authentication failure logs the user out, both in memory and in
                    // storage. Any other failure is ignored and the form keeps whatever it held.
                    if (it is AuthenticationException) {
                        user.logout(AuthStateManager.LogoutCause.SERVER_LOGOUT)
                        userDao.logout(LogoutCause.SERVER_LOGOUT)
                    }
                }
            }
        }
    }

    private fun preFillLoggedInUserInfo() {
        fetchUserDetails()
    }

    private fun resetAllErrors() {
        _contactFormState.resetAllErrors()
    }

    /**
     * Sends the contact form to the broker and reports the outcome to [onResponse].
     */
    private fun sendMessage(onResponse: (Boolean, List<String>) -> Unit) {
        viewModelScope.launch {
            // This snapshot is what gets sent. Tracking and the phone update below read the flow
            // again after the request, so edits made while it ran are what they see.
            val form: ContactForm = contactFormState.value
            // Debug builds always send the fixed debug agency id instead of the listing's agency.
            val agencyId: String = if (buildConfigProvider.isDebugBuild()) {
                DEBUG_BROKER_AGENCY_ID
            } else {
                brokerAgencyId
            }
            // An empty phone field is sent as null rather than an empty string.
            val phoneNumber = form.phone.ifEmpty { null }
            // FOR_SALE and UPCOMING have their own lead sources. Every other publication type is
            // sent as a sold-listing lead.
            val leadSource = when (listingPagePublicationType) {
                ListingPagePublicationType.FOR_SALE -> LeadSourceEnum.LISTING_FOR_SALE_CONTACT_FORM
                ListingPagePublicationType.UPCOMING -> LeadSourceEnum.LISTING_UPCOMING_CONTACT_FORM
                else -> LeadSourceEnum.LISTING_SOLD_CONTACT_FORM
            }
            runCatching {
                contactFormService.sendContactForm(
                    brokerId = brokerId,
                    brokerAgencyId = agencyId,
                    firstName = form.firstName,
                    lastName = form.lastName,
                    message = form.message,
                    contactPreference = ContactPreferenceEnum.EMAIL,
                    contactReason = ContactReasonEnum.OTHER,
                    email = form.email,
                    phone = phoneNumber,
                    listingType = null,
                    address = null,
                    appointmentId = null,
                    preapprovedMortgage = form.preapprovedMortgage,
                    listingId = listingId,
                    recipientType = LeadRecipientTypeEnum.BROKER,
                    leadSource = leadSource,
                )
            }.onSuccess { response ->
                when {
                    // Tracking runs before the cleanup below, so the reported message length and
                    // mortgage choice are those of the sent form. The cleanup clears mortgage,
                    // agreement and message but keeps name, email and phone for another enquiry.
                    response.isSuccess -> {
                        trackContactFormSubmit()
                        // Store phone number only when requested, and only on success
                        if (updatePhoneNumberOnSubmit.value) {
                            // Runs as its own coroutine, so a failure there does not affect the
                            // reported success.
                            updatePhoneNumber(contactFormState.value.phone)
                        }
                        onResponse(true, emptyList())
                        _contactFormUiState.value = ContactFormUiState.MessageSentState(
                            contactFormState.value.email,
                        )
                        // Clean up form
                        _contactFormState.updatePreapporvedMortgage(null)
                        _contactFormState.updateAgreementAccepted(false)
                        _contactFormState.updateMessage("")
                    }

                    // Handled like a success for the caller and analytics, but the phone is not
                    // saved and a different screen state is shown.
                    response.isDuplicate -> {
                        // Consider duplicate as submitted request
                        trackContactFormSubmit()
                        onResponse(true, emptyList())
                        _contactFormUiState.value = ContactFormUiState.ContactFormSubmittedState(
                            email = contactFormState.value.email
                        )
                        _contactFormState.updatePreapporvedMortgage(null)
                        _contactFormState.updateAgreementAccepted(false)
                        _contactFormState.updateMessage("")
                    }

                    else -> {
                        // Do other error handling
                        val errors: List<String> = response.errors.map {
                            it.message
                        }
                        trackContactFormFailure(errors.firstOrNull())
                        onResponse(false, errors)
                    }
                }
            }.onFailure {
                // Thrown exceptions, such as network errors, are tracked with the exception
                // message and logged. An empty list goes back, so the caller falls back to its
                // default message.
                trackContactFormFailure(it.message)
                AppLogger.d(it)
                onResponse(false, emptyList())
            }
        }
    }

    /**
     * Reads the form as it is at call time, together with the context from setFormData.
     */
    private fun trackContactFormFailure(errorMessage: String?) {
        ga4ListingContactFormTracker.trackFailure(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            brokerAgencyName = brokerAgencyName,
            publicationType = listingPagePublicationType,
            preapprovedMortgage = contactFormState.value.preapprovedMortgage,
            messageLength = contactFormState.value.message.length,
            phoneProvided = contactFormState.value.phone.isNotEmpty(),
            stickyContact = isStickyContact,
            error = errorMessage,
            page = screenPage,
        )
    }

    /**
     * Takes the same inputs as trackContactFormFailure except the error message.
     */
    private fun trackContactFormSubmit() {
        ga4ListingContactFormTracker.trackSubmit(
            brokerId = brokerId,
            brokerAgencyId = brokerAgencyId,
            brokerAgencyName = brokerAgencyName,
            publicationType = listingPagePublicationType,
            preapprovedMortgage = contactFormState.value.preapprovedMortgage,
            messageLength = contactFormState.value.message.length,
            phoneProvided = contactFormState.value.phone.isNotEmpty(),
            stickyContact = isStickyContact,
            page = screenPage,
        )
    }

    private fun updateErrors(errors: List<String>) {
        _contactFormState.updateErrors(errors)
    }

    /**
     * On success, the phone number returned by the server is written to both the cached user and
     * storage, with null stored as an empty string. On failure it is only logged, since the
     * enquiry has already been sent by then.
     */
    private fun updatePhoneNumber(phone: String) {
        viewModelScope.launch {
            runCatching {
                profileService.updatePhoneNumber(PhoneNumberRequest(phoneNumber = phone))
            }.onSuccess { phoneRequest ->
                user.phoneNumber = phoneRequest.phoneNumber ?: ""
                userDao.setPhoneNumber(phoneRequest.phoneNumber ?: "")
            }.onFailure {
                AppLogger.d(Exception("Failed to update user phone number"))
            }
        }
    }

    private fun validateFormForErrors(): Boolean {
        return _contactFormState.validateFormForErrors()
    }

    /**
     * Sends only when validateFormForErrors returns false. Otherwise nothing is sent and the form
     * state is left as the validator set it. A success needs no callback work because sendMessage
     * already updates the UI state.
     */
    fun handleListingContactFormSubmit(defaultErrorMessage: String) {
        if (!validateFormForErrors()) {
            // Clears old errors before the request, so only errors from this attempt are shown.
            resetAllErrors()
            sendMessage { success, errors ->
                if (!success) {
                    if (errors.isEmpty()) {
                        // Example: a rejected response with no error messages, or an exception,
                        // shows defaultErrorMessage as the only error.
                        updateErrors(listOf(defaultErrorMessage))
                    } else {
                        updateErrors(errors)
                    }
                }
            }
        }
    }

    /**
     * Each change event maps to exactly one field setter. ContactFormUpdate sets whether the
     * agreement is accepted.
     */
    fun handleListingContactFormUpdate(event: ContactFormChange) {
        when (event) {
            is ContactFormChange.ContactFormUpdate -> _contactFormState.updateAgreementAccepted(event.value)
            is ContactFormChange.EmailChange -> _contactFormState.updateEmail(event.value)
            is ContactFormChange.FirstNameChange -> _contactFormState.updateFirstname(event.value)
            is ContactFormChange.LastNameChange -> _contactFormState.updateLastname(event.value)
            is ContactFormChange.MessageChange -> _contactFormState.updateMessage(event.value)
            is ContactFormChange.PhoneChange -> _contactFormState.updatePhone(event.value)
            is ContactFormChange.PreapprovedMortgageChange -> _contactFormState.updatePreapporvedMortgage(event.value)
        }
    }

    /**
     * Every call starts another account fetch while logged in. Results that arrive late overwrite
     * the name, email and phone fields.
     */
    fun init() {
        preFillLoggedInUserInfo()
    }

    /**
     * Applies the same cleanup as a successful send, also clears errors and returns the screen to
     * IdleState. Name, email and phone are kept.
     */
    fun resetInputState() {
        _contactFormUiState.value = ContactFormUiState.IdleState
        _contactFormState.apply {
            updatePreapporvedMortgage(null)
            updateAgreementAccepted(false)
            updateMessage("")
            resetAllErrors()
        }
    }

    /**
     * Stores the listing and broker context used by later sends and tracking. Nullable inputs
     * other than brokerId become empty strings. The screen then moves to EnquiryTypeSelectedState
     * with a fixed propertyType of 1.
     */
    fun setFormData(
        listingId: String,
        brokerId: String?,
        brokerName: String?,
        brokerLogoUrl: String?,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        streetAdress: String?,
        isStickyContact: Boolean,
        brokerAgencyUrl: String?,
        listingPagePublicationType: ListingPagePublicationType,
    ) {
        this.listingId = listingId
        this.brokerId = brokerId
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.streetAdress = streetAdress ?: ""
        this.listingPagePublicationType = listingPagePublicationType
        this.isStickyContact = isStickyContact
        this.brokerAgencyUrl = brokerAgencyUrl ?: ""
        _contactFormUiState.value = ContactFormUiState.EnquiryTypeSelectedState(
            propertyType = 1,
            brokerName = this.brokerName,
            brokerLogoUrl = this.brokerLogoUrl,
            brokerAgencyName = this.brokerAgencyName,
            brokerAgencyUrl = this.brokerAgencyUrl,
            brokerAgencyLogoUrl = this.brokerAgencyLogoUrl,
        )
    }

    /**
     * Forwards the given state string and the fixed screen page to the tracker.
     */
    fun trackContactFormInfoChangeClick(state: String) {
        ga4ListingContactFormTracker.trackInfoChangeClick(state, screenPage)
    }

    /**
     * Fills the form from the cached user without a network call, unlike fetchUserDetails. It
     * overwrites any name, email or phone already typed.
     */
    fun updateContactFormAfterLogin() {
        _isAuthenticated.value = true
        _contactFormState.apply {
            updateFirstname(user.firstName)
            updateLastname(user.lastName)
            updateEmail(user.email)
            updatePhone(user.phoneNumber)
        }
        createUserInfoSummary()
        _isPhoneNumberAvailableOnUserAccount.value = user.phoneNumber.isNotNullNorEmpty()
    }

    /**
     * Takes effect only for the next successful submit, when sendMessage reads the flag.
     */
    fun updatePhoneNumberState(shouldUpdate: Boolean) {
        updatePhoneNumberOnSubmit.value = shouldUpdate
    }

    companion object {
        /**
         * Sent as the agency id in place of the real one whenever buildConfigProvider reports a
         * debug build.
         */
        const val DEBUG_BROKER_AGENCY_ID: String = "0"
    }
}
