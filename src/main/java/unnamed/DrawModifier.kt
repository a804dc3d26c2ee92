/*
 * Modifier element that draws into a ContentDrawScope through its draw extension.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

public interface DrawModifier : Modifier.Element {
    public fun ContentDrawScope.draw()
}
