/*
 * Holds the email typed on a password-reset screen, sends it to the reset service and exposes the
 * outcome as state flows. updateEmail stores the email and clears any error, while resetPassword
 * reads whatever email is current when it runs. Success text goes to resultFlow and the failure
 * message to errorMessageFlow.
 */
package se.torlenor.android.login.reset.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.account.network.ResetPasswordService

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(private val resetPasswordService: ResetPasswordService) : ViewModel() {

    private val emailState = MutableStateFlow("")
    val emailFlow: StateFlow<String> = emailState.asStateFlow()

    /**
     * Null means there is no error to show.
     */
    private val errorMessageState = MutableStateFlow<ResetPasswordState?>(null)
    val errorMessageFlow: StateFlow<ResetPasswordState?> = errorMessageState

    /**
     * Stays empty until a request succeeds; a null reply from the service is stored as an empty
     * string.
     */
    private val resultState = MutableStateFlow("")
    val resultFlow: StateFlow<String> = resultState

    // False while a request is running, true again after a failure or when a non-empty email is entered
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    fun resetPassword() {
        viewModelScope.launch {
            val result = runCatching {
                loadingState.value = false
                val email = emailState.value
                resetPasswordService.resetPassword(email)
            }
            if (result.isSuccess) {
                resultState.value = result.getOrThrow().orEmpty()
            }
            // Runs only on failure, so resultState keeps its earlier value.
            result.exceptionOrNull()?.let { exception ->
                errorMessageState.value = ResetPasswordState(exception.localizedMessage)
                loadingState.value = true
            }
        }
    }

    fun updateEmail(email: String) {
        emailState.value = email
        loadingState.value = email.isNotEmpty()
        // Any edit clears a previous failure message.
        errorMessageState.value = null
    }
}
