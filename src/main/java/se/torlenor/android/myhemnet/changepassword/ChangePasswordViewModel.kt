/*
 * Backs a change-password screen: the three password texts and their per-field error states live
 * in state flows, and submit validates all three before calling the password service. Only when
 * every field is error-free does changePassword run in viewModelScope. A successful response
 * clears the current-password error, posts true to passwordChanged, then hands the returned token
 * to fetchAccount.
 */
package se.torlenor.android.myhemnet.changepassword

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import passwordservice.SummaryItem
import se.torlenor.android.account.network.AccountService
import validation.PasswordError
import uistate.DeleteAccountUiState
import se.torlenor.android.core.config.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordService: SummaryItem,
    private val accountService: AccountService,
    private val user: User
) : ViewModel() {
    /**
     * Each error flow starts with no error and is reset by its clear method; submit and
     * changePassword read the three text flows' values at call time.
     */
    val currentPasswordError = MutableStateFlow(noErrorState())
    val newPasswordError = MutableStateFlow(noErrorState())
    val confirmPasswordError = MutableStateFlow(noErrorState())
    val currentPassword = MutableStateFlow("")
    val newPassword = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    /**
     * Only ever set to true, posted after a successful change.
     */
    val passwordChanged = MutableLiveData<Boolean>()

    // Stores the new token in the session and reloads the account with it
    @VisibleForTesting
    fun fetchAccount(apiToken: String) {
        // Failures from setSession or fetchAccount are caught and only logged, so nothing changes
        // in the error flows or passwordChanged.
        viewModelScope.launch {
            runCatching {
                user.setSession("", apiToken, "")
                accountService.fetchAccount(apiToken)
            }.onSuccess {
                Timber.d(Throwable())
            }.onFailure {
                Timber.d(it)
            }
        }
    }

    fun clearCurrentPasswordError() {
        currentPasswordError.value = noErrorState()
    }

    fun clearNewPasswordError() {
        newPasswordError.value = noErrorState()
    }

    fun clearConfirmPasswordError() {
        confirmPasswordError.value = noErrorState()
    }


    /**
     * The current password gets only the length check, while new and confirm both go through the
     * matching check, so a mismatch marks both fields; for example new "abcdef" and confirm
     * "abcdeg" give Mismatch on both and changePassword is not called.
     */
    fun submit() {
        currentPasswordError.value = validatePasswordStrength(currentPassword.value)
        newPasswordError.value = validateMatchingPassword(newPassword.value)
        confirmPasswordError.value = validateMatchingPassword(confirmPassword.value)

        if (!currentPasswordError.value.isError &&
            !newPasswordError.value.isError &&
            !confirmPasswordError.value.isError
        ) {
            changePassword()
        }

    }

    /**
     * Builds a fresh state with isError false and PasswordError.None, used as each error flow's
     * initial value and by the clear methods.
     */
    fun noErrorState() = DeleteAccountUiState(
        isError = false,
        errorType = PasswordError.None
    )

    fun changePassword() {
        viewModelScope.launch {
            runCatching {
                // The password values are read when the coroutine runs, not when submit ran.
                changePasswordService.changePassword(currentPassword.value, newPassword.value)
            }.onSuccess {
                // A response with isSuccess false shows RequestFailed on the current-password
                // field, and a thrown exception is logged and shows the same error.
                if (it.isSuccess) {
                    currentPasswordError.value = noErrorState()
                    passwordChanged.postValue(true)

                    // fetchAccount launches its own coroutine, so this returns without waiting for
                    // the account reload.
                    fetchAccount(it.token!!)
                    Timber.d(Throwable())
                } else {
                    currentPasswordError.value = DeleteAccountUiState(
                        isError = true,
                        errorType = PasswordError.RequestFailed
                    )
                }
            }.onFailure {
                Timber.d(it)
                currentPasswordError.value = DeleteAccountUiState(
                    isError = true,
                    errorType = PasswordError.RequestFailed
                )
            }
        }

    }

    @VisibleForTesting
    fun validatePasswordStrength(textField: String): DeleteAccountUiState {
        // Empty text gives Empty, one to five characters give TooShort, and six or more give None;
        // "abc" has length 3, so it yields TooShort.
        return when {
            textField.isEmpty() -> {
                DeleteAccountUiState(isError = true, errorType = PasswordError.Empty)
            }
            (textField.length < 6 && textField.isNotEmpty()) -> {
                DeleteAccountUiState(isError = true, errorType = PasswordError.TooShort)
            }
            else -> {
                DeleteAccountUiState(isError = false, errorType = PasswordError.None)
            }
        }

    }

    @VisibleForTesting
    fun validateMatchingPassword(textField: String): DeleteAccountUiState {
        // Compares the newPassword and confirmPassword flows rather than textField, so the
        // argument matters only once the two match, when it gets the strength check.
        return if (newPassword.value != confirmPassword.value) {
            DeleteAccountUiState(isError = true, errorType = PasswordError.Mismatch)
        } else {
            validatePasswordStrength(textField = textField)
        }
    }
}
