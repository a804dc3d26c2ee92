/*
 * Holds the editable profile form, where three field flows, a phone-validity flag and a save-error
 * flag combine into one UI state. Loading fetches the profile from the remote source and mirrors
 * it into the local user store, falling back to cached local names when the fetch fails. Edits
 * replace a field with an unsaved copy, and a successful save marks all three fields saved. The
 * init block runs a load, so it must stay below userDetails, which the load's failure path reads.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.datastore.UserDao

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userDao: UserDao,
    private val profileService: ProfileDataSource,
) : ViewModel() {

    /**
     * Each field pairs its current text with whether it matches the last successful save; null
     * data means nothing has been loaded or entered yet.
     */
    val firstNameState = MutableStateFlow(ProfileField(null, false))
    val lastNameState = MutableStateFlow(ProfileField(null, false))
    val phoneState = MutableStateFlow(ProfileField(null, false))

    // true while the entered phone number does not match PHONE_REGEX
    private val phoneValid = MutableStateFlow(false)
    val saveError = MutableStateFlow(false)

    /**
     * Rebuilt whenever any of the five flows changes; until the first combined value arrives,
     * collectors see the all-empty initial state below.
     */
    val uiState =
        combine(
                firstNameState,
                lastNameState,
                phoneState,
                saveError,
                phoneValid,
            ) { firstName, lastName, phone, hasError, isValid ->
                    ProfileUiState(
                        firstName = firstName.data,
                        lastName = lastName.data,
                        phoneNumber = phone.data,
                        firstNameSaved = firstName.isSaved,
                        lastNameSaved = lastName.isSaved,
                        phoneNumberSaved = phone.isSaved,
                        phoneNumberError = isValid,
                        showSaveError = hasError,
                    )
                }
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                ProfileUiState(
                    firstName = "",
                    lastName = "",
                    phoneNumber = "",
                    firstNameSaved = false,
                    lastNameSaved = false,
                    phoneNumberSaved = false,
                    phoneNumberError = false,
                    showSaveError = false,
                ),
            )

    /**
     * Starts as null, so the load's fallback path finds nothing to copy until the local store has
     * emitted.
     */
    private val userDetails =
        userDao
            .userDetails()
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                null,
            )

    init {
        loadProfile()
    }

    fun clearSaveError() {
        saveError.value = false
    }

    fun loadProfile() {
        viewModelScope.launch {

            val loadProfileResult = runCatching { profileService.load() }

            if (loadProfileResult.isSuccess) {
                val profile = loadProfileResult.getOrThrow()
                firstNameState.value = ProfileField(profile.firstName, false)
                lastNameState.value = ProfileField(profile.lastName, false)
                phoneState.value = ProfileField(profile.phoneNumber, false)

                // The remote values are mirrored locally with nulls turned into empty strings,
                // while the form keeps the nulls.
                userDao.updateProfile(
                    firstName = profile.firstName.orEmpty(),
                    lastName = profile.lastName.orEmpty(),
                    phoneNumber = profile.phoneNumber.orEmpty(),
                )
            }

            if (loadProfileResult.isFailure) {
                // Only the names are restored from local details; the phone field keeps whatever
                // it already held.
                val details = userDetails.value ?: return@launch
                firstNameState.value = ProfileField(details.firstName, false)
                lastNameState.value = ProfileField(details.lastName, false)
            }
        }
    }

    fun setFirstName(firstName: String) {
        firstNameState.value = ProfileField(firstName, false)
    }

    fun setLastName(lastName: String) {
        lastNameState.value = ProfileField(lastName, false)
    }

    fun saveProfile() {
        // An invalid phone number skips the request entirely and only raises the save error.
        if (!phoneValid.value) {
            viewModelScope.launch {

                val saveProfileResult =
                    runCatching {
                        profileService.store(
                            Profile(
                                firstNameState.value.data,
                                lastNameState.value.data,
                                phoneState.value.data,
                            ),
                        )
                    }

                if (saveProfileResult.isSuccess) {

                    // The local copy is written from the service's reply rather than from the
                    // form, so the values the service returns are what reach the local store.
                    val profile = saveProfileResult.getOrThrow()
                    userDao.updateProfile(
                        firstName = profile.firstName.orEmpty(),
                        lastName = profile.lastName.orEmpty(),
                        phoneNumber = profile.phoneNumber.orEmpty(),
                    )

                    // The saved flags are set on the current field values, which by now may hold
                    // edits made while the request was running.
                    firstNameState.value = firstNameState.value.copy(isSaved = true)
                    lastNameState.value = lastNameState.value.copy(isSaved = true)
                    phoneState.value = phoneState.value.copy(isSaved = true)
                }

                if (saveProfileResult.isFailure) {
                    saveError.value = true
                }
            }
        } else {
            saveError.value = true
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        phoneState.value = ProfileField(phoneNumber, false)
        // For example "+46 (0)70-123 45 67" matches and clears the flag, while "12" fails because
        // the final group needs at least three characters, so the flag turns true.
        phoneValid.value = PHONE_REGEX.toRegex().matches(phoneNumber).not()
    }

    data class ProfileField(
        val data: String?,
        val isSaved: Boolean,
    )

    companion object {
        /**
         * Matching is against the whole input: a number with an optional country code and
         * bracketed area code, or, through the second alternative, an empty entry.
         */
        const val PHONE_REGEX =
            "((\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9]))|(^(?!.*\\S))"
    }
}
