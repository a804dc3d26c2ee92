/*
 * Pairs optional read and write callbacks; either may be null.
 */
package unnamed

internal class SnapshotObservers(
    val readObserver: ((Any) -> Unit)? = null,
    val writeObserver: ((Any) -> Unit)? = null,
)
