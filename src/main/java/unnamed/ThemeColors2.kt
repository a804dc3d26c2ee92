/*
 * Text selection colours that use one base colour for the handles and the same colour at 0.4 alpha
 * for the selected background.
 */
package unnamed

import androidx.compose.ui.graphics.Color

private val baseColor = Color(0xFF4286F4)
val translucentStyle = SelectionColors(
    selectionHandleColor = baseColor,
    selectionBackgroundColor = baseColor.copy(alpha = 0.4f)
)
