/*
 * Holds an optional onClose handler taking a T, null by default.
 */
package unnamed

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null,
)
