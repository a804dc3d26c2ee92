/*
 * Loads consent details through ConsentService and exposes them as LiveData with loading, success
 * and error flags, then stores the user's accept or save choice in ConsentSettingsRepository and
 * reports it to the service. fetchConsentInfo sets the loading state, and its coroutine ends in
 * either onSuccess or onError; the accept and save handlers store the choices, copy bumpVersion
 * from the last loaded consent and then call trackConsent.
 */
package se.torlenor.android.consent.data

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.consent.model.Consent
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.logger.Logger

@HiltViewModel
class ConsentDetailsViewModel @Inject constructor(
    private val consentService: ConsentService,
    private val consentSettingsRepository: ConsentSettingsRepository,
) : ViewModel() {
    private val _consentDetails = MutableLiveData<Consent>()

    val consentDetails: LiveData<Consent> = _consentDetails

    /**
     * onLoading, onSuccess and onError each set all three flags, one true and two false; because
     * postValue is used, observers see the change only after the main thread runs.
     */
    var isError = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    var isSuccess = MutableLiveData(false)

    private fun onError() {
        isLoading.postValue(false)
        isSuccess.postValue(false)
        isError.postValue(true)
    }

    private fun onLoading() {
        isLoading.postValue(true)
        isSuccess.postValue(false)
        isError.postValue(false)
    }

    fun fetchConsentInfo(version: Int = 2) {
        onLoading()

        viewModelScope.launch {
            runCatching { consentService.getConsentInformation(version) }
                .onSuccess { onSuccess(it) }
                .onFailure { onError() }
        }
    }

    fun onAcceptClicked() {
        consentSettingsRepository.acceptAll()
        // postValue delivers later, so value is null until a fetched consent reaches the main
        // thread, and then the dialog version is left unchanged.
        consentDetails.value?.let { consentSettingsRepository.consentDialogVersion = it.bumpVersion }
        trackConsent()
    }

    fun onSaveClicked(choices: EnumMap<ConsentItemIdType, Boolean?>?) {
        consentSettingsRepository.save(choices ?: EnumMap(ConsentItemIdType::class.java))
        consentDetails.value?.let { consentSettingsRepository.consentDialogVersion = it.bumpVersion }
        trackConsent()
    }

    fun onSuccess(consent: Consent) {
        _consentDetails.postValue(consent)

        isLoading.postValue(false)
        isSuccess.postValue(true)
        isError.postValue(false)
    }

    fun retry() {
        fetchConsentInfo()
    }

    @VisibleForTesting
    public fun trackConsent(){
        viewModelScope.launch {
            try{
                // consentTrackInput is read with the repository as receiver; a failure is only
                // logged and never reaches the UI flags.
                consentSettingsRepository.run {
                    consentService.trackConsent(consentTrackInput)
                }
            }catch (throwable: Throwable){
                Logger.e(throwable)
            }
        }
    }

    /**
     * Returns true only when every valid, non-primary type has a non-null choice; with the current
     * extension values a map missing ga or holding ga = null gives false, while analytics and
     * marketing may be null.
     */
    fun validateChoices(choices: EnumMap<ConsentItemIdType, Boolean?>): Boolean {
        val optionals = ConsentItemIdType.values().filter {
            it.isValid && !it.isPrimary
        }

        if (optionals.isEmpty()) {
            return true
        }

        return optionals.none {
            choices[it] == null
        }
    }
}
