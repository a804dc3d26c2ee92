/*
 * Pairs a name with a use string. Only code in the same module can construct it, and equality
 * compares both fields.
 */
package unnamed

class PredefinedUISDKContent internal constructor(
    val name: String,
    val use: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUISDKContent) return false

        if (name != other.name) return false
        if (use != other.use) return false

        return true
    }

    /**
     * The hash is 31 * hash(name) + hash(use).
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + use.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredefinedUISDKContent(name=$name, use=$use)"
    }
}
