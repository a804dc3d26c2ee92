package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Contains default font settings.
 */
public object FontDefaults {
    /**
     * Default primary font [FontFamily].
     */
    @Suppress("AvoidSystemDefaultFontFamily")
    public val primaryFont = FontFamily.Default

    /**
     * Default secondary font [FontFamily].
     */
    @Suppress("AvoidSystemDefaultFontFamily")
    public val secondaryFont = FontFamily.Default

    /**
     * Default normal [FontWeight].
     */
    public val normalWeight: FontWeight = FontWeight.Normal

    /**
     * Default medium [FontWeight].
     */
    public val mediumWeight: FontWeight = FontWeight.Medium

    /**
     * Default bold [FontWeight].
     */
    public val boldWeight: FontWeight = FontWeight.Bold
}
