package unnamed

/**
 * Simple [Countable] implementation with a fixed size and a flag set by [clear].
 */
internal class CountedToken(override val size: Int) : Countable {
    var used = false
        private set

    /**
     * Only sets the flag; size stays as constructed.
     */
    override fun clear() {
        used = true
    }
}
