package se.torlenor.android.common.ui.font

/**
 * Enum containing all font styles
 */
enum class FontType {
    LIGHT,
    /**
     * SEMIBOLD is served by the medium sans-serif family in Typefaces.
     */
    SEMIBOLD,
    BOLD
}
