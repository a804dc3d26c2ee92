package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.viewinterop.getEmbeddedView

/**
 * [Modifier.Node] that derives its focus properties from the embedded [View].
 */
internal class EmbeddedViewFocusNode : Modifier.Node(), FocusPropertiesModifierNode {

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        val embeddedView: View = getEmbeddedView()

        // Focusable only while attached and while the embedded view holds something focusable.
        focusProperties.canFocus =
            node.isAttached && getEmbeddedView().hasFocusable()

        // Use the bounds of the focused child, relative to the embedded view, as the focus rect.
        embeddedView.findFocus()?.let { focused ->
            androidx.compose.ui.focus.b.a(focused, embeddedView)?.let { focusedRect ->
                focusProperties.focusRect = focusedRect
            }
        }
    }
}
