package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

/**
 * Edits the text of a field through a [TextFieldBuffer] and maps ranges between the original and
 * the transformed text.
 *
 * @see transformedLength
 * @see mapFromTransformed
 * @see mapToTransformed
 */
interface TextFieldEditor {

    /**
     * The transformed length.
     */
    val transformedLength: Int

    /**
     * Maps [range] in the untransformed text to the matching range in the transformed text.
     */
    fun mapToTransformed(range: TextRange): TextRange

    /**
     * Maps [range] in the transformed text back to the matching range in the untransformed text.
     */
    fun mapFromTransformed(range: TextRange): TextRange

    /**
     * Applies the edits in [block] to the text buffer.
     */
    fun edit(block: TextFieldBuffer.() -> Unit)

    /**
     * Starts a batch edit.
     */
    fun beginBatchEdit(): Boolean

    /**
     * Ends a batch edit.
     */
    fun endBatchEdit(): Boolean
}
