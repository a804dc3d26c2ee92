/*
 * Data-class consent decision for an id, with nullable consent and legitimate-interest flags.
 */
package unnamed

data class TCFConsentDecision(override val consent: Boolean?, override val id: Int, override val legitimateInterestConsent: Boolean?) :
    ConsentDecision
