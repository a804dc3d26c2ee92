/*
 * Connects Android Typeface objects with Compose font families. fromTypeface wraps a platform
 * Typeface in TypefaceWrapper and builds a font family from it. resolveFontFamily chooses a
 * Marker2 implementation based on the concrete type of the family it is given. The JvmName
 * annotation gives Java callers the class name TypefaceUtils for these top-level functions.
 */
@file:JvmName("TypefaceUtils")

package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.e
import androidx.compose.ui.text.font.j
import androidx.compose.ui.text.font.n
import androidx.compose.ui.text.font.p
import androidx.compose.ui.text.font.q
import androidx.compose.ui.text.platform.AndroidFontListTypeface

fun Typeface.fromTypeface(): j {
    return fontFamilyOf(wrapTypeface())
}

@Deprecated(
    message = "This API is deprecated with the introduction of async fonts which cannot resolve in this context. To preload fonts, use FontFamily.Resolver.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        expression = "FontFamily.Resolver.preload(fontFamily, Font.AndroidResourceLoader(context))",
    ),
)
fun Context.resolveFontFamily(
    fontFamily: j,
    styles: List<Pair<FontWeight, n>>? = null,
): Marker2? {
    // This when has no else branch, so it compiles only if the four listed types cover every
    // possible type of fontFamily. Only the FontListFontFamily case uses the context and the
    // optional style list.
    return when (fontFamily) {
        is FontListFontFamily -> {
            AndroidFontListTypeface(fontFamily, this, styles)
        }

        is p -> {
            PreloadedTypefaceLoader(fontFamily)
        }

        is e -> {
            DefaultTypeface()
        }

        is q -> {
            fontFamily.a()
        }
    }
}

fun Typeface.wrapTypeface(): Marker2 {
    return TypefaceWrapper(this)
}
