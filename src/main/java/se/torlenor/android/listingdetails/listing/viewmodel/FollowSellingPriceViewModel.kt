/*
 * Runs a contact form for following a listing's selling price. It keeps the screen state and the
 * field values in two StateFlows, fills the fields from the stored user details and sends them to
 * a remote service. setFormData stores the listing and broker data and shows the form, and
 * handleFollowSellingPriceFormUpdate applies each field edit. handleFollowSellingPriceFormSubmit
 * checks the form locally, clears old errors and sends the request, then shows a confirmation or
 * flags fields. After a clean submit, the entered phone number is also saved to the profile if
 * updatePhoneNumberState(true) was called first.
 */
package se.torlenor.android.listingdetails.listing.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.model.resetAllErrors
import se.torlenor.android.contactform.model.updateAgreementAccepted
import se.torlenor.android.contactform.model.updateContactViaEmail
import se.torlenor.android.contactform.model.updateEmail
import se.torlenor.android.contactform.model.updateErrors
import se.torlenor.android.contactform.model.updateFirstname
import se.torlenor.android.contactform.model.updateLastname
import se.torlenor.android.contactform.model.updatePhone
import se.torlenor.android.contactform.model.validateSubscriptionFormForErrors
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceAction
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.Logger2
import unnamed.MetaSearchApi
import unnamed.Profile
import unnamed.ProfileDataSource

