@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * Controller for managing undo and redo capabilities for [TextFieldState].
 *
 * Both operations are delegated to the text undo manager of the provided [state].
 *
 * @param state The [TextFieldState] instance to which undo/redo operations will be applied.
 */
class TextFieldUndoController(
    val state: TextFieldState,
) {
    /**
     * Undoes the last change made to the [state].
     */
    fun undo() = state.textUndoManager.undo(state)

    /**
     * Redoes the last undone change to the [state].
     */
    fun redo() = state.textUndoManager.redo(state)
}
