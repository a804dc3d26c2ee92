/*
 * A value type for four boolean network flags. Two states are equal only when every flag matches.
 */
package unnamed

class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (isConnected != other.isConnected) return false
        if (isValidated != other.isValidated) return false
        if (isMetered != other.isMetered) return false
        if (isNotRoaming != other.isNotRoaming) return false

        return true
    }

    /**
     * Flags are folded with multiplier 31 in field order. For example, with all four false, 1237
     * becomes 39584, then 1228341, then 38079808.
     */
    override fun hashCode(): Int {
        var result = isConnected.hashCode()
        result = 31 * result + isValidated.hashCode()
        result = 31 * result + isMetered.hashCode()
        result = 31 * result + isNotRoaming.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkState(isConnected=$isConnected, isValidated=$isValidated, isMetered=$isMetered, isNotRoaming=$isNotRoaming)"
    }

}
