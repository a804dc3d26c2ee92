/*
 * Gets and sets an Identity, marking updates as Updated by default; the builder chains device and
 * user id setters and then commit.
 */
package unnamed
import com.amplitude.id.IdentityUpdateType

interface IdentityManager {
    fun getIdentity(): Identity
    fun setIdentity(
        identity: Identity,
        updateType: IdentityUpdateType = IdentityUpdateType.Updated
    )

    fun builder(): IdentityBuilder

    interface IdentityBuilder {
        fun setDeviceId(deviceId: String): IdentityBuilder
        fun setUserId(userId: String): IdentityBuilder
        fun commit()
    }
}
