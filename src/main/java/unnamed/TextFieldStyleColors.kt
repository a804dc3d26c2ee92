/*
 * Groups a text field's container and divider colors with the Material3 TextFieldColors used for
 * its input.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

data class TextFieldStyleColors(
    val containerColor: Color,
    val dividerColor: Color,
    val inputFieldColors: TextFieldColors
)
