/*
 * Keeps a user ID and a device ID that callers set, or clear with null. Each read of
 * currentSession builds a new Identity from both current values.
 */
package unnamed

internal class MutableIdentity : UserIdentityTracker {
    private var userId: String? = null
    private var deviceId: String? = null

    override val currentSession get() = Identity(userId, deviceId)

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }
}
