package se.torlenor.android.common_compose.theme

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.material3.TorlenorPalette

/** Fixed (theme-independent) colours the older components name directly, taken from the palette. */
object ColorPalette {
    val title: Color = TorlenorPalette.lightOnSurface
    val productLabelBackground: Color = TorlenorPalette.lightSecondaryContainer
    val productLabelText: Color = TorlenorPalette.lightOnSecondaryContainer
}

/** Fixed colours of the broker search cards. */
object TorlenorColorsCompose {
    val emptySearchButtonBackground: Color = TorlenorPalette.lightPrimary
}
