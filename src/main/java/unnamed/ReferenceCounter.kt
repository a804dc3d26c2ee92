package unnamed

import java.util.WeakHashMap

class ReferenceCounter<T> {
    /**
     * Keys are weak, so an object that is no longer reachable drops out together with its count.
     */
    private val counts = WeakHashMap<T, Int>()

    /**
     * Release one reference count by [cls].
     * @return whether the class was ready to be released, i.e. the reference count reached zero.
     */
    fun release(cls: T): Boolean = synchronized(counts) {
        // A key that was never acquired, or was already collected, counts as released.
        val current = counts[cls] ?: return@synchronized true
        counts[cls] = current - 1
        current == 1
    }

    /**
     * Acquire one reference count by [cls].
     * @return whether this is the first reference, i.e. the count was zero before.
     */
    fun acquire(cls: T): Boolean = synchronized(counts) {
        val current = counts[cls] ?: 0
        counts[cls] = current + 1
        current == 0
    }
}
