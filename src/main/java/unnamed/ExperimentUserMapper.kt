/*
 * Maps a possibly null ExperimentUser to an Identity2, and compares identities by userId and
 * deviceId.
 */
package unnamed

import com.amplitude.experiment.ExperimentUser

private fun ExperimentUser?.toIdentity(): Identity2 = Identity2(userId = this?.userId, deviceId = this?.deviceId)

internal fun Identity2.matchesIdentity(other: Identity2): Boolean {
    return this.userId == other.userId && this.deviceId == other.deviceId
}
