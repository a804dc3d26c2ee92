/*
 * Backs a listing contact form for reaching a broker: it holds the editable form fields and the
 * screen state as two separate StateFlows, sends the form through ContactFormService and reports
 * each outcome to GA4 tracking. On creation it pre-fills the name, email and phone of a logged-in
 * user in the background. setListingInfo must run before submitForm, because the listing and
 * broker fields it stores are read at send time and are blank until then. The flow is: submitForm
 * validates, sendMessage calls the service, then either the confirmation state or error messages
 * are written back for the UI to observe.
 */
package se.torlenor.android.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ContactForm
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.apollo.type.ContactPreferenceEnum
import se.torlenor.android.apollo.type.ContactReasonEnum
import se.torlenor.android.apollo.type.LeadRecipientTypeEnum
import se.torlenor.android.apollo.type.LeadSourceEnum
import se.torlenor.android.brokercontact.ui.ContactFormUiState
import se.torlenor.android.brokercontact.ui.resetAllErrors
import se.torlenor.android.brokercontact.ui.updateAgreementAccepted
import se.torlenor.android.brokercontact.ui.updateEmail
import se.torlenor.android.brokercontact.ui.updateErrors
import se.torlenor.android.brokercontact.ui.updateFirstname
import se.torlenor.android.brokercontact.ui.updateLastname
import se.torlenor.android.brokercontact.ui.updateMessage
import se.torlenor.android.brokercontact.ui.updatePhone
import se.torlenor.android.brokercontact.ui.updatePreapporvedMortgage
import se.torlenor.android.brokercontact.ui.validateFormForErrors
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.User
import se.torlenor.android.listingdetails.model.ListingPagePublicationType
import se.torlenor.android.listingdetails.ui.contactform.ContactFormEvent
import tracking.Ga4ListingContactFormTracker
import logging.ErrorLogger
import contact.ContactFormService
import buildconfig.BuildConfigProvider

