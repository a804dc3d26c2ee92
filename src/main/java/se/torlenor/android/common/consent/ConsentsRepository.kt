/*
 * Tracks the user's consent to consent-dependent services, fed by Usercentrics consent updates and
 * persisted in SharedPreferences. Updates pushed through updateConsents or
 * updateConsentsWithPayload land in one state flow. The consents flow filters each update, saves
 * it with its TC string, and falls back to the saved set until an update arrives. Per-service
 * flows derive a Consent or a version from that set, while vendor flows wait for TCF data on each
 * update. Initialization stores whether the consent prompt should be shown, which
 * shouldShowConsentFlow observes.
 */
package se.torlenor.android.common.consent

import android.content.SharedPreferences
import androidx.core.content.edit
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.Consent
import se.torlenor.android.core.models.VendorConsent
import unnamed.Logger2
import unnamed.UsercentricsFacade
import unnamed.UsercentricsManager
import unnamed.observeBoolean

class ConsentsRepository(
    private val sharedPreferences: SharedPreferences,
    private val userDao: UserDao
) {
    /**
     * Holds the latest consent list with its TC string. It stays null until the first update,
     * which is how consents knows to read the stored set instead.
     */
    private val updatedConsentPayloadFlow =
        MutableStateFlow<Pair<List<UsercentricsServiceConsent>?, String?>?>(null)

    // Without a received payload, the last persisted consents are used.
    val consents: Flow<Set<Pair<ConsentDependentService, String?>>> =
        updatedConsentPayloadFlow.mapLatest { updatedConsents ->
            val (consents, tcString) = updatedConsents ?: Pair(null, null)

            // Session data is saved only for a real update, not for the initial null.
            if (updatedConsents != null) {
                userDao.updateUserSessionData(
                    UsercentricsFacade.getUserSessionData()
                )
            }

            // Only consent-dependent services with an EXPLICIT consent type are kept. The version
            // is kept only when the status is true; otherwise it is null, which consentFlowFor reports as
            // Revoked.
            return@mapLatest consents?.mapNotNull { consent ->
                consent.takeIf {
                    // Consents whose template id is not a consent-dependent service are dropped
                    // before fromTemplateId is called.
                    ConsentDependentService.isConsentDependentService(it.templateId)
                }?.let { consentApi ->
                    ConsentDependentService.fromTemplateId(consentApi.templateId)
                }?.takeIf {
                    // A consent of any other type is dropped, so that service reads as Undefined
                    // rather than Revoked.
                    UsercentricsConsentType.EXPLICIT == consent.type
                }?.let {
                    // Example: an explicit consent with status false becomes (service, null),
                    // while status true with version "3" becomes (service, "3").
                    Pair(
                        it,
                        if (consent.status) consent.version else null
                    )
                }
            }?.toSet()?.also {
                // The set and the TC string are written together, so consentVersionFor and new
                // collectors see this update. A non-null but empty list still overwrites the
                // stored set with an empty one.
                sharedPreferences.edit {
                    putStringSet("consent_dependent_services", it.toStringSet())
                    putString(TC_STRING_PREF_KEY, tcString)
                }
            } ?: (sharedPreferences.getStringSet("consent_dependent_services", null)
                ?.toConsentDependentServicesWithVersion() ?: emptySet())
        }

    /**
     * A cold flow: each collector follows the state flow, skips the initial null, and awaits TCF
     * data once per update. Nothing is emitted when that data is null.
     */
    private val tcfDataFlow: Flow<TCFData> = flow {
        updatedConsentPayloadFlow.collect { updatedConsents ->
            updatedConsents?.let {
                UsercentricsFacade.awaitTcfData()?.let {
                    emit(it)
                }
            }
        }
    }

    /**
     * Reads true until the initialization callback has written the flag.
     */
    val shouldShowConsentFlow: Flow<Boolean> =
        sharedPreferences.observeBoolean(
            key = SHOULD_SHOW_USERCENTRICS_PREF_KEY,
            defValue = true
        )

    init {
        // An initialization error writes nothing, so the default of true still applies.
        UsercentricsFacade.initialize({ usercentricsReadyStatus ->
            sharedPreferences.edit { putBoolean(SHOULD_SHOW_USERCENTRICS_PREF_KEY, usercentricsReadyStatus.shouldCollectConsent) }
        }, { apiError -> })
    }

    /**
     * Example: a stored pair (service, "3") gives Granted("3"), (service, null) gives Revoked, and
     * no pair gives Undefined. The final distinctUntilChanged drops repeats caused by changes to
     * other services.
     */
    fun consentFlowFor(consentDependentService: ConsentDependentService): Flow<Consent> {
        return consents
            .distinctUntilChanged()
            .mapLatest { consentDependentServices ->
                consentDependentServices
                    .firstOrNull { it.first == consentDependentService }
                    ?.let { vp ->
                        vp.second?.let { consentVersion ->
                            Consent.Granted(consentVersion)
                        } ?: Consent.Revoked
                    } ?: Consent.Undefined
            }
            .distinctUntilChanged()
    }

    /**
     * Matches the TCF vendor by numeric id. A vendor that is not listed reads as UNDEFINED.
     */
    fun consentFlowForVendor(vendorConsentDependentService: VendorConsentDependentService): Flow<VendorConsent> {
        return tcfDataFlow.mapLatest { tcfData ->
            tcfData.vendors.firstOrNull { vendor ->
                vendor.id == vendorConsentDependentService.id
            }?.let { historyConsentEntry ->
                when {
                    // A null consent counts as UNDEFINED.
                    historyConsentEntry.consent == null -> VendorConsent.UNDEFINED
                    historyConsentEntry.consent == true -> VendorConsent.GRANTED
                    else -> VendorConsent.REVOKED
                }
            } ?: VendorConsent.UNDEFINED
        }
    }

    /**
     * Reads the stored set directly, without waiting on any flow. It returns null when nothing is
     * stored, when the service is absent, or when its consent is revoked.
     */
    fun consentVersionFor(consentDependentService: ConsentDependentService): String? {
        return sharedPreferences.getStringSet("consent_dependent_services", null)
            ?.toConsentDependentServicesWithVersion()
            ?.firstOrNull {
                it.first == consentDependentService
            }?.second
    }

    /**
     * The stored version seeds the state flow, so value is usable before consents first emits.
     */
    fun consentVersionStateFlowFor(
        consentDependentService: ConsentDependentService,
        coroutineScope: CoroutineScope
    ): StateFlow<String?> {
        return consents
            .distinctUntilChanged()
            .mapLatest { consents ->
                consents.firstOrNull { it.first == consentDependentService }?.second
            }
            .stateIn(
                coroutineScope,
                configurationChangeCompatibleSharingStarted,
                consentVersionFor(consentDependentService)
            )
    }

    /**
     * Initializes the SDK again on every call and delivers the session data through the callback.
     */
    fun getUserSessionData(callback: (String) -> Unit) {
        UsercentricsFacade.initialize({ usercentricsReadyStatus ->
            callback.invoke(UsercentricsManager.api.getUserSessionData())
        }, { error ->
            Logger2.log("UserSession", "Failed to initialize Usercentrics SDK, error message = ${error.message}")
            // The callback is invoked on failure too, after logging, so the caller is never left
            // waiting.
            callback.invoke("")
        })
    }

    /**
     * A bare consent list carries no TC string, so the stored one is reused and then saved again
     * unchanged.
     */
    fun updateConsents(updatedConsents: List<UsercentricsServiceConsent>) {
        updatedConsentPayloadFlow.value = Pair(
            updatedConsents,
            sharedPreferences.getString(TC_STRING_PREF_KEY, null)
        )
    }

    fun updateConsentsWithPayload(updatedConsentPayload: UpdatedConsentPayload) {
        updatedConsentPayloadFlow.value = Pair(
            updatedConsentPayload.consents,
            updatedConsentPayload.tcString
        )
    }

    /**
     * The key for the consent set is written as a literal in consents and in consentVersionFor, so
     * those two uses must stay identical.
     */
    companion object {
        const val SHOULD_SHOW_USERCENTRICS_PREF_KEY = "should_show_usercentrics"
        const val TC_STRING_PREF_KEY = "tc_string"
    }
}
