/*
 * Holds two nullable consent flags and compares them by value, so two instances with matching
 * flags are equal and hash alike.
 */
package unnamed

class ConsentValue(
    val consent: Boolean?,
    val legitimateInterest: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentValue) return false

        if (consent != other.consent) return false
        if (legitimateInterest != other.legitimateInterest) return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag contributes 0, so null and false still hash differently.
        var result = consent?.hashCode() ?: 0
        result = 31 * result + (legitimateInterest?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed name is TCFConsentValue, not the class name.
     */
    override fun toString() =
        "TCFConsentValue(" +
                "consent=$consent, " +
                "legitimateInterest=$legitimateInterest" +
                ")"

}
