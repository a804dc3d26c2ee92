/*
 * Builds highlight options that wrap matched text in hlb tags, for example <hlb>term</hlb>, so
 * that text can be rendered bold.
 */
package se.torlenor.android.network.graph.utils

import se.torlenor.android.apollo.type.FormattingHighlightOptions

object GraphFormattingHighlightOptionsFactory {
    const val BOLD = "hlb"

    fun bold() = FormattingHighlightOptions(
            postTag = "</$BOLD>",
            preTag = "<$BOLD>"
    )
}
