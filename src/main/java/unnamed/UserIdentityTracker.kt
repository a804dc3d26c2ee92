/*
 * Contract for setting user and device identifiers and reading the current session's identity.
 */
package unnamed

interface UserIdentityTracker {
    fun setUserId(userId: String)

    fun setDeviceId(deviceId: String)

    fun getCurrentSession(): Identity
}
