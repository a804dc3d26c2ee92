/*
 * Holds the state of a follow-selling-price contact form and sends it to
 * FollowSellingPriceService. Field edits arrive through onEvent and update contactFormState.
 * contactFormUiState moves from Empty to EnquiryTypeSelected when setListingDetails supplies the
 * listing and broker data, and to Submitted once the service accepts a request. setListingDetails
 * must run before submitForm, because the request sends the stored listingId, which starts empty.
 * Errors returned by the server are turned into field error flags and messages in the form state.
 */
package se.torlenor.android.listingdetails.viewmodel

import se.torlenor.android.account.network.AccountService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.ContactForm
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.ErrorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import se.torlenor.android.brokercontact.ui.ContactFormUiState
import se.torlenor.android.brokercontact.ui.resetAllErrors
import se.torlenor.android.brokercontact.ui.updateAgreementAccepted
import se.torlenor.android.brokercontact.ui.updateContactViaEmail
import se.torlenor.android.brokercontact.ui.updateEmail
import se.torlenor.android.brokercontact.ui.updateErrors
import se.torlenor.android.brokercontact.ui.updateFirstname
import se.torlenor.android.brokercontact.ui.updateLastname
import se.torlenor.android.brokercontact.ui.updateNewsletterSubscribed
import se.torlenor.android.brokercontact.ui.updatePhone
import se.torlenor.android.brokercontact.ui.validateSubscriptionFormForErrors
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.config.User
import se.torlenor.android.listingdetails.ui.followsellingprice.FormAction
import sellingpriceservice.FollowSellingPriceService
import javax.inject.Inject

@HiltViewModel
class FollowSellingPriceViewModel @Inject constructor(accountService: AccountService, user: User, followSellingPriceService: FollowSellingPriceService) : ViewModel() {
    private val accountService: AccountService

    private val user: User

    private val followSellingPriceService: FollowSellingPriceService

    /**
     * Written only inside this class; the UI reads the same flow through the read-only
     * contactFormUiState.
     */
    private val mutableContactFormUiState: MutableStateFlow<ContactFormUiState>

    val contactFormUiState: StateFlow<ContactFormUiState>

    private val mutableContactFormState: MutableStateFlow<ContactForm>

    val contactFormState: StateFlow<ContactForm>

    /**
     * Starts empty and is set by setListingDetails; submitFollowSellingPriceForm sends whatever
     * value it holds at that moment.
     */
    private var listingId: String

    /**
     * Unlike the other broker fields, a null passed to setListingDetails is kept here rather than
     * replaced by an empty string.
     */
    private var brokerId: String?

    private var brokerName: String

    private var brokerLogoUrl: String

    private var brokerAgencyId: String

    private var brokerAgencyName: String

    private var brokerAgencyLogoUrl: String

    private var streetAddress: String

    init {
        this.accountService = accountService
        this.user = user
        this.followSellingPriceService = followSellingPriceService
        this.mutableContactFormUiState = MutableStateFlow(ContactFormUiState.Empty())
        this.contactFormUiState = this.mutableContactFormUiState
        this.mutableContactFormState = MutableStateFlow(ContactForm())
        this.contactFormState = this.mutableContactFormState
        this.listingId = ""
        this.brokerId = ""
        this.brokerName = ""
        this.brokerLogoUrl = ""
        this.brokerAgencyId = ""
        this.brokerAgencyName = ""
        this.brokerAgencyLogoUrl = ""
        this.streetAddress = ""
        // Runs last so the form flow that the prefill writes to is already assigned; called
        // earlier, it would find mutableContactFormState not yet set.
        preFillLoggedInUserInfo()
    }

    /**
     * Prefills the form for a signed-in user; with a null or empty token it does nothing. A failed
     * account call is swallowed by runCatching, so the form keeps its current values.
     */
    fun fetchUserDetails() {
        if (this.user.userAuthToken.isNotNullNorEmpty()) {
            viewModelScope.launch {
                runCatching {
                    accountService.getUser(user.userAuthToken)
                }.onSuccess { userModel ->
                    mutableContactFormState.updateFirstname(userModel.firstName)
                    mutableContactFormState.updateLastname(userModel.lastName)
                    // The email comes from the local User, while the names and phone come from the
                    // fetched account model.
                    mutableContactFormState.updateEmail(user.email)
                    mutableContactFormState.updatePhone(userModel.phoneNumber)
                }
            }
        }
    }

    /**
     * Proceeds only when validateForm returns false. Old error flags are cleared before the
     * request, so only errors from the new response remain. A failure with no messages, such as a
     * thrown exception, arrives as an empty list, and defaultErrorMessage is shown instead. On
     * success this method changes nothing itself.
     */
    fun submitForm(defaultErrorMessage: String) {
        if (!validateForm()) {
            resetAllErrors()
            submitFollowSellingPriceForm { success, errorsList ->
                if (!success) {
                    if (errorsList.isEmpty()) {
                        updateErrors(listOf(defaultErrorMessage))
                    } else {
                        updateErrors(errorsList)
                    }
                }
            }
        }
    }

