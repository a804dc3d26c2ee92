package unnamed

import android.graphics.Typeface
import se.torlenor.android.common.resources.font.FontType

/**
 * Typefaces for text drawn onto bitmaps (map marker labels and counts), one weight per FontType.
 */
object TypefaceProvider {
    private val typefaces = HashMap<FontType, Typeface>()

    fun getTypeface(type: FontType): Typeface =
        typefaces.getOrPut(type) {
            val weight = when (type) {
                FontType.LIGHT -> 300
                FontType.SEMIBOLD -> 600
                FontType.BOLD -> 700
            }
            Typeface.create(Typeface.DEFAULT, weight, false)
        }
}
