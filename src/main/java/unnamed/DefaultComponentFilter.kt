package unnamed

/**
 * Accepts every component and gives no description; subclasses narrow this.
 */
open class DefaultComponentFilter<T : Any> : ComponentFilter<T> {
    override fun describe(component: T): String? {
        return null
    }

    override fun accept(component: T): Boolean {
        return true
    }

    // All instances of the same filter class are treated as equal
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other != null && other.javaClass == this.javaClass
    }

    /**
     * Follows equals: instances of one class share a hash, so they collapse in hashed sets.
     */
    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }
}
