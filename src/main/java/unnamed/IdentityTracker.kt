/*
 * Contract for recording the device id, the user id, and identity updates with a given update
 * type.
 */
package unnamed
import com.amplitude.id.IdentityUpdateType

interface IdentityTracker {
    fun setDeviceId(deviceId: String)

    fun setUserId(userId: String)

    fun identify(
        identity: Identity,
        updateType: IdentityUpdateType
    )
}
