package unnamed

/**
 * Data class for physical posture information of the devices.
 *
 * @property isTabletop represents that the device is in a half-opened state, and surface seems to be a flat tabletop
 *                      like surface between two panels.
 * @property hinges the hinges of the device.
 */
class Posture(
    val isTabletop: Boolean,
    val hinges: List<Hinge>
) {
    /**
     * Value equality on both properties; hinges compare as lists, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Posture) return false
        if (isTabletop != other.isTabletop) return false
        if (hinges != other.hinges) return false
        return true
    }

    /**
     * Uses the same two properties as equals, so equal postures hash equally.
     */
    override fun hashCode(): Int = isTabletop.hashCode() * 31 + hinges.hashCode()

    override fun toString(): String =
        "Posture(isTabletop=$isTabletop, hinges=[${hinges.joinToString(", ")}])"
}
