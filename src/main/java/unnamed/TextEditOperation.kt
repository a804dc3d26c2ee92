package unnamed

import androidx.compose.ui.text.input.EditingBuffer

/**
 * An operation on [EditingBuffer].
 */
internal interface TextEditOperation {
    /**
     * Applies this operation on the [EditingBuffer].
     */
    fun applyTo(buffer: EditingBuffer)
}
