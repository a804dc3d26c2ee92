package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Whether the screen is drawn in dark mode; like NestTheme, this follows the system setting. */
@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()
