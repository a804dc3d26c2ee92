package unnamed

import androidx.compose.foundation.text.validateOriginalToTransformed
import androidx.compose.foundation.text.validateTransformedToOriginal

/**
 * Implements an offset mapper that performs validation on top of the given [delegate].
 *
 * @property originalLength length of the original text.
 * @property transformedLength length of the transformed text.
 */
internal class ValidatingOffsetMapping(
    private val delegate: OffsetMapping,
    private val originalLength: Int,
    private val transformedLength: Int,
) : OffsetMapping {
    /**
     * Only offsets within 0..originalLength are checked, with the end included for a cursor after
     * the last character; others pass through unchecked.
     */
    override fun originalToTransformed(offset: Int): Int = delegate
        .originalToTransformed(offset)
        .also {
            if (offset in 0..originalLength) {
                validateOriginalToTransformed(it, transformedLength, offset)
            }
        }

    /**
     * Mirror of the check above: offsets within 0..transformedLength, e.g. 0..5 for five
     * characters.
     */
    override fun transformedToOriginal(offset: Int): Int = delegate
        .transformedToOriginal(offset)
        .also {
            if (offset in 0..transformedLength) {
                validateTransformedToOriginal(it, originalLength, offset)
            }
        }
}
