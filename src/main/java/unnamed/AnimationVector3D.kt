/*
 * Holds three mutable floats as a Compose animation vector, indexed 0 to 2, with equality based on
 * the three values.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

public class AnimationVector3D(
    public var v1: Float,
    public var v2: Float,
    public var v3: Float,
) : AnimationVector() {
    public override val size: Int = 3

    /**
     * Indices outside 0..2 read as 0f instead of throwing.
     */
    public override fun get(index: Int): Float {
        return when(index) {
            0 -> v1
            1 -> v2
            2 -> v3
            else -> 0f
        }
    }

    /**
     * Writes to indices outside 0..2 are ignored.
     */
    public override fun set(index: Int, value: Float) {
        when(index) {
            0 -> v1 = value
            1 -> v2 = value
            2 -> v3 = value
        }
    }

    public override fun equals(other: Any?): Boolean = if (other is AnimationVector3D) {
        other.v1 == v1 && other.v2 == v2 && other.v3 == v3
    } else false


    public override fun hashCode(): Int = (v1.hashCode() * 31 + v2.hashCode()) * 31 + v3.hashCode()

    public override fun toString(): String = "AnimationVector3D: v1 = $v1, v2 = $v2, v3 = $v3"

    /**
     * Returns a new all-zero vector, which is the same state that reset leaves this one in.
     */
    public override fun newInstance(): AnimationVector3D = AnimationVector3D(0f, 0f, 0f)

    public override fun reset() {
        v1 = 0f
        v2 = 0f
        v3 = 0f
    }
}