    /**
     * Each FormAction case writes its value to the single matching form field; nothing is
     * validated here.
     */
    fun onEvent(event: FormAction) {
        when (event) {
            is FormAction.AgreementAccepted -> {
                mutableContactFormState.updateAgreementAccepted(event.value)
            }
            is FormAction.Email -> {
                mutableContactFormState.updateEmail(event.value)
            }
            is FormAction.FirstName -> {
                mutableContactFormState.updateFirstname(event.value)
            }
            is FormAction.LastName -> {
                mutableContactFormState.updateLastname(event.value)
            }
            is FormAction.NewsletterSubscribed -> {
                mutableContactFormState.updateNewsletterSubscribed(event.value)
            }
            is FormAction.Phone -> {
                mutableContactFormState.updatePhone(event.value)
            }
            is FormAction.ContactViaEmail -> {
                mutableContactFormState.updateContactViaEmail(event.value)
            }
        }
    }

    /**
     * Returns the UI state to Empty and clears both checkboxes and all error flags. The typed
     * names, email and phone are left unchanged.
     */
    fun resetForm() {
        this.mutableContactFormUiState.value = ContactFormUiState.Empty()
        mutableContactFormState.updateAgreementAccepted(false)
        mutableContactFormState.updateNewsletterSubscribed(false)
        mutableContactFormState.resetAllErrors()
    }

    /**
     * Stores the listing and broker data for a later submission and moves the UI to
     * EnquiryTypeSelected. Every nullable argument except brokerId is stored as an empty string,
     * so the UI state built below never receives null; for example, brokerName = null appears
     * there as an empty name.
     */
    fun setListingDetails(listingId: String, brokerId: String?, brokerName: String?, brokerLogoUrl: String?, brokerAgencyId: String?, brokerAgencyName: String?, brokerAgencyLogoUrl: String?, streetAdress: String?) {
        this.listingId = listingId
        this.brokerId = brokerId
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.streetAddress = streetAdress ?: ""
        this.mutableContactFormUiState.value = ContactFormUiState.EnquiryTypeSelected(1, this.brokerName, this.brokerLogoUrl, this.brokerAgencyName, this.brokerAgencyLogoUrl)
    }

    fun preFillLoggedInUserInfo() {
        fetchUserDetails()
    }

    /**
     * Sends the current form values in one request and reports through onResponse, passing true
     * and an empty list on success. When the server returns errors, only the first message is
     * passed on. An exception is logged and reported as false with an empty list, which submitForm
     * replaces with its default message.
     */
    fun submitFollowSellingPriceForm(onResponse: (Boolean, List<String>) -> Unit) {
        viewModelScope.launch {
            runCatching {
                // Sets the delivery type to EMAIL when contactViaEmail is true and to SMS
                // otherwise.
                followSellingPriceService.watchSellingPrice(
                    listingId,
                    contactFormState.value.email,
                    contactFormState.value.phone,
                    if (contactFormState.value.contactViaEmail) SellingPriceWatcherDeliveryType.EMAIL else SellingPriceWatcherDeliveryType.SMS,
                    contactFormState.value.firstName,
                    contactFormState.value.lastName,
                    contactFormState.value.agreementAccepted,
                    contactFormState.value.newsletterSubscribed
                )
            }.onSuccess { errors ->
                if (errors.isEmpty()) {
                    // onResponse runs before the UI state switches to Submitted, which also
                    // carries the email that was just sent.
                    onResponse(true, emptyList())
                    mutableContactFormUiState.value = ContactFormUiState.Submitted(1, brokerName, brokerLogoUrl, brokerAgencyName, brokerAgencyLogoUrl, contactFormState.value.email)
                } else {
                    // Only the first returned error is reported and flagged on its field.
                    val error = errors.first()
                    // For the three error types matched here, the matching field flag is raised
                    // after the message is reported; any other type only reports the message.
                    when (error.type) {
                        WatchSellingPriceErrorType.PHONE_NUMBER_MISSING -> {
                            onResponse(false, listOf(error.message))
                            mutableContactFormState.update { it.copy(phoneError = true) }
                        }
                        WatchSellingPriceErrorType.EMAIL_INVALID_OR_MISSING -> {
                            onResponse(false, listOf(error.message))
                            mutableContactFormState.update { it.copy(emailError = true) }
                        }
                        WatchSellingPriceErrorType.TERMS_NOT_ACCEPTED -> {
                            onResponse(false, listOf(error.message))
                            mutableContactFormState.update { it.copy(termsError = true) }
                        }
                        else -> {
                            onResponse(false, listOf(error.message))
                        }
                    }
                }
            }.onFailure { e ->
                onResponse(false, emptyList())
                // The exception is logged only after the caller has been notified.
                ErrorLogger.logError(e)
            }
        }
    }

    /**
     * Delegates to the form-flow extension; submitForm treats a false result as permission to
     * submit.
     */
    fun validateForm(): Boolean {
        return mutableContactFormState.validateSubscriptionFormForErrors()
    }

    fun resetAllErrors() {
        mutableContactFormState.resetAllErrors()
    }

    /**
     * Writes message strings into the form state; submitForm calls it only after a failed request.
     */
    fun updateErrors(errors: List<String>) {
        mutableContactFormState.updateErrors(errors)
    }
}
