/*
 * Carries a title's text plus optional font, size in sp, color and alignment overrides, each of
 * which may be null.
 */
package unnamed

import android.graphics.Typeface
import android.view.View.TextAlignment

internal data class FirstLayerTitle(
    val text: String,
    val customFont: Typeface?,
    val customTextSizeInSp: Float?,
    val customTextColor: Int?,
    val customAlignment: TextAlignment?
) {
    /**
     * Prints the label UCFirstLayerTitle rather than the class name.
     */
    override fun toString(): String {
        return "UCFirstLayerTitle(text=$text, customFont=$customFont, customTextSizeInSp=$customTextSizeInSp, customTextColor=$customTextColor, customAlignment=$customAlignment)"
    }
}
