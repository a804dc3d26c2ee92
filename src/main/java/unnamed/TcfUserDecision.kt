package unnamed

/**
 * This is used to store User Decisions on TCF purposes.
 *
 * Consent/LI can be null.
 */
data class TCFUserDecisionOnPurpose(
    override var id: Int,
    override var consent: Boolean?,
    override var legitimateInterestConsent: Boolean?
) : ConsentAware, ConsentDecision
