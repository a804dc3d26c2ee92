/*
 * Contract for showing a text toolbar for a field's selection state at a given rectangle, and for
 * hiding it. Showing is a suspend call and hiding is not.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Rect

internal interface TextToolbarController {

    suspend fun showTextToolbar(selectionState: TextFieldSelectionState, rect: Rect)


    fun hideTextToolbar()
}
