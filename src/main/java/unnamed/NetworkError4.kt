package unnamed

/**
 * Custom error type for when there is an error on the network.
 */
object NetworkError4 : AbstractHolder() {
    /**
     * Any two values of this type compare equal. As an object, it has only one instance anyway.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkError4) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fixed value, consistent with equals.
        return 1532544557
    }

    override fun toString(): String {
        return "NetworkError"
    }
}
