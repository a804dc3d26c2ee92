package unnamed

/**
 * Read-only view of [deferred] that forwards every call to it.
 */
class ReadonlyDeferred<T>(private val deferred: MutableDeferred<T>) : Deferred<T> by deferred {

    /**
     * Only toString is overridden; every other Deferred member goes straight to deferred.
     */
    override fun toString(): String = "ReadonlyDeferred($deferred)"
}
