/*
 * Creates one base `Typeface` from the font family at construction. Each request derives a
 * weighted and styled variant from it. The `synthesis` argument is accepted but not used.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceHelperMethodsApi28

@Deprecated("This path for preloading loading fonts is not supported.")
class PreloadedTypefaceLoader(fontFamily: androidx.compose.ui.text.font.p) :
    bx0 {

    val fontFamily: androidx.compose.ui.text.font.j = fontFamily

    /**
     * Created once with normal style, and every later request derives from this single instance.
     */
    val typeface: Typeface = Typeface.create(fontFamily.a(), Typeface.NORMAL)

    override fun getNativeTypeface(
        fontWeight: FontWeight,
        fontStyle: Int,
        synthesis: Int,
    ): Typeface {
        return loadTypeface(fontWeight, fontStyle)
    }

    fun loadTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface {
        // Below API 28 the platform `create` takes only a combined style int, supplied here by
        // `b.c` from weight and style. From API 28 on, the numeric weight (for example 700) is
        // passed directly, together with a flag derived from `fontStyle`.
        return if (Build.VERSION.SDK_INT < 28) {
            Typeface.create(
                typeface,
                androidx.compose.ui.text.font.b.c(fontWeight, fontStyle),
            )
        } else {
            TypefaceHelperMethodsApi28.create(
                typeface,
                fontWeight.weight,
                androidx.compose.ui.text.font.n.f(
                    fontStyle, androidx.compose.ui.text.font.n.b.a(),
                ),
            )
        }
    }
}