@HiltViewModel
class ListingContactFormViewModel @Inject constructor(
    private val user: User,
    private val accountService: AccountService,
    private val contactFormService: ContactFormService,
    private val buildConfigProvider: BuildConfigProvider,
    private val ga4ListingContactFormTracker: Ga4ListingContactFormTracker
) : ViewModel() {

    /**
     * Set only by setListingInfo and passed to both tracking calls as isStickyContact.
     */
    private var stickyContact = false

    /**
     * Screen step: starts Empty, becomes EnquiryTypeSelected in setListingInfo, ConfirmationState
     * after a successful send, and Empty again in clearForm.
     */
    private val mutableUiState = MutableStateFlow<ContactFormUiState>(
        ContactFormUiState.Empty()
    )
    val contactFormUiState: StateFlow<ContactFormUiState> = mutableUiState

    /**
     * The user's field values and errors, changed only through the update extension functions.
     */
    private val mutableContactFormState = MutableStateFlow(ContactForm())
    val contactFormState: StateFlow<ContactForm> = mutableContactFormState

    /**
     * Placeholders until setListingInfo runs; brokerId alone stays nullable, the others take ""
     * when null.
     */
    private var listingId: String = ""
    private var brokerId: String? = ""
    private var brokerName: String = ""
    private var brokerLogoUrl: String = ""
    private var brokerAgencyId: String = ""
    private var brokerAgencyName: String = ""
    private var brokerAgencyLogoUrl: String = ""
    private var streetAddress: String = ""
    private var publicationType: ListingPagePublicationType =
        ListingPagePublicationType.FOR_SALE

    /**
     * Not reassigned anywhere, so every tracking event reports the listing screen.
     */
    private var page: Page = SimplePage(Ga4Screen.LISTING)

    init {
        preFillLoggedInUserInfo()
    }

    private fun fetchUserDetails() {
        // Without a token nothing is fetched and the form starts empty.
        if (user.userAuthToken.isNotNullNorEmpty()) {
            viewModelScope.launch {
                // A failed account lookup is swallowed, leaving the fields as they were.
                runCatching {
                    accountService.getUser(user.userAuthToken)
                }.onSuccess { userModel ->
                    mutableContactFormState.updateFirstname(userModel.firstName)
                    mutableContactFormState.updateLastname(userModel.lastName)
                    // Email comes from the injected User, not from the fetched account model.
                    mutableContactFormState.updateEmail(user.email)
                    mutableContactFormState.updatePhone(userModel.phoneNumber)
                }
            }
        }
    }

    private fun preFillLoggedInUserInfo() {
        fetchUserDetails()
    }

    private fun resetAllErrors() = mutableContactFormState.resetAllErrors()

    private fun sendMessage(onResponse: (success: Boolean, errors: List<String>) -> Unit) {
        viewModelScope.launch {
            val message = mutableContactFormState.value.message
            val reason = ContactReasonEnum.OTHER
            val phone = mutableContactFormState.value.phone
            val preferredContactMethod = ContactPreferenceEnum.EMAIL

            // Example: UPCOMING gives LISTING_UPCOMING_CONTACT_FORM; any value other than FOR_SALE
            // or UPCOMING falls through to the sold source.
            val source = when (publicationType) {
                ListingPagePublicationType.FOR_SALE -> LeadSourceEnum.LISTING_FOR_SALE_CONTACT_FORM
                ListingPagePublicationType.UPCOMING -> LeadSourceEnum.LISTING_UPCOMING_CONTACT_FORM
                else -> LeadSourceEnum.LISTING_SOLD_CONTACT_FORM
            }

            runCatching {
                // Reason and preferred contact method are fixed to OTHER and EMAIL; a test build
                // sends agency id "0" in place of the real one, and a blank phone is sent as null.
                contactFormService.sendContactForm(
                    brokerId = brokerId,
                    brokerAgencyId = if (buildConfigProvider.isTest()) "0" else brokerAgencyId,
                    firstName = mutableContactFormState.value.firstName,
                    lastName = mutableContactFormState.value.lastName,
                    message = message,
                    preferredContactMethod = preferredContactMethod,
                    reason = reason,
                    email = mutableContactFormState.value.email,
                    phoneNumber = if (phone.isNotNullNorEmpty()) phone else null,
                    null,
                    null,
                    null,
                    preapprovedMortgage = mutableContactFormState.value.preapprovedMortgage,
                    listingId = listingId,
                    leadRecipientType = LeadRecipientTypeEnum.BROKER,
                    leadSource = source
                )
            }
                .onSuccess { response ->
                    if (response.success) {
                        // Tracking runs before the message and mortgage are cleared, so the event
                        // records the submitted message length and financing.
                        trackContactFormSubmit()
                        // submitForm acts only on failures, so a true result changes nothing
                        // there.
                        onResponse(true, emptyList())
                        mutableUiState.value = ContactFormUiState.ConfirmationState(
                            0,
                            brokerName,
                            brokerLogoUrl,
                            brokerAgencyName,
                            brokerAgencyLogoUrl,
                            mutableContactFormState.value.email
                        )
                        // Only the per-enquiry fields are reset; name, email and phone stay for a
                        // later enquiry.
                        mutableContactFormState.updatePreapporvedMortgage(null)
                        mutableContactFormState.updateAgreementAccepted(false)
                        mutableContactFormState.updateMessage("")
                    } else {
                        val errors = response.errors.map { it.message }

                        // Example: ["Invalid email", "Too long"] gives "Invalid email"; an empty
                        // list makes takeIf return null, so null is tracked.
                        val firstError = errors.takeIf { it.isNotNullNorEmpty() }?.take(1)?.get(0)

                        trackContactFormFailure(firstError)
                        // An empty list here makes submitForm show its default message.
                        onResponse(false, errors)
                    }
                }
                .onFailure {
                    // Transport or parsing exceptions land here, with the exception message as the
                    // tracked error.
                    trackContactFormFailure(it.message)
                    ErrorLogger.log(it)
                    // No server messages are available, so the caller falls back to its default
                    // text.
                    onResponse(false, emptyList())
                }
        }
    }

    private fun updateErrors(errors: List<String>) = mutableContactFormState.updateErrors(errors)

    /**
     * defaultErrorMessage is shown when a send fails without any server messages. The send is
     * asynchronous; errors are written into the form state once the coroutine finishes.
     */
    fun submitForm(defaultErrorMessage: String) {
        // A true result means validation found errors, and then nothing is sent.
        val errorListNotEmpty = validateFormForErrors()
        if (!errorListNotEmpty) {
            // Clears earlier errors so stale messages are not shown while the new request runs.
            resetAllErrors()

            sendMessage { success, errors ->
                if (!success) {
                    if (errors.isEmpty()) {
                        updateErrors(listOf(defaultErrorMessage))
                    } else {
                        updateErrors(errors)
                    }
                }
            }
        }
    }

    /**
     * Each UI event type writes exactly one matching form field; validation is not rerun here.
     */
    fun onEvent(event: ContactFormEvent) {
        when (event) {
            is ContactFormEvent.AgreementAccepted ->
                mutableContactFormState.updateAgreementAccepted(event.value)
            is ContactFormEvent.Email ->
                mutableContactFormState.updateEmail(event.value)
            is ContactFormEvent.Firstname ->
                mutableContactFormState.updateFirstname(event.value)
            is ContactFormEvent.Lastname ->
                mutableContactFormState.updateLastname(event.value)
            is ContactFormEvent.Message ->
                mutableContactFormState.updateMessage(event.value)
            is ContactFormEvent.Phone ->
                mutableContactFormState.updatePhone(event.value)
            is ContactFormEvent.PreapprovedMortgage ->
                mutableContactFormState.updatePreapporvedMortgage(event.value)
        }
    }

    /**
     * Reads the form state at call time, so it has to be called before any fields are cleared.
     */
    fun trackContactFormFailure(errorMessage: String?) {
        ga4ListingContactFormTracker.trackFailure(
            brokerId = brokerId,
            agencyId = brokerAgencyId,
            agencyName = brokerAgencyName,
            publicationType = publicationType,
            financing = mutableContactFormState.value.preapprovedMortgage,
            messageLength = mutableContactFormState.value.message.length,
            phoneFilled = mutableContactFormState.value.phone.isNotNullNorEmpty(),
            isStickyContact = stickyContact,
            errorMessage = errorMessage,
            page = page
        )
    }

    /**
     * Same payload as the failure event minus the error message, also read from the live form
     * state.
     */
    fun trackContactFormSubmit() {
        ga4ListingContactFormTracker.trackSubmit(
            brokerId = brokerId,
            agencyId = brokerAgencyId,
            agencyName = brokerAgencyName,
            publicationType = publicationType,
            financing = mutableContactFormState.value.preapprovedMortgage,
            messageLength = mutableContactFormState.value.message.length,
            phoneFilled = mutableContactFormState.value.phone.isNotNullNorEmpty(),
            isStickyContact = stickyContact,
            page = page
        )
    }

    /**
     * Resets the screen to Empty and clears the same per-enquiry fields as a successful send,
     * along with any errors; personal details are kept.
     */
    fun clearForm() {
        mutableUiState.value = ContactFormUiState.Empty()
        mutableContactFormState.updatePreapporvedMortgage(null)
        mutableContactFormState.updateAgreementAccepted(false)
        mutableContactFormState.updateMessage("")
        mutableContactFormState.resetAllErrors()
    }

    /**
     * Must be called before submitForm. It also moves the screen from Empty to the enquiry step,
     * showing broker and agency details.
     */
    fun setListingInfo(
        listingId: String,
        brokerId: String?,
        brokerName: String?,
        brokerLogoUrl: String?,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        streetAdress: String?,
        isStickyContact: Boolean,
        listingPagePublicationType: ListingPagePublicationType
    ) {
        this.listingId = listingId
        this.brokerId = brokerId
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        // Stored but not read by any method in this class.
        this.streetAddress = streetAdress ?: ""
        this.publicationType = listingPagePublicationType
        stickyContact = isStickyContact

        // Uses the normalised fields, so null names and logo URLs reach the UI as empty strings.
        mutableUiState.value = ContactFormUiState.EnquiryTypeSelected(
            1,
            this.brokerName,
            this.brokerLogoUrl,
            this.brokerAgencyName,
            this.brokerAgencyLogoUrl
        )
    }

    /**
     * Public so the UI can check validity; submitForm uses it to decide whether to send.
     */
    fun validateFormForErrors() = mutableContactFormState.validateFormForErrors()
}
