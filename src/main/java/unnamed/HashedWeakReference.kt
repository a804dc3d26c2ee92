/*
 * Weak reference that keeps the referent's hash code readable after collection.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

internal class HashedWeakReference<T>(
    ref: T?,
    queue: ReferenceQueue<T>,
) : WeakReference<T>(ref, queue) {
    val refHashCode: Int = ref.hashCode()
}
