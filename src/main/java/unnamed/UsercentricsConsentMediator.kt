/*
 * Declares consent mediation: mediateConsents turns a payload into a mediation result, and
 * logInitialState logs the starting state of the given services.
 */
package unnamed

import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.v2.settings.data.UsercentricsService

internal interface UsercentricsConsentMediator {
    fun mediateConsents(consentMediationPayload: ConsentMediationPayload): MediationResultPayload
    fun logInitialState(services: List<UsercentricsService>)
}
