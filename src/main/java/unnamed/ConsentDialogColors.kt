package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Data class representing the colors used in the consent dialog.
 */
data class ConsentDialogColors(
    val backgroundColor: Color,
    val textColor: Color,
    val primaryColor: Color,
    val borderColor: Color,
    val linkColor: Color
)
