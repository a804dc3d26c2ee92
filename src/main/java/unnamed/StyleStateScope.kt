/*
 * Declares one generic state function taking a typed key, a block and a Boolean predicate.
 */
package unnamed

public interface StyleStateScope {
    public fun <T> state(
        key: androidx.compose.foundation.style.d<T>,
        block: () -> Unit,
        active: (androidx.compose.foundation.style.d<T>, androidx.compose.foundation.style.c) -> Boolean,
    )
}
