/*
 * Collects span style attributes through setters and turns them into a Compose SpanStyle on
 * demand. Every attribute starts unspecified, as Color.Unspecified, TextUnit.Unspecified or null,
 * which SpanStyle treats as not set. A builder with no setter calls therefore yields a SpanStyle
 * that specifies nothing. Each setter overwrites one field, and toSpanStyle snapshots all fields
 * at the moment it is called.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Mutable holder of span style attributes that builds a [SpanStyle].
 */
class TextStyleBuilder(
    private var color: Color = Color.Unspecified,
    private var fontSize: TextUnit = TextUnit.Unspecified,
    private var fontWeight: FontWeight? = null,
    private var fontStyle: FontStyle? = null,
    private var fontSynthesis: FontSynthesis? = null,
    private var fontFamily: FontFamily? = null,
    private var fontFeatureSettings: String? = null,
    private var letterSpacing: TextUnit = TextUnit.Unspecified,
    private var baselineShift: BaselineShift2? = null,
    private var textGeometricTransform: TextGeometricTransform2? = null,
    private var localeList: LocaleList? = null,
    private var background: Color = Color.Unspecified,
    private var textDecoration: TextDecoration? = null,
    private var shadow: Shadow2? = null,
) {
    /**
     * Passing Color.Unspecified removes the background again.
     */
    fun setBackground(background: Color) {
        this.background = background
    }

    fun setBaselineShift(baselineShift: BaselineShift2?) {
        this.baselineShift = baselineShift
    }

    /**
     * Passing Color.Unspecified unsets the color.
     */
    fun setColor(color: Color) {
        this.color = color
    }

    fun setFontFeatureSettings(fontFeatureSettings: String?) {
        this.fontFeatureSettings = fontFeatureSettings
    }

    fun setFontStyle(fontStyle: FontStyle?) {
        this.fontStyle = fontStyle
    }

    /**
     * TextUnit.Unspecified unsets the size, and sp or em values are passed through unchanged.
     */
    fun setFontSize(fontSize: TextUnit) {
        this.fontSize = fontSize
    }

    fun setFontSynthesis(fontSynthesis: FontSynthesis?) {
        this.fontSynthesis = fontSynthesis
    }

    /**
     * null unsets the weight rather than choosing a default one.
     */
    fun setFontWeight(fontWeight: FontWeight?) {
        this.fontWeight = fontWeight
    }

    /**
     * TextUnit.Unspecified unsets the spacing.
     */
    fun setLetterSpacing(letterSpacing: TextUnit) {
        this.letterSpacing = letterSpacing
    }

    /**
     * null removes the shadow.
     */
    fun setShadow(shadow: Shadow2?) {
        this.shadow = shadow
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        this.textDecoration = textDecoration
    }

    fun setTextGeometricTransform(textGeometricTransform: TextGeometricTransform2?) {
        this.textGeometricTransform = textGeometricTransform
    }

    /**
     * Builds a new SpanStyle from the current fields; since SpanStyle is immutable, later setter
     * calls affect only styles built after them.
     */
    fun toSpanStyle(): SpanStyle {
        return SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow,
        )
    }
}
