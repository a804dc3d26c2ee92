/*
 * Callback contract for setup and for the granted or denied permission outcome.
 */
package unnamed

interface PermissionStateListener {
    fun initialize()
    fun onPermissionResult(granted: Boolean)
}
