package unnamed

/**
 * Pre and post tags used to annotate highlighted parts of a text.
 */
data class FormattingHighlightOptions(
    val postTag: String,
    val preTag: String
)
