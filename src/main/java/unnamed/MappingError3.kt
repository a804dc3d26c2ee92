/*
 * Singleton mapping error whose instances are all equal, share a constant hash and print as
 * "MappingError".
 */
package unnamed

object MappingError3 : AbstractBase2(null) {
    override fun toString(): String {
        return "MappingError"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other !is MappingError3) false else true
        }
    }

    override fun hashCode(): Int {
        return 2093079391
    }
}
