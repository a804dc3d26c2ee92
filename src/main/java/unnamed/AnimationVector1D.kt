/*
 * Holds one float as a one-element FloatList: index 0 reads and writes v1, any other index reads
 * as 0f, and writes to other indices are ignored.
 */
package unnamed

internal class AnimationVector1D internal constructor(initVal: Float) : FloatList() {
    override val size: Int = 1
    var v1: Float = 0.0f

    init {
        v1 = initVal
    }

    override fun clear() {
        v1 = 0f
    }

    override fun get(index: Int): Float {
        return when (index) {
            0 -> v1
            else -> 0f
        }
    }

    override fun set(index: Int, value: Float) {
        if (index == 0) {
            v1 = value
        }
    }

    /**
     * Returns a new instance, so changing the copy's v1 leaves this vector unchanged.
     */
    override fun copy(): AnimationVector1D {
        return AnimationVector1D(v1)
    }

    override fun equals(other: Any?): Boolean {
        return (other is AnimationVector1D)
                && (other.v1 == v1)
    }

    override fun hashCode(): Int {
        return v1.hashCode()
    }

    override fun toString(): String {
        return "AnimationVector1D: value = $v1"
    }
}
