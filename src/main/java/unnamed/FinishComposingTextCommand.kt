/*
 * Edit operation that commits the buffer's current composition; it carries no data, so every
 * instance equals every other and all share one hash code.
 */
package unnamed

import androidx.compose.ui.text.input.EditingBuffer

/**
 * This edit operation indicates completion of the current composition.
 */
class FinishComposingTextCommand : TextEditOperation {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.commitComposition()
    }

    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
