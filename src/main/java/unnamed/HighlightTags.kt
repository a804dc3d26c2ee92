/*
 * Builds new highlight formatting options with <hlb> tags on every access.
 */
package unnamed

internal object HighlightTags {
    val tags: FormattingHighlightOptions
        get() = FormattingHighlightOptions(postTag = "</hlb>", preTag = "<hlb>")
}
