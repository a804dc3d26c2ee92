package se.torlenor.android.consent

import android.content.SharedPreferences
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.UsercentricsReadyStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.common.kotlin.extensions.booleanFlow
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.consent.ConsentDependentService.Companion.CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY

/**
 * Keeps track of user consents for SDKs that depend on user's explicit consent
 */
class ConsentsRepository(private val sharedPreferences: SharedPreferences) {
    /**
     * Starts null, so until a payload is published, consents come from the cached preference set.
     * Each payload whose list is non-null overwrites that cache and the tc_string, even with an
     * empty set.
     */
    private val updatedConsentPayloads = MutableStateFlow<UpdatedConsentPayload?>(null)

    // Note that the result emitted might be an empty set if user's consent settings are unknown
    private val _consents: Flow<Set<ConsentDependentService>> = updatedConsentPayloads.mapLatest { payload ->
        payload?.consents?.map {
            // Keeps only entries whose templateId is known and whose status is true.
            // Unknown ids are dropped.
            if (ConsentDependentService.isConsentDependentService(it.templateId) && it.status) {
                it
            } else {
                null
            }
        }?.filterNotNull()
            ?.mapNotNull { consent -> ConsentDependentService.fromTemplateId(consent.templateId) }
            ?.toSet()?.also { consentDependentServices ->
                sharedPreferences.edit()
                    .putStringSet(CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY, consentDependentServices.toStringSet())
                    .putString(IAB_TC_STRING_PREFERENCE_KEY, payload.tcString)
                    .apply()
            }
            // fallback to either cached consented services or empty set
            ?: sharedPreferences.getStringSet(CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY, null)
                ?.toConsentDependentServices() ?: emptySet()
    }

    // Keeps track of whether the Usercentrics consent popup should be shown
    val shouldShowUsercentrics = sharedPreferences.booleanFlow(KEY_SHOULD_SHOW_USERCENTRICS, true)

    init {

        // Only the ready callback writes the flag. The error callback leaves it unchanged, so it
        // stays at its default of true.
        Usercentrics.isReady(
            { status: UsercentricsReadyStatus ->
                sharedPreferences.edit()
                    .putBoolean(KEY_SHOULD_SHOW_USERCENTRICS, status.shouldCollectConsent)
                    .apply()
            },
            { }
        )
    }

    // Allows SDKs to check whether user has opted into it
    fun observeServiceConsent(
        consentDependentService: ConsentDependentService,
        coroutineScope: CoroutineScope
    ): StateFlow<Boolean> =
        _consents.distinctUntilChanged()
            .mapLatest { enabledServices -> enabledServices.contains(consentDependentService) }
            .stateIn(
                coroutineScope,
                configurationChangeCompatibleSharingStarted,
                sharedPreferences.getStringSet(ConsentDependentService.CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY, null)
                    ?.toConsentDependentServices()
                    ?.contains(consentDependentService) == true
            )

    // Forwards updated consent payloads
    fun publishConsentPayload(updatedConsentPayload: UpdatedConsentPayload) {
        // StateFlow skips a payload equal to the current one. mapLatest cancels work on a payload
        // that has been superseded.
        updatedConsentPayloads.value = updatedConsentPayload
    }

    companion object {
        private const val IAB_TC_STRING_PREFERENCE_KEY = "tc_string"
        private const val KEY_SHOULD_SHOW_USERCENTRICS = "should_show_usercentrics"
    }
}
