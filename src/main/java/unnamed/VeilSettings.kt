/*
 * Holds a veil effect's start and end colours, its colour animation spec and a parent-size flag,
 * with equality and hashing over all four fields.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class VeilSettings(
    val initialColor: Color,
    val targetColor: Color,
    val animationSpec: RandomAccessVectorizable<Color>,
    val matchParentSize: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VeilSettings) {
            return false
        }

        if (initialColor != other.initialColor) {
            return false
        }

        if (targetColor != other.targetColor) {
            return false
        }

        // The spec is compared with its own equals, so two specs match only as that type defines
        // equality.
        if (animationSpec != other.animationSpec) {
            return false
        }

        if (matchParentSize != other.matchParentSize) {
            return false
        }

        return true
    }

    /**
     * Each field is folded in with multiplier 31 in declaration order, so settings that are equal
     * get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = initialColor.hashCode()
        result = 31 * result + targetColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + matchParentSize.hashCode()
        return result

    }

    /**
     * The text takes the form Veil(initialColor=…, targetColor=…, animationSpec=…,
     * matchParentSize=…).
     */
    override fun toString(): String = "Veil(" +
        "initialColor=$initialColor" +
        ", " +
        "targetColor=$targetColor" +
        ", " +
        "animationSpec=$animationSpec" +
        ", " +
        "matchParentSize=$matchParentSize" +
        ")"
}
