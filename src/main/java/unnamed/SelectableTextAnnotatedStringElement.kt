/*
 * A Compose modifier element that builds and refreshes a SelectableTextAnnotatedStringNode from
 * thirteen text, layout, callback and selection values. Compose calls create once to make the
 * node, and calls update when a new element is not equal to the previous one, so equals and
 * hashCode decide when the node receives new values. Both compare every field. The two lambda
 * callbacks are compared by identity, so a lambda recreated on each recomposition counts as a
 * change.
 */
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.ColorProducer

internal class SelectableTextAnnotatedStringElement(
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val onTextLayout: ((TextLayoutResult) -> Unit)?,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val placeholders: List<AnnotatedString.Range<Placeholder>>?,
    private val onRectsChanged: ((List<Rect>) -> Unit)?,
    private val selectionController: SelectionController?,
    private val color: ColorProducer?,
    private val selectionRegistrar: TextAutoSize?
) : ModifierNodeElement<SelectableTextAnnotatedStringNode>() {
    /**
     * Passes every stored value to a new node, in the order of the node constructor's parameters.
     */
    override fun create(): SelectableTextAnnotatedStringNode {

        return SelectableTextAnnotatedStringNode(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onRectsChanged,
            selectionController,
            color,
            selectionRegistrar
        )
    }

    /**
     * Pushes all values into the existing node. The argument order differs from create:
     * placeholders comes before the line counts and minLines before maxLines. Each position must
     * therefore match the parameters of node.update, not those of the constructor.
     */
    override fun update(node: SelectableTextAnnotatedStringNode) {
        node.update(
            text,
            style,
            placeholders,
            minLines,
            maxLines,
            softWrap,
            fontFamilyResolver,
            overflow,
            onTextLayout,
            onRectsChanged,
            selectionController,
            color,
            selectionRegistrar
        )
    }

    override fun InspectorInfo.inspectableProperties() {
        // Nothing for now
    }

    /**
     * Returns false at the first field that differs. The order of the checks does not change the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableTextAnnotatedStringElement) return false

        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (selectionRegistrar != other.selectionRegistrar) return false
        // A reference comparison, so two separate lambda objects with the same body still count as
        // different.
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onRectsChanged !== other.onRectsChanged) return false
        if (selectionController != other.selectionController) return false

        return true
    }

    /**
     * Combines all thirteen fields with the multiplier 31 and counts a null field as 0. maxLines
     * and minLines are added as plain ints.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onRectsChanged?.hashCode() ?: 0)
        result = 31 * result + (selectionController?.hashCode() ?: 0)
        result = 31 * result + (selectionRegistrar?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
