/*
 * Holds a consent status together with its history entries. equals and hashCode both use history
 * and status, so two instances with equal entries in the same order and the same status compare
 * equal.
 */
package unnamed

public class PredefinedServiceConsent(
    public val history: List<ConsentEntry>,
    public val status: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PredefinedServiceConsent) {
            return false
        }
        if (history != other.history) {
            return false
        }
        if (status != other.status) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = history.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredefinedUIServiceConsent(history=$history, status=$status)"
    }
}
