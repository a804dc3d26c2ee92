/*
 * Supplies a preset tag pair; bold() yields "<hlb>" and "</hlb>".
 */
package se.torlenor.android.domain.dtos

object FormattingHighlightOptionsFactory {

    const val BOLD = "hlb"

    fun bold(): FormattingHighlightOptions =
        FormattingHighlightOptions("<$BOLD>", "</$BOLD>")
}
