/*
 * Holds one keyframe's vector value together with its easing and arc mode. Equality and hashing
 * cover all three fields, so equal entries compare and hash alike.
 */
package unnamed

import androidx.compose.animation.core.ArcMode
import androidx.compose.animation.core.Easing

internal class VectorKeyframeInfo<V : FloatList>(val vectorValue: V, val easing: Easing, val arcMode: ArcMode) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorKeyframeInfo<*>) return false

        // The cast only gives typed access to the other object's fields. The type argument is
        // never checked, and vectorValue is compared with equals.
        @Suppress("UNCHECKED_CAST")
        other as VectorKeyframeInfo<V>

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false
        if (arcMode != other.arcMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiplier of 31, in the same field order
        // that equals uses.
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        result = 31 * result + arcMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(" +
                "vectorValue=$vectorValue, " +
                "easing=$easing, " +
                "arcMode=$arcMode" +
                ")"
    }
}
