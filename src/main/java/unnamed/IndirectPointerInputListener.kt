package unnamed
import androidx.compose.ui.input.indirect.IndirectPointerEvent

/**
 * Lets a modifier node receive indirect pointer events for each pass and be told when input is
 * cancelled.
 */
interface IndirectPointerInputListener : BaseModifierNode {
    fun onIndirectPointerEvent(event: IndirectPointerEvent, pass: PointerPass)

    fun onCancelIndirectPointerInput()
}
