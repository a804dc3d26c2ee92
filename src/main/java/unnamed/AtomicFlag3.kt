/*
 * Packs a boolean flag into an AtomicCounter, writing 1 for true and 0 for false, so flag
 * operations map onto the counter's get, set and compare-and-set.
 */
package unnamed

@JvmInline
internal value class AtomicFlag3(private val wrapped: AtomicCounter) {
    fun compareAndSetValue(update: Boolean) = wrapped.compareAndSet(TRUE, boolean(update))
    fun setValue(value: Boolean) {
        wrapped.set(boolean(value))
    }

    /**
     * Any nonzero counter value reads as true, not only 1.
     */
    val value get() = int(wrapped.get())

    companion object {
        fun wrap(wrapped: AtomicCounter) = AtomicFlag3(wrapped)
        fun of(value: Boolean): AtomicFlag3 = wrap(AtomicCounter(boolean(value)))

        private const val TRUE = 1
        private const val FALSE = 0

        private fun boolean(m: Boolean) = if (m) TRUE else FALSE

        private fun int(m: Int) = m != FALSE
    }
}
