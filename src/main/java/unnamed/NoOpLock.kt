package unnamed

/**
 * A [SyncLock] that does nothing.
 */
internal object NoOpLock : SyncLock {
    /**
     * Both calls return at once, so callers get no mutual exclusion.
     */
    override fun lock() {
        // NoOp
    }

    override fun unlock() {
        // NoOp
    }
}
