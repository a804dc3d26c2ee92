/*
 * Mutable vendor decision with nullable consent flags; toString prints it under the label
 * TCFUserDecisionOnVendor, not the class name.
 */
package unnamed

data class TcfUserDecision2(override var id: Int,
                            override var consent: Boolean?,
                            override var legitimateInterestConsent: Boolean?) :
    ConsentAware, ConsentDecision {

    override fun toString(): String =
        "TCFUserDecisionOnVendor(id=$id, consent=$consent, legitimateInterestConsent=$legitimateInterestConsent)"
}
