/*
 * Value type holding an image Int, a width fraction, two ValuePair offsets and a rotation, with
 * equality, hashing and toString over all five fields.
 */
package unnamed

public class ImagePlacement(
    public val image: Int,
    public val widthFraction: Float,
    public val offsetXFraction: ValuePair<Float, Float>,
    public val offsetYFraction: ValuePair<Float, Float>,
    public val rotationDeg: Float,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagePlacement) return false

        if (image != other.image) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and -0.0f differs
        // from 0.0f. This keeps equals consistent with Float.hashCode.
        if (widthFraction.compareTo(other.widthFraction) != 0) return false
        if (offsetXFraction != other.offsetXFraction) return false
        if (offsetYFraction != other.offsetYFraction) return false
        if (rotationDeg.compareTo(other.rotationDeg) != 0) return false

        return true
    }

    public override fun hashCode(): Int {
        // The hash starts from the image value and folds in each later field with the multiplier
        // 31.
        var result = image
        result = 31 * result + widthFraction.hashCode()
        result = 31 * result + offsetXFraction.hashCode()
        result = 31 * result + offsetYFraction.hashCode()
        result = 31 * result + rotationDeg.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ImagePlacement(image=$image, widthFraction=$widthFraction, offsetXFraction=$offsetXFraction, offsetYFraction=$offsetYFraction, rotationDeg=$rotationDeg)"
    }
}
