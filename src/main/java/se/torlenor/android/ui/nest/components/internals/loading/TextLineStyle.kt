package se.torlenor.android.ui.nest.components.internals.loading

/**
 * Represents the style of text line.
 */
public sealed interface TextLineStyle {
    /** Indicating a large text line. */
    public data object Heading : TextLineStyle

    /** Indicating a short text line. */
    public data object ShortLine : TextLineStyle

    /** Indicating a one line of text. */
    public data object OneLine : TextLineStyle

    /** Indicating two lines of text. */
    public data object TwoLines : TextLineStyle
}
