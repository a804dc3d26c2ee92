package unnamed

import java.lang.ref.WeakReference

/**
 * A holder for a weak reference to an object of type [T].
 *
 * @param T The type of the object being held. Must be non-nullable.
 * @param reference The object to hold a weak reference to.
 */
class WeakHolder<T : Any>(reference: T) {
    private val reference = WeakReference(reference)

    /**
     * Returns null once the held object has been garbage collected.
     */
    fun getReference(): T? = reference.get()
}
