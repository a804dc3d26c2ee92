package unnamed

import androidx.compose.ui.graphics.Color

/*
    Filename: unnamed/ColorScheme.kt
    Purpose: Color scheme for UI components.
*/

/*
    Purpose: Holds a style value together with five colors.
*/
data class ColorScheme(
    val shape: TextFieldStyleColors,
    val enabledContentColor: Color,
    val disabledContentColor: Color,
    val enabledContainerColor: Color,
    val disabledContainerColor: Color,
    val disabledContainerColor2: Color
)
