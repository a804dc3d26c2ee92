package unnamed

import java.lang.ref.WeakReference

/** Helper class to hold weak reference */
internal class WeakHolder2<T>(reference: T) {
    private val reference = WeakReference(reference)

    /**
     * Returns null once the referent has been collected or clear has been called.
     */
    fun getReference(): T? {
        return reference.get()
    }

    fun clear() {
        reference.clear()
    }
}
