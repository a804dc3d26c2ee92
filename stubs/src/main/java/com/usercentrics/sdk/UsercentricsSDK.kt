// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

/** The ready SDK: reads and records consents. */
abstract class UsercentricsSDK {
    abstract fun getConsents(): List<UsercentricsServiceConsent>

    /** The consents as a JSON string, to hand over to a web view or another device. */
    abstract fun getUserSessionData(): String

    abstract fun getControllerId(): String

    abstract fun getTCFData(callback: (TCFData) -> Unit)

    /** Records the decisions and returns all consents. */
    abstract fun saveDecisions(decisions: List<UserDecision>, consentType: UsercentricsConsentType): List<UsercentricsServiceConsent>

    /** Grants every known service. */
    abstract fun acceptAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent>

    /** Denies every known service. */
    abstract fun denyAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent>
}
