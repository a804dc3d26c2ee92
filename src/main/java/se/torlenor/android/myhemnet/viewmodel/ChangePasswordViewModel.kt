/*
 * Drives a change-password form whose three inputs and per-field error states are StateFlows.
 * validateAll checks the fields and calls changePassword only when none is in error. The service
 * result then either flags the current password as wrong, or clears that error, posts
 * passwordChanged and passes the returned token to saveApiToken, which stores it and logs the user
 * in. Exceptions from the service or the login are only logged.
 */
package se.torlenor.android.myhemnet.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.myhemnet.data.ChangePasswordService
import se.torlenor.android.core.config.User
import se.torlenor.android.myhemnet.model.PasswordFieldState
import timber.log.Timber
import unnamed.FormValidation
import javax.inject.Inject

/**
 * A view model for changing a password.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordService: ChangePasswordService,
    private val accountService: AccountService,
    private val user: User
) :
    ViewModel() {
    val currentPassword = MutableStateFlow("")
    val newPassword = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    val currentPasswordError = MutableStateFlow(PasswordFieldState(false, FormValidation.Valid))
    val newPasswordError = MutableStateFlow(PasswordFieldState(false, FormValidation.Valid))
    val confirmPasswordError = MutableStateFlow(PasswordFieldState(false, FormValidation.Valid))

    /**
     * Set to true with postValue only after the service reports success.
     */
    val passwordChanged = MutableLiveData<Boolean>()

    fun changePassword() {
        viewModelScope.launch {
            runCatching {
                changePasswordService.changePassword(
                    currentPassword.value,
                    newPassword.value
                )
            }.onSuccess {
                // A completed call with isSuccess false flags only the current-password field as
                // WrongPassword.
                if (it.isSuccess) {
                    currentPasswordError.value = noError()
                    // saveApiToken runs in its own coroutine, so passwordChanged is posted before
                    // the login finishes.
                    passwordChanged.postValue(true)
                    saveApiToken(it.token!!)
                    Timber.d(Throwable())
                } else {
                    currentPasswordError.value =
                        PasswordFieldState(true, FormValidation.WrongPassword)
                }
            }.onFailure { Timber.d(it) }
        }
    }

    fun clearConfirmPasswordError() {
        confirmPasswordError.value = noError()
    }

    fun clearCurrentPasswordError() {
        currentPasswordError.value = noError()
    }

    /**
     * Builds a fresh no-error state, used by the clear methods, validation and the success path.
     */
    fun noError(): PasswordFieldState {
        return PasswordFieldState(false, FormValidation.Valid)
    }

    fun clearNewPasswordError() {
        newPasswordError.value = noError()
    }

    @VisibleForTesting
    fun saveApiToken(apiToken: String) {
        viewModelScope.launch {
            runCatching {
                // Stores the token first, then fetches the account with that token and logs the
                // user in.
                user.setAuthTokens(authToken = apiToken)
                with(accountService.getUser(apiToken)) { user.login(id, authKey, email, firstName, lastName) }
            }.onSuccess { Timber.d(Throwable()) }
                .onFailure { Timber.d(it) }
        }
    }

    fun validateAll() {
        currentPasswordError.value = validatePassword(currentPassword.value)
        // The new password also goes through the confirm check, so a mismatch flags both fields.
        // For example, "abc123" against "abc124" gives MismatchPasswords on each.
        newPasswordError.value = validateConfirmPassword(newPassword.value)
        confirmPasswordError.value = validateConfirmPassword(confirmPassword.value)
        if (!currentPasswordError.value.isError && !newPasswordError.value.isError && !confirmPasswordError.value.isError) {
            changePassword()
        }
    }

    @VisibleForTesting
    fun validatePassword(textField: String): PasswordFieldState {
        return when {
            textField.isEmpty() -> PasswordFieldState(true, FormValidation.EmptyField)
            // Fewer than six characters is invalid: "abc" gives InvalidPassword, while "abcdef"
            // passes.
            textField.length < 6 && textField.isNotEmpty() -> PasswordFieldState(true, FormValidation.InvalidPassword)
            else -> noError()
        }
    }

    @VisibleForTesting
    fun validateConfirmPassword(textField: String): PasswordFieldState {
        // Compares the two flows rather than textField, whose length is checked only once they
        // match. For example, both set to "abc" gives InvalidPassword.
        return if (newPassword.value != confirmPassword.value) {
            PasswordFieldState(true, FormValidation.MismatchPasswords)
        } else {
            validatePassword(textField)
        }
    }
}
