/*
 * Immutable holder for a message's text plus optional font, size, alignment, color, link color and
 * underline settings, each of which may be null.
 */
package unnamed

import android.graphics.Typeface
import android.view.View.TextAlignment

data class FirstLayerMessage(
    val text: String,
    val customFont: Typeface?,
    val customTextSizeInSp: Float?,
    val customAlignment: TextAlignment?,
    val customTextColor: Int?,
    val customLinkTextColor: Int?,
    val customUnderlineLink: Boolean?
) {
    /**
     * Prints every field under the name UCFirstLayerMessage rather than this class's own name.
     */
    override fun toString(): String =
        "UCFirstLayerMessage(text=$text, customFont=$customFont, customTextSizeInSp=$customTextSizeInSp" +
            ", customAlignment=$customAlignment, customTextColor=$customTextColor" +
            ", customLinkTextColor=$customLinkTextColor, customUnderlineLink=$customUnderlineLink)"
}
