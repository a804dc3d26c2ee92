/*
 * Backs a form that registers a watch on a listing's sold price, delivered by email or SMS, with
 * the user's first and last name and policy consent. Views write into the public MutableLiveData
 * fields, and a MediatorLiveData recomputes whether the primary button is enabled whenever any of
 * them changes. Validation methods flip the error flags and emit one-shot events that tell the
 * view to show or clear input errors. A valid submit calls the service in a coroutine, where an
 * empty result list means success and the first returned error picks a recoverable or final error
 * path.
 */
package se.torlenor.android.v2.sections.watchsoldprice

import android.text.InputType
import android.util.Patterns
import android.widget.RadioGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.apollo.type.SellingPriceWatcherDeliveryType
import se.torlenor.android.apollo.type.WatchSellingPriceErrorType
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.data.WatchSoldPriceService
import se.torlenor.android.v2.sections.watchsoldprice.track.WatchSoldPriceTracker

/**
 * The view model never touches views for its output; all feedback goes through the `events`
 * stream, the error flags and the three read-only state properties.
 */
@HiltViewModel
class WatchSoldPriceViewModel @Inject constructor(
    val user: User,
    private val watchSoldPriceService: WatchSoldPriceService,
    private val tracker: WatchSoldPriceTracker,
) : ViewModel() {

    /**
     * These keep what the user typed for each delivery method, so switching between email and SMS
     * restores the earlier text instead of losing it.
     */
    @VisibleForTesting
    var emailInputBackup: String? = null

    @VisibleForTesting
    var phoneInputBackup: String? = null

    val propertyId = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val mediaText = MutableLiveData("")
    val policyChecked = MutableLiveData(false)
    val newsletterChecked = MutableLiveData(false)
    val loading = MutableLiveData(false)

    /**
     * Starts as SMS, which matches the phone keyboard that `watchMediaInputType` starts with and
     * the empty `mediaText`.
     */
    @VisibleForTesting
    val watchPriceMedia = MutableLiveData(SellingPriceWatcherDeliveryType.SMS)
    val watchMediaInputType = MutableLiveData(InputType.TYPE_CLASS_PHONE)
    val firstNameError = MutableLiveData(false)
    val lastNameError = MutableLiveData(false)
    val mediaError = MutableLiveData<Boolean>(false)

    val events = LiveEvent<Event>()

    /**
     * Set to false on success to hide the form, and back to true after a recoverable server error.
     */
    private val showInputState = MutableLiveData(true)
    val showInput: LiveData<Boolean> = showInputState

    private val showIconState = MutableLiveData(false)
    val showIcon: LiveData<Boolean> = showIconState

    // used to determine what the primary button click should do
    private val watchCreatedState = MutableLiveData(false)
    val watchCreated: LiveData<Boolean> = watchCreatedState

    /**
     * The sources are every field that `isReadyToSubmit` reads apart from `watchPriceMedia`;
     * changing the media still triggers a recompute because the choice handler also rewrites
     * `mediaText`.
     */
    private val primaryButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(policyChecked) {
            value = isReadyToSubmit()
        }
        addSource(mediaText) {
            value = isReadyToSubmit()
        }
        addSource(loading) {
            value = isReadyToSubmit()
        }
        addSource(firstName) {
            value = isReadyToSubmit()
        }
        addSource(lastName) {
            value = isReadyToSubmit()
        }
        addSource(firstNameError) {
            value = isReadyToSubmit()
        }
        addSource(lastNameError) {
            value = isReadyToSubmit()
        }
        addSource(mediaError) {
            value = isReadyToSubmit()
        }
    }

    /**
     * Events are delivered once through `LiveEvent`, so each one is a command to the view rather
     * than state to render again.
     */
    sealed class Event {
        data class Loading(val loading: Boolean) : Event()
        object LoadDialog : Event()
        object Finish : Event()
        object Success : Event()

        /**
         * @param recoverableError True if the error is recoverable, false otherwise
         */
        data class Error(val recoverableError: Boolean) : Event()
        object ShowPolicy : Event()

        object ShowEmailHint : Event()

        object ShowPhoneHint : Event()

        /**
         * `clear` is true when the input passed or was empty and the error should be removed, and
         * false when an error should be shown.
         */
        class ShowEmailInputError(val clear: Boolean) : Event()

        class ShowPhoneInputError(val clear: Boolean) : Event()

        /**
         * Carries the server's error message as-is, for the recoverable media errors.
         */
        class ShowMediaInputError(val text: String) : Event()
        class ShowFirstNameInputError(val clear: Boolean) : Event()
        class ShowLastNameInputError(val clear: Boolean) : Event()
    }

    /**
     * The slot is chosen by the media selected now, so this must run while the old media is still
     * selected, or the text is stored under the wrong method.
     */
    fun backupMediaInput(input: String?) {
        if (watchPriceMedia.value == SellingPriceWatcherDeliveryType.EMAIL) {
            emailInputBackup = input
        } else {
            phoneInputBackup = input
        }
    }

    /**
     * Checks only flags and non-blank fields without running the regex or pattern checks, so it is
     * cheap enough to run on every change; full validation happens on click.
     */
    fun isReadyToSubmit(): Boolean {
        return policyChecked.value == true
                && !mediaText.value.isNullOrBlank()
                && loading.value == false
                && !firstName.value.isNullOrBlank()
                && !lastName.value.isNullOrBlank()
                && firstNameError.value == false
                && lastNameError.value == false
                && mediaError.value == false
    }

    /**
     * The `&&` chain stops at the first failure, so if the first name is invalid, the last name
     * and media input are not checked and send no events on that click.
     */
    @VisibleForTesting
    fun isInputValid(): Boolean {
        return validateName(firstName.value,true) &&
                validateName(lastName.value,false) &&
                checkMediaValue(mediaText.value, watchPriceMedia.value)
    }

    fun isPrimaryButtonEnabled(): MediatorLiveData<Boolean> = primaryButtonEnabled

    /**
     * For example, "Anna-Lena" passes and clears the error, "Anna2" sets the error flag and emits
     * a show-error event, and null clears the error but returns false.
     */
    fun validateName(name: String?, isFirstName: Boolean): Boolean {
        if (name == null) {
            if (isFirstName) {
                firstNameError.value = false
                events.value = Event.ShowFirstNameInputError(true)
            } else {
                lastNameError.value = false
                events.value = Event.ShowLastNameInputError(true)
            }
            return false
        }
        // An empty name counts as valid here, so the user is not shown an error before typing; the
        // submit gate still blocks it because `isReadyToSubmit` needs a non-blank name.
        if (name.isEmpty()) {
            if (isFirstName) {
                firstNameError.value = false
                events.value = Event.ShowFirstNameInputError(true)
            } else {
                lastNameError.value = false
                events.value = Event.ShowLastNameInputError(true)
            }
            return true
        }
        // `NAME_REGEX` allows spaces, so a name of only spaces would match; the `isNotBlank` check
        // rejects it.
        val validInput= name.isNotBlank() && NAME_REGEX.matches(name)
        if (validInput) {
            if (isFirstName) {
                firstNameError.value = false
                events.value = Event.ShowFirstNameInputError(true)
            } else {
                lastNameError.value = false
                events.value = Event.ShowLastNameInputError(true)
            }
        } else {
            if (isFirstName) {
                firstNameError.value = true
                events.value = Event.ShowFirstNameInputError(false)
            } else {
                lastNameError.value = true
                events.value = Event.ShowLastNameInputError(false)
            }
        }
        return validInput
    }

    /**
     * After a watch has been created, or after a final server error, the same button only closes
     * the screen.
     */
    fun onPrimaryButtonClick() {
        if (watchCreated.value == true) {
            events.value = Event.Finish
            return
        }

        // Only one of email and phone is sent, taken from `mediaText` according to the selected
        // media; the other is null.
        if (isInputValid()) {
            watchSoldPrice(
                listingId = propertyId.value.orEmpty(),
                email = if (watchPriceMedia.value == SellingPriceWatcherDeliveryType.EMAIL) mediaText.value else null,
                phone = if (watchPriceMedia.value == SellingPriceWatcherDeliveryType.SMS) mediaText.value else null,
                deliveryType = watchPriceMedia.value ?: SellingPriceWatcherDeliveryType.SMS,
                firstName = firstName.value.orEmpty(),
                lastName = lastName.value.orEmpty(),
                acceptedTerms = policyChecked.value ?: false,
                newsletterSignup = newsletterChecked.value ?: false
            )
        }
    }

    fun onSecondaryButtonClick() {
        events.value = Event.Finish
    }

    /**
     * The branch is picked from the group's checked button read back from `radioGroup`, not from
     * the `id` argument.
     */
    fun onWatchSoldPriceChoiceChanged(radioGroup: RadioGroup, id: Int) {
        watchPriceMedia.let {
            when (radioGroup.checkedRadioButtonId) {
                R.id.watch_price_email -> {
                    it.value = SellingPriceWatcherDeliveryType.EMAIL
                    events.value = Event.ShowEmailHint
                    watchMediaInputType.value = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    // When nothing has been backed up, the email field is pre-filled with the
                    // signed-in user's email; the phone field falls back to empty.
                    mediaText.value = emailInputBackup ?: user.email
                }
                R.id.watch_price_sms -> {
                    it.value = SellingPriceWatcherDeliveryType.SMS
                    events.value = Event.ShowPhoneHint
                    watchMediaInputType.value = InputType.TYPE_CLASS_PHONE
                    mediaText.value = phoneInputBackup ?: ""
                }
            }
        }
        radioGroup.requestFocus()
    }

    /**
     * Null returns false without any event, and an unknown or null type returns true without
     * touching `mediaError`.
     */
    fun checkMediaValue(value: String?, type: SellingPriceWatcherDeliveryType?): Boolean {
        when {
            value == null -> return false

            // An empty value clears the email error whatever the media type, returns true, and
            // leaves `mediaError` unchanged; `isReadyToSubmit` still blocks submitting it.
            value.isEmpty() -> {
                events.value = Event.ShowEmailInputError(true)
            }

            else -> {
                when (type) {
                    SellingPriceWatcherDeliveryType.EMAIL -> {
                        if (value.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(value)
                                .matches()
                        ) {
                            events.value = Event.ShowEmailInputError(false)
                            mediaError.value = true
                            return false
                        }

                        events.value = Event.ShowEmailInputError(true)
                        mediaError.value = false
                    }
                    SellingPriceWatcherDeliveryType.SMS -> {
                        if (value.isBlank() || !Patterns.PHONE.matcher(value)
                                .matches()
                        ) {
                            events.value = Event.ShowPhoneInputError(false)
                            mediaError.value = true
                            return false
                        }

                        events.value = Event.ShowPhoneInputError(true)
                        mediaError.value = false
                    }
                    else -> {}
                }
            }
        }
        return true
    }

    fun showPolicy() {
        events.value = Event.ShowPolicy
    }

    /**
     * Setting `loading` to true disables the primary button through the mediator.
     */
    fun showSpinner(loading: Boolean) {
        this.loading.value = loading
    }

    fun showUnrecoverableError() {
        events.value = Event.Error(false)
        trackFailed()
    }

    fun trackClosed(label: String) {
        tracker.trackWatchSoldPriceClosed(label)
    }

    /**
     * The media is read at tracking time and may be null, because the LiveData value is nullable.
     */
    fun trackFailed() {
        tracker.trackWatchSoldPriceFailed(watchPriceMedia.value)
    }

    fun trackSuccess() {
        tracker.trackWatchSoldPriceSuccess(watchPriceMedia.value)
    }

    fun validateFirstName() = validateName(firstName.value, true)

    fun validateLastName() = validateName(lastName.value, false)

    fun validateMediaInput() = checkMediaValue(mediaText.value, watchPriceMedia.value)

    /**
     * Runs in `viewModelScope`, so the request is cancelled when the view model is cleared.
     */
    fun watchSoldPrice(
        listingId: String,
        email: String?,
        phone: String?,
        deliveryType: SellingPriceWatcherDeliveryType,
        firstName: String,
        lastName: String,
        acceptedTerms: Boolean,
        newsletterSignup: Boolean
    ) {
        viewModelScope.launch {
            // The `Loading` event is sent inside `runCatching`, so the service call and anything
            // it throws go through the `onSuccess` and `onFailure` handlers below.
            kotlin.runCatching {
                events.value = Event.Loading(true)
                watchSoldPriceService.watchSoldPrice(
                    propertyId = listingId,
                    email = email,
                    phone = phone,
                    deliveryType = deliveryType,
                    firstName = firstName,
                    lastName = lastName,
                    acceptedTerms = acceptedTerms,
                    newsletterSignup = newsletterSignup
                )
            }.onSuccess { result ->
                when {
                    // Listing found and added to watcher list
                    result.isEmpty() -> {
                        showInputState.value = false
                        events.value = Event.Success
                        showIconState.value = true
                        watchCreatedState.value = true
                        trackSuccess()
                    }
                    // Error
                    else -> {
                        // Only the first error is acted on; any later errors in the list are
                        // ignored.
                        val firstError = result.first()
                        when (firstError.type) {
                            WatchSellingPriceErrorType.PHONE_NUMBER_MISSING -> {
                                events.value = Event.Error(true)
                                events.value = Event.ShowMediaInputError(firstError.message)
                                trackFailed()
                                showInputState.value = true
                            }
                            WatchSellingPriceErrorType.EMAIL_INVALID_OR_MISSING -> {
                                events.value = Event.Error(true)
                                events.value = Event.ShowMediaInputError(firstError.message)
                                trackFailed()
                                showInputState.value = true
                            }

                            else -> {
                                // Marking the watch as created here makes the next primary click
                                // close the screen instead of resubmitting after an error that
                                // cannot be retried.
                                watchCreatedState.value = true
                                showUnrecoverableError()
                            }
                        }
                    }
                }
            }.onFailure {
                // A failed request clears the spinner through the error and offers a retry.
                showUnrecoverableError()
            }
        }
    }

    /**
     * For example, "O'Brien" and "Jean Luc" match, but names with digits or other symbols do not.
     */
    companion object {
        // unicode letter, dot, space, apostrophe, hyphen
        val NAME_REGEX = "^[\\p{L} .'-]+$".toRegex()
    }
}
