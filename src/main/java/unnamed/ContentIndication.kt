/*
 * An indication instance that draws the content unchanged, adding no visual feedback of its own.
 */
package unnamed
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.foundation.IndicationInstance

internal object ContentIndication : IndicationInstance {
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }
}
