package unnamed

/**
 * Holds one shared string; writes are serialized by a lock, reads stay volatile.
 */
object GlobalStringHolder {
    private val LOCK = Any()

    @Volatile
    public var value: String = ""
        private set

    fun updateValue(newValue: String) {
        synchronized(LOCK) {
            value = newValue
        }
    }
}
