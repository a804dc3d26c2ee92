package unnamed

import java.util.Collections

/**
 * Wraps the receiver set in an unmodifiable `Set` view.
 */
fun <T> Set<out T>.toUnmodifiableSet(): Set<T> =
    Collections.unmodifiableSet(this)
