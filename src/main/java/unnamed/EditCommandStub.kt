/*
 * Edit command that leaves the buffer untouched and whose toString throws NullPointerException.
 */
package unnamed
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer

class EditCommandStub : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
    }
    override fun toString(): String {
        throw NullPointerException()
    }

}
