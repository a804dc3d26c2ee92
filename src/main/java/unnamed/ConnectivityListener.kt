/*
 * Callback that takes the new online state when connectivity changes.
 */
package unnamed

interface ConnectivityListener {
    fun onConnectivityChanged(isOnline: Boolean)
}
