/*
 * Converts between dp and sp by one fixed linear factor.
 */
package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class LinearFontScaleConverter(
    private val fontScale: Float
) : FontScaleConverter {
    /**
     * With fontScale 2, 32 dp gives 16 sp, and convertSpToDp turns 16 sp back into 32 dp.
     */
    override fun convertDpToSp(dp: Float): Float = dp / fontScale

    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearFontScaleConverter) return false
        // Equal converters share a fontScale, which is all that hashCode uses.
        return fontScale.compareTo(other.fontScale) == 0
    }

    override fun hashCode(): Int = fontScale.hashCode()

    override fun toString(): String = "LinearFontScaleConverter(fontScale=$fontScale)"
}
