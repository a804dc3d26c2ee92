/*
 * Holds a failed network call's exception; toString labels it NetworkError.
 */
package unnamed

internal data class NetworkError3(
        val exception: Exception,
) {
    override fun toString(): String = "NetworkError(exception=$exception)"
}
