/*
 * Backs a form that registers a watch on a listing's selling price by SMS or e-mail. It collects
 * names, a contact value, terms and consent flags. It keeps a derived `formValidity` flag and
 * sends one-shot `ViewEvent`s to the view. On submit it validates every field and then calls
 * `WatchSoldPriceService.watchSellingPrice` in `viewModelScope`. The returned list of summary
 * items, or a thrown exception, becomes loading, success or error state. Switching delivery type
 * swaps the contact text between the remembered phone number and e-mail address.
 */
package se.torlenor.android.listingdetails.sections.watchsoldprice

import android.util.Patterns
import android.widget.RadioGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bo.SummaryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dw.Ga4BrokerSearchTracker
import et.EventChannel
import ft.ErrorLogger
import se.torlenor.android.v2.data.WatchSoldPriceService
import gn.R
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import javax.inject.Inject
import se.torlenor.android.core.config.User

@HiltViewModel
@Suppress("TooManyFunctions")
internal class WatchSoldPriceViewModel @Inject constructor(
    private val user: User,
    private val watchSoldPriceService: WatchSoldPriceService,
    private val ga4Tracker: Ga4BrokerSearchTracker
) : ViewModel() {
    /**
     * Read only when submitting; a null value is sent as an empty string.
     */
    val listingId = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * Holds the text for whichever delivery type is selected. It starts empty, which keeps the
     * form invalid until it is filled.
     */
    val contact = MutableLiveData("")
    val termsAccepted = MutableLiveData(false)
    val newsletterAccepted = MutableLiveData(false)
    val consent = MutableLiveData(false)
    /**
     * Defaults to SMS, matching the initial `inputMaxLength` of `MAX_SMS_LENGTH` (20).
     */
    private val deliveryType = MutableLiveData(SellingPriceWatcherDeliveryType.SMS)
    val inputMaxLength = MutableLiveData(MAX_SMS_LENGTH)
    /**
     * The error flags are written only by `validateName` and `validateContact`. A true flag keeps
     * `formValidity` false until a later validation clears it.
     */
    private val firstNameError = MutableLiveData(false)
    private val lastNameError = MutableLiveData(false)
    private val contactError = MutableLiveData(false)
    /**
     * Validation results, loading state and submit outcomes reach the view through this channel
     * rather than through LiveData.
     */
    val events = EventChannel<ViewEvent>()
    private val submitEnabled = MutableLiveData(true)
    val submitEnabledLive = submitEnabled as LiveData<Boolean>
    /**
     * Set once a submit call returns an empty item list.
     */
    private val showSuccess = MutableLiveData(false)
    val showSuccessLive = showSuccess as LiveData<Boolean>
    /**
     * Set either after a successful submit or after an unrecoverable server error. Once true,
     * `onSubmitClick` sends `CompletedEvent` instead of submitting again.
     */
    private val showError = MutableLiveData(false)
    private val showErrorLive = showError as LiveData<Boolean>
    /**
     * Recomputed from scratch whenever any of the eight sources below changes. As a
     * MediatorLiveData, it follows those sources only while it has an active observer.
     */
    val formValidity = MediatorLiveData<Boolean>()
    /**
     * The last contact text given through `setContact` for each delivery type. These values are
     * restored when the user switches back to that type.
     */
    private var emailAddress: String? = null
    private var phoneNumber: String? = null

    init {
        formValidity.addSource(termsAccepted) { formValidity.value = isFormValid() }
        formValidity.addSource(contact) { formValidity.value = isFormValid() }
        formValidity.addSource(consent) { formValidity.value = isFormValid() }
        formValidity.addSource(firstName) { formValidity.value = isFormValid() }
        formValidity.addSource(lastName) { formValidity.value = isFormValid() }
        formValidity.addSource(firstNameError) { formValidity.value = isFormValid() }
        formValidity.addSource(lastNameError) { formValidity.value = isFormValid() }
        formValidity.addSource(contactError) { formValidity.value = isFormValid() }
    }

    fun emitCompleted() {
        events.send(WatchSoldPriceViewModel.ViewEvent.CompletedEvent)
    }

    fun trackScreen() {
        ga4Tracker.track()
    }

    /**
     * The selection is read from `group.checkedRadioButtonId`. Any id other than the e-mail and
     * SMS buttons changes no state, but focus still moves to the group.
     */
    fun onDeliveryChanged(group: RadioGroup, checkedId: Int) {
        val selected = group.checkedRadioButtonId

        if (selected == R.id.watch_price_email) {
            deliveryType.value = SellingPriceWatcherDeliveryType.EMAIL
            events.send(ViewEvent.EmailSelectedEvent)
            inputMaxLength.value = MAX_EMAIL_LENGTH
            // If no e-mail address was entered yet, the user's stored e-mail pre-fills the field.
            contact.value = emailAddress ?: user.email
        } else if (selected == R.id.watch_price_sms) {
            deliveryType.value = SellingPriceWatcherDeliveryType.SMS
            events.send(ViewEvent.SmsSelectedEvent)
            inputMaxLength.value = MAX_SMS_LENGTH
            // An empty phone value passes `validateContact` but still keeps `formValidity` false.
            contact.value = phoneNumber ?: ""
        }

        group.requestFocus()
    }

    fun onPrivacyPolicyClick() {
        events.send(ViewEvent.PrivacyPolicyClickedEvent)
    }

    fun setConsent(value: Boolean) {
        consent.value = value
    }

    fun emitUnrecoverableError() {
        events.send(ViewEvent.Error(false))
    }

    /**
     * Each wrapper validates the current field value. As a side effect, it updates the matching
     * error flag and sends a validity event.
     */
    fun validateFirstName(): Boolean = validateName(firstName.value, true)

    fun validateLastName(): Boolean = validateName(lastName.value, false)

    fun validateContactInput(): Boolean = validateContact(contact.value, deliveryType.value)

    /**
     * All values arrive already resolved by `onSubmitClick`, so this method does no validation
     * itself.
     */
    @Suppress("LongParameterList")
    fun submit(
        listingId: String,
        emailAddress: String?,
        phoneNumber: String?,
        deliveryType: SellingPriceWatcherDeliveryType,
        firstName: String,
        lastName: String,
        termsAccepted: Boolean,
        newsletterAccepted: Boolean
    ) {
        // The launch is tied to the ViewModel. Clearing the ViewModel cancels any request still in
        // flight.
        viewModelScope.launch {
            runCatching {
                events.send(ViewEvent.Loading(true))

                watchSoldPriceService.watchSellingPrice(
                    listingId = listingId,
                    emailAddress = emailAddress,
                    phoneNumber = phoneNumber,
                    deliveryType = deliveryType,
                    firstName = firstName,
                    lastName = lastName,
                    termsAccepted = termsAccepted,
                    newsletterAccepted = newsletterAccepted
                )
            }.onSuccess {
                // An empty item list means the watch was created. Submit is disabled so it cannot
                // be sent twice.
                if (it.isEmpty()) {
                    submitEnabled.value = false
                    events.send(ViewEvent.SubmitSucceededEvent)
                    showSuccess.value = true
                    showError.value = true
                } else {
                    // Only the first item's error type decides the outcome, even if several items
                    // are returned.
                    when (val error: SummaryItem.Error = it.first() as SummaryItem.Error) {
                        else ->
                            when (error.type) {
                                // A missing phone number or a bad e-mail can be corrected by the
                                // user. The error is reported as recoverable with the server
                                // message, and submit is re-enabled.
                                WatchSellingPriceErrorType.PHONE_NUMBER_MISSING,
                                WatchSellingPriceErrorType.EMAIL_INVALID_OR_MISSING -> {
                                    events.send(ViewEvent.Error(true))
                                    events.send(ViewEvent.ErrorMessageEvent(error.message))
                                    submitEnabled.value = true
                                }
                                else -> {
                                    showError.value = true
                                    emitUnrecoverableError()
                                }
                            }
                    }
                }
            }.onFailure {
                // Exceptions from the send or the service call are logged, loading is cleared and
                // an error event is sent.
                ErrorLogger.log(it)
                events.send(ViewEvent.Loading(false))
                emitUnrecoverableError()
            }
        }
    }

    /**
     * The value is stored under the currently selected delivery type. A null delivery type stores
     * it as the phone number.
     */
    fun setContact(value: String?) {
        if (deliveryType.value == SellingPriceWatcherDeliveryType.EMAIL) {
            this.emailAddress = value
        } else {
            this.phoneNumber = value
        }
    }

    /**
     * Null LiveData values fail each check, because the checks compare against true or false or
     * use `isNullOrBlank`.
     */
    private fun isFormValid(): Boolean {
        return termsAccepted.value == true &&
            !contact.value.isNullOrBlank() &&
            consent.value == false &&
            !firstName.value.isNullOrBlank() &&
            !lastName.value.isNullOrBlank() &&
            firstNameError.value == false &&
            lastNameError.value == false &&
            contactError.value == false
    }

    @VisibleForTesting
    internal fun validateAll(): Boolean {
        return validateName(firstName.value, true) &&
            validateName(lastName.value, false) &&
            validateContact(contact.value, deliveryType.value)
    }

    /**
     * Performs validation of name text.
     * Using [NAME_REGEX] to check for invalid characters.
     */
    private fun validateName(text: String?, isFirstName: Boolean): Boolean {
        // A null name clears the error display but counts as invalid.
        if (text == null) {
            if (isFirstName) {
                firstNameError.value = false
                events.send(ViewEvent.FirstNameValidityEvent(true))
            } else {
                lastNameError.value = false
                events.send(ViewEvent.LastNameValidityEvent(true))
            }
            return false
        }

        // An empty name is not flagged as an error. The form still stays invalid, because
        // `isFormValid` requires non-blank names.
        if (text.isEmpty()) {
            if (isFirstName) {
                firstNameError.value = false
                events.send(ViewEvent.FirstNameValidityEvent(true))
            } else {
                lastNameError.value = false
                events.send(ViewEvent.LastNameValidityEvent(true))
            }
            return true
        }

        // Example: "Anna-Lena" and "O'Brien" match, while "Ann3" fails on the digit and "   "
        // fails the blank check.
        val isValid = text.isNotBlank() && NAME_REGEX.matches(text)

        if (isValid) {
            if (isFirstName) {
                firstNameError.value = false
                events.send(ViewEvent.FirstNameValidityEvent(true))
            } else {
                lastNameError.value = false
                events.send(ViewEvent.LastNameValidityEvent(true))
            }
        } else {
            if (isFirstName) {
                firstNameError.value = true
                events.send(ViewEvent.FirstNameValidityEvent(false))
            } else {
                lastNameError.value = true
                events.send(ViewEvent.LastNameValidityEvent(false))
            }
        }
        return isValid
    }

    /**
     * Validates the contact input as an e-mail address or phone number, depending on [type].
     */
    private fun validateContact(contact: String?, type: SellingPriceWatcherDeliveryType?): Boolean {
        // A null contact fails without sending an event or changing `contactError`.
        if (contact == null) return false

        // Empty input clears the error display and passes; the non-blank check in `isFormValid`
        // still blocks submit.
        if (contact.isEmpty()) {
            events.send(ViewEvent.EmailValidityEvent(true))
            return true
        }

        when (type) {
            SellingPriceWatcherDeliveryType.EMAIL -> {
                if (!contact.isBlank().or(Patterns.EMAIL_ADDRESS.matcher(contact).matches().not())) {
                    events.send(ViewEvent.EmailValidityEvent(true))
                    contactError.value = false
                } else {
                    events.send(ViewEvent.EmailValidityEvent(false))
                    contactError.value = true
                    return false
                }
            }
            SellingPriceWatcherDeliveryType.SMS -> {
                // The same rule applies, checked against Android's phone-number pattern, so "+46
                // 70 123" passes and "abc" fails.
                if (!contact.isBlank().or(Patterns.PHONE.matcher(contact).matches().not())) {
                    events.send(ViewEvent.PhoneValidityEvent(true))
                    contactError.value = false
                } else {
                    events.send(ViewEvent.PhoneValidityEvent(false))
                    contactError.value = true
                    return false
                }
            }
            else -> Unit
        }

        return true
    }

    fun onSubmitClick() {
        // After success or an unrecoverable error, a further click closes the flow instead of
        // resubmitting.
        if (showErrorLive.value == true) {
            events.send(ViewEvent.CompletedEvent)
            return
        }

        // Invalid input stops here. The validators have already sent events marking the offending
        // fields.
        if (validateAll()) {
            submit(
                listingId = listingId.value ?: "",
                emailAddress = if (deliveryType.value == SellingPriceWatcherDeliveryType.EMAIL) {
                    contact.value
                } else {
                    null
                },
                phoneNumber = if (deliveryType.value == SellingPriceWatcherDeliveryType.SMS) {
                    contact.value
                } else {
                    null
                },
                deliveryType = deliveryType.value ?: SellingPriceWatcherDeliveryType.SMS,
                firstName = firstName.value ?: "",
                lastName = lastName.value ?: "",
                termsAccepted = termsAccepted.value ?: false,
                newsletterAccepted = newsletterAccepted.value ?: false
            )
        }
    }

    companion object {
        /**
         * These caps are pushed to the input through `inputMaxLength` when the delivery type
         * changes.
         */
        private const val MAX_SMS_LENGTH = 20
        private const val MAX_EMAIL_LENGTH = 32
        /**
         * This matches one or more letters from any script, spaces, dots, apostrophes or hyphens,
         * with nothing else.
         */
        private val NAME_REGEX = Regex("^[\\p{L} .'-]+\$")
    }

    /**
     * In the validity events, `clear` is true when the field passed and any error shown on it
     * should be removed.
     */
    sealed class ViewEvent {
        object EmailSelectedEvent : ViewEvent()
        object SmsSelectedEvent : ViewEvent()
        class EmailValidityEvent(val clear: Boolean) : ViewEvent()
        class FirstNameValidityEvent(val clear: Boolean) : ViewEvent()
        class LastNameValidityEvent(val clear: Boolean) : ViewEvent()
        class PhoneValidityEvent(val clear: Boolean) : ViewEvent()
        object PrivacyPolicyClickedEvent : ViewEvent()
        data class Loading(val loading: Boolean) : ViewEvent()
        object SubmitSucceededEvent : ViewEvent()
        object CompletedEvent : ViewEvent()
        /**
         * `recoverableError` is true only for the missing-phone and invalid-e-mail server errors.
         */
        data class Error(val recoverableError: Boolean) : ViewEvent()
        class ErrorMessageEvent(val text: String) : ViewEvent()
    }
}
