/*
 * Value object pairing an id with a nullable consent; two decisions are equal only when both id
 * and consent match.
 */
package unnamed

class TCFUserDecisionOnSpecialFeature(
    override val id: Int,
    override val consent: Boolean?,
) : ConsentAware {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TCFUserDecisionOnSpecialFeature) return false

        if (id != other.id) return false
        if (consent != other.consent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null consent hashes as 0 through Kotlin's nullable hashCode, so id 5 with no consent
        // gives 31 * 5 = 155.
        result = 31 * result + consent.hashCode()
        return result
    }

    override fun toString(): String {
        return "TCFUserDecisionOnSpecialFeature(" +
                "id=$id, " +
                "consent=$consent" +
                ")"
    }
}