@Deprecated("Use NavGraph's FollowSellingPriceContactForm route instead")
@HiltViewModel
class FollowSellingPriceViewModel @Inject constructor(
    private val profileService: ProfileDataSource,
    private val userDao: UserDao,
    private val followSellingPriceService: MetaSearchApi,
) : ViewModel() {

    /**
     * Starts at SelectionShown. setFormData moves it to FormShown, a submit with no errors moves
     * it to ConfirmationShown, and resetInputState moves it back to SelectionShown.
     */
    private val _contactFormUiState = MutableStateFlow<ContactFormState>(ContactFormState.SelectionShown)
    val contactFormUiState: StateFlow<ContactFormState> = _contactFormUiState
    /**
     * Holds the field values and the per-field error flags. It is changed only through extension
     * functions and copy updates on the MutableStateFlow, so collectors always see a whole new
     * ContactForm.
     */
    private val _contactFormState = MutableStateFlow(ContactForm())
    val contactFormState: StateFlow<ContactForm> = _contactFormState

    /**
     * True only when the stored user has a phone number that is neither null nor empty. It is
     * false before the first emission and while no user is stored.
     */
    val isPhoneNumberAvailableOnUserAccount: StateFlow<Boolean> = userDao.userDetails()
        .map { loggedIn -> loggedIn?.phoneNumber.isNotNullNorEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = false,
        )
    /**
     * Set only by updatePhoneNumberState. It is read only after a submit whose response holds no
     * errors.
     */
    private val updatePhoneNumberOnSubmit = MutableStateFlow(false)

    /**
     * Hold whatever setFormData last stored and start empty. listingId is sent as propertyId, and
     * the broker fields feed the FormShown and ConfirmationShown states.
     */
    private var listingId = ""
    private var brokerId: String? = ""
    private var brokerName = ""
    private var brokerLogoUrl = ""
    private var brokerAgencyId = ""
    private var brokerAgencyName = ""
    private var brokerAgencyLogoUrl = ""
    private var streetAdress = ""
    private var brokerAgencyUrl = ""

    fun setFormData(
        listingId: String,
        brokerId: String?,
        brokerName: String?,
        brokerLogoUrl: String?,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerAgencyLogoUrl: String?,
        streetAdress: String?,
        brokerAgencyUrl: String?,
    ) {
        this.listingId = listingId
        this.brokerId = brokerId
        // Nulls become empty strings, so the UI states built from these fields always get non-null
        // text.
        this.brokerName = brokerName ?: ""
        this.brokerLogoUrl = brokerLogoUrl ?: ""
        this.brokerAgencyId = brokerAgencyId ?: ""
        this.brokerAgencyName = brokerAgencyName ?: ""
        this.brokerAgencyLogoUrl = brokerAgencyLogoUrl ?: ""
        this.streetAdress = streetAdress ?: ""
        this.brokerAgencyUrl = brokerAgencyUrl ?: ""

        _contactFormUiState.value = ContactFormState.FormShown(
            1,
            this.brokerName,
            this.brokerLogoUrl,
            this.brokerAgencyName,
            this.brokerAgencyUrl,
            this.brokerAgencyLogoUrl,
        )
    }

    fun updatePhoneNumberState(shouldUpdate: Boolean) {
        updatePhoneNumberOnSubmit.value = shouldUpdate
    }

    private fun resetAllErrors() {
        _contactFormState.resetAllErrors()
    }

    /**
     * The request runs in viewModelScope, and runCatching turns a thrown exception into a failed
     * Result. A successful Result holds a list of errors from the service, and an empty list means
     * the subscription went through. onResponse is called once on every path.
     */
    private fun submitFollowSellingPriceForm(onResponse: (Boolean, List<String>) -> Unit) {
        viewModelScope.launch {
            val result = runCatching {
                followSellingPriceService.followSellingPrice(
                    propertyId = listingId,
                    email = contactFormState.value.email,
                    phone = contactFormState.value.phone,
                    firstName = contactFormState.value.firstName,
                    lastName = contactFormState.value.lastName,
                    acceptedTerms = contactFormState.value.agreementAccepted,
                )
            }

            if (result.isSuccess) {
                // The Result is known to be a success here, so getOrDefault returns the service's
                // list and the default is never used.
                val errors = result.getOrDefault(emptyList())
                if (errors.isEmpty()) {
                    onResponse(true, emptyList())
                    // The profile update is launched on its own and does not delay the
                    // confirmation. It sends the phone field as it stands when the response
                    // arrives.
                    if (updatePhoneNumberOnSubmit.value) {
                        updatePhoneNumber(contactFormState.value.phone)
                    }

                    _contactFormUiState.value = ContactFormState.ConfirmationShown(
                        brokerName,
                        brokerLogoUrl,
                        brokerAgencyName,
                        contactFormState.value.email,
                    )
                } else {
                    // Only the first error is handled. For example, [TERMS_NOT_ACCEPTED,
                    // EMAIL_INVALID_OR_MISSING] sets only agreementAcceptedError and passes only
                    // the terms message on.
                    val firstError = errors.first()
                    when (firstError.type) {
                        WatchSellingPriceErrorType.PHONE_NUMBER_MISSING -> {
                            onResponse(false, listOf(firstError.message))
                            _contactFormState.update { it.copy(phoneError = true) }
                        }
                        WatchSellingPriceErrorType.EMAIL_INVALID_OR_MISSING -> {
                            onResponse(false, listOf(firstError.message))
                            _contactFormState.update { it.copy(emailError = true) }
                        }
                        WatchSellingPriceErrorType.TERMS_NOT_ACCEPTED -> {
                            onResponse(false, listOf(firstError.message))
                            _contactFormState.update { it.copy(agreementAcceptedError = true) }
                        }
                        else -> {
                            // Other error types pass their message on but set no field flag.
                            onResponse(false, listOf(firstError.message))
                        }
                    }
                }
            } else {
                // An empty list makes updateErrorsFromResponse fall back to the caller's default
                // message.
                onResponse(false, emptyList())
                result.exceptionOrNull()?.let { Logger2.d(it) }
            }
        }
    }

    private fun updateErrors(errors: List<String>) {
        _contactFormState.updateErrors(errors)
    }

    /**
     * On success, the phone number from the returned profile is written to userDao, with null
     * stored as an empty string. On failure, a generic exception is logged instead of the caught
     * one.
     */
    private fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            runCatching {
                profileService.store(Profile(phoneNumber = phoneNumber))
            }.onSuccess { profile ->
                userDao.setPhoneNumber(profile.phoneNumber.orEmpty())
            }.onFailure {
                Logger2.d(Exception("Error updating user phone number"))
            }
        }
    }

    private fun validateSubscriptionFormForErrors(): Boolean {
        return _contactFormState.validateSubscriptionFormForErrors()
    }

    fun handleFollowSellingPriceFormSubmit(defaultErrorMessage: String) {
        // The request is sent only when this validation returns false. Otherwise nothing else
        // happens here.
        if (!validateSubscriptionFormForErrors()) {
            // Old error flags are cleared before the request, so only errors from this response
            // are left shown.
            resetAllErrors()

            submitFollowSellingPriceForm { isSuccess, errors ->
                updateErrorsFromResponse(this, defaultErrorMessage, isSuccess, errors)
            }
        }
    }

    /**
     * Each action replaces exactly one field of the form and leaves the others unchanged.
     */
    fun handleFollowSellingPriceFormUpdate(event: FollowSellingPriceAction) {
        when (event) {
            is FollowSellingPriceAction.FirstName -> _contactFormState.updateFirstname(event.firstName)
            is FollowSellingPriceAction.Agreement -> _contactFormState.updateAgreementAccepted(
                event.accepted,
            )
            is FollowSellingPriceAction.ContactViaEmail -> _contactFormState.updateContactViaEmail(
                event.preferred,
            )
            is FollowSellingPriceAction.Email -> _contactFormState.updateEmail(event.email)
            is FollowSellingPriceAction.LastName -> _contactFormState.updateLastname(event.lastName)
            is FollowSellingPriceAction.Phone -> _contactFormState.updatePhone(event.phone)
        }
    }

    /**
     * Starts a collector in viewModelScope. Every non-null user emission overwrites the first
     * name, last name, email and phone fields, including text the user has already typed. Each
     * call to init starts one more collector.
     */
    fun init() {
        userDao.userDetails()
            .filterNotNull()
            .onEach {
                _contactFormState.updateFirstname(it.firstName)
                _contactFormState.updateLastname(it.lastName)
                _contactFormState.updateEmail(it.email)
                _contactFormState.updatePhone(it.phoneNumber)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clears the agreement and all error flags but keeps the name, email and phone values.
     */
    fun resetInputState() {
        _contactFormUiState.value = ContactFormState.SelectionShown
        _contactFormState.updateAgreementAccepted(false)
        _contactFormState.resetAllErrors()
    }

    companion object {
        /**
         * Does nothing on success. On failure it sends the service's messages, or
         * [defaultErrorMessage] when the list is empty, as happens after a thrown exception.
         */
        internal fun updateErrorsFromResponse(
            viewModel: FollowSellingPriceViewModel,
            defaultErrorMessage: String,
            isSuccess: Boolean,
            errors: List<String>,
        ) {
            if (!isSuccess) {
                if (errors.isEmpty()) {
                    viewModel.updateErrors(listOf(defaultErrorMessage))
                } else {
                    viewModel.updateErrors(errors)
                }
            }
        }
    }
}
