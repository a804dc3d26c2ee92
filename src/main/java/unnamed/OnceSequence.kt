/*
 * Lets a traversable be iterated once: the first iterator() call atomically takes the source and
 * leaves null, so later or concurrent calls get nothing and hand a message to report().
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Traversable<T>): Traversable<T> {
    private val source: AtomicReference<Traversable<T>?> = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        return source.getAndSet(null)?.iterator() ?: "This sequence can be consumed only once.".report()
    }
}
