package unnamed

import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ScrimColors {
    @Composable
    fun color(): Color {
        // Keeps the token color's hue but draws it at 32% opacity.
        return ScrimColorTokens.color.value.copy(alpha = 0.32f)
    }
}
