package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily

/**
 * Creates a FontFamily from a single Typeface instance.
 */
public fun fromTypeface(typeface: Marker2): FontFamily = LoadedFontFamily(typeface)

/**
 * Creates a FontFamily from a set of fonts.
 */
public fun fontFamily(vararg fonts: Font): FontFamily =
    FontListFontFamily(fonts.asList())
