/*
 * Describes the core text field modifier node as an immutable set of twelve inputs: focus and drag
 * flags, the layout, text and selection states, cursor brush, writeability, scrolling, the toolbar
 * requester and the platform selection behaviors. Compose calls `create` to build a
 * `TextFieldCoreModifierNode` when the element first appears. On later recompositions it compares
 * the new element with the old one through `equals`, and only when they differ does it call
 * `update` to push the new values into the existing node instead of building another.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.gestures.Orientation

internal class TextFieldCoreElement(
    private val isFocused: Boolean,
    private val isDragHovered: Boolean,
    private val isTouchDragInProgress: Boolean,
    private val textLayoutState: TextLayoutState,
    private val textFieldState: TransformedTextFieldState,
    private val textFieldSelectionState: TextFieldSelectionState,
    private val cursorBrush: Brush,
    private val writeable: Boolean,
    private val scrollState: ScrollState,
    private val orientation: Orientation,
    private val toolbarRequester: ToolbarRequester,
    private val platformSelectionBehaviors: PlatformSelectionBehaviors?,
) : ModifierNodeElement<TextFieldCoreModifierNode>() {
    /**
     * Passes all twelve values unchanged into a fresh node. This runs only when no existing node
     * can be reused.
     */
    override fun create(): TextFieldCoreModifierNode {
        return TextFieldCoreModifierNode(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            isTouchDragInProgress = isTouchDragInProgress,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors,
        )
    }

    /**
     * Reuses the existing node through `updateNode` with the same twelve values. A field added to
     * the constructor must also be added here, in `create`, `equals`, `hashCode` and `toString`,
     * or changes to it would be lost.
     */
    override fun update(node: TextFieldCoreModifierNode) {
        node.updateNode(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            isTouchDragInProgress = isTouchDragInProgress,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors,
        )
    }

    /**
     * Compares every field with `!=`, so each state object's own `equals` decides whether two
     * elements match; a match means `update` is skipped for that recomposition.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreElement) return false
        if (isFocused != other.isFocused) return false
        if (isDragHovered != other.isDragHovered) return false
        if (isTouchDragInProgress != other.isTouchDragInProgress) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textFieldSelectionState != other.textFieldSelectionState) return false
        if (cursorBrush != other.cursorBrush) return false
        if (writeable != other.writeable) return false
        if (scrollState != other.scrollState) return false
        if (orientation != other.orientation) return false
        if (toolbarRequester != other.toolbarRequester) return false
        if (platformSelectionBehaviors != other.platformSelectionBehaviors) return false
        return true
    }

    /**
     * Folds the same fields that `equals` uses with a multiplier of 31, so equal elements hash
     * alike. A null `platformSelectionBehaviors` contributes 0.
     */
    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + isTouchDragInProgress.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        // Show nothing in the inspector.
    }

    /**
     * The label reads `TextFieldCoreModifier`, not the class name, so log output shows that name.
     */
    override fun toString(): String = "TextFieldCoreModifier(" +
        "isFocused=$isFocused, " +
        "isDragHovered=$isDragHovered, " +
        "isTouchDragInProgress=$isTouchDragInProgress, " +
        "textLayoutState=$textLayoutState, " +
        "textFieldState=$textFieldState, " +
        "textFieldSelectionState=$textFieldSelectionState, " +
        "cursorBrush=$cursorBrush, " +
        "writeable=$writeable, " +
        "scrollState=$scrollState, " +
        "orientation=$orientation, " +
        "toolbarRequester=$toolbarRequester, " +
        "platformSelectionBehaviors=$platformSelectionBehaviors" +
        ")"
}
