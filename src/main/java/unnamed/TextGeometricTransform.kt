package unnamed

/**
 * Specifies horizontal text scaling (scaleX) and horizontal skew (skewX) for
 * non-word based geometric transform.
 *
 * @param scaleX Value specifying the scale factor of the text. -  value of 1 means "scale 1.0"
 * - value > 1 means scale up and value < 1 means scale down.
 *
 * @param skewX A value of 0 means no skew is applied.
 */
class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        // Both fields must match by value for two transforms to be equal.
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        // Mixes both fields, so transforms differing only in skewX usually hash differently.
        return scaleX.hashCode() * 31 + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    internal companion object {
        /**
         * One shared instance; identity returns this same object on every call.
         */
        private val IDENTITY = TextGeometricTransform(1f, 0f)
        val identity: TextGeometricTransform
            get() = IDENTITY
    }
}
