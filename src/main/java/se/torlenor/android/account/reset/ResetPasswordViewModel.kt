/*
 * Backs a password-reset screen. Each edit of the email field clears the shown error, updates the
 * clear-button flag and enables or disables the reset button. A click runs the reset service in
 * viewModelScope. The result comes back as one-shot events plus progress and button flags. State
 * is exposed as read-only LiveData over private MutableLiveData, and every update uses postValue,
 * so values arrive on the main thread asynchronously. Both the success and failure paths report to
 * the tracker, hide progress and re-enable the button.
 */
package se.torlenor.android.account.reset

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.account.ErrorHandler
import se.torlenor.android.account.network.ResetPasswordService
import se.torlenor.android.common.extensions.onPropertyChanged
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val accountTracker: AccountTracker,
    private val resetPasswordService: ResetPasswordService,
) : ViewModel() {

    /**
     * Sent to the tracker only after a successful reset, and stays at this placeholder unless a
     * caller assigns it first.
     */
    var authOrigin: String = "uninitalized"

    private val mutableResetPasswordButtonEnabled = MutableLiveData(false)
    val resetPasswordButtonEnabled: LiveData<Boolean> = mutableResetPasswordButtonEnabled

    private val mutableShowClearEmailButton = MutableLiveData(false)
    val showClearEmailButton: LiveData<Boolean> = mutableShowClearEmailButton

    private val mutableShowProgressBar = MutableLiveData(false)
    val showProgressBar: LiveData<Boolean> = mutableShowProgressBar

    private val mutableEmailErrors = MutableLiveData<String?>()
    val emailErrors: LiveData<String?> = mutableEmailErrors

    val events = LiveEvent<Event>()

    sealed class Event {
        object RequestingPasswordReset : Event()
        class PasswordResetSuccessful(val message: String) : Event()
        class Error(val errorMessage: String) : Event()
    }

    /**
     * Every text change clears any shown email error and then recomputes clear-button visibility
     * and button enablement. Both of those checks are only non-null and non-empty tests.
     */
    val email: ObservableField<String?> = ObservableField<String?>().apply {
        onPropertyChanged {
            mutableEmailErrors.postValue(null)
            handleClearEmailButtonVisibility()
            validateInput()
        }
    }

    fun handleClearEmailButtonVisibility() {
        mutableShowClearEmailButton.postValue(
            !email.get().isNullOrEmpty()
        )
    }

    @VisibleForTesting
    fun onPasswordResetError(throwable: Throwable) {
        accountTracker.resetPasswordFailed()
        mutableShowProgressBar.postValue(false)
        mutableResetPasswordButtonEnabled.postValue(true)

        // The handler turns the throwable into an object, and its error text becomes the event
        // payload shown to the user.
        val error = ErrorHandler.handlePasswordResetError(throwable)
        events.postValue(Event.Error(error.error))
    }

    @VisibleForTesting
    fun onResetPasswordClicked() {
        // A null email does nothing: no event, no progress bar and no service call.
        email.get()?.let { emailValue ->
            events.postValue(Event.RequestingPasswordReset)
            mutableResetPasswordButtonEnabled.postValue(false)
            mutableShowProgressBar.postValue(true)

            viewModelScope.launch {
                // runCatching also catches CancellationException, so it is rethrown to keep
                // cancellation of viewModelScope from being reported as a reset failure. A null
                // message from the service reaches the success path as an empty string.
                runCatching {
                    resetPasswordService.resetPassword(emailValue)
                }.onSuccess { message ->
                    onSuccessfulPasswordReset(message.orEmpty())
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    onPasswordResetError(throwable)
                }
            }
        }
    }

    @VisibleForTesting
    fun onSuccessfulPasswordReset(message: String) {
        accountTracker.resetPasswordSuccessful(authOrigin)
        // The event is posted before the progress bar is hidden and the button is re-enabled, the
        // same end state as the error path.
        events.postValue(Event.PasswordResetSuccessful(message = message))
        mutableShowProgressBar.postValue(false)
        mutableResetPasswordButtonEnabled.postValue(true)
    }

    fun trackOnboardingReset() {
        accountTracker.trackOnboardingReset()
    }

    fun validateInput() {
        // Null and empty text disable the button, but whitespace-only text still enables it.
        mutableResetPasswordButtonEnabled.postValue(
            !email.get().isNullOrEmpty()
        )
    }

    @VisibleForTesting
    fun viewResumed() {
        accountTracker.resetPasswordScreenView()
    }
}
