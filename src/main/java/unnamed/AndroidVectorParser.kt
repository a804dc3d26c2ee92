/*
 * Wraps attribute reads from an XML resource so that each read also records which configuration
 * changes the value depends on. Each helper first gets the value, either from TypedArrayUtils or
 * from the TypedArray itself. The named variants also receive the shared xmlParser. The helper
 * then ORs the array's changingConfigurations into config. After parsing, config holds the union
 * of the configuration bits from all reads routed through these helpers.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils

import org.xmlpull.v1.XmlPullParser

/**
 * config starts at 0 and is mutable. Because this is a data class, config is part of equals and
 * hashCode, so two parsers over the same xmlParser stop comparing equal once their gathered bits
 * differ.
 */
data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {

    val pathParser = PathParser()

    fun Resources.obtainAttributes(theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val array = TypedArrayUtils.obtainAttributes(this, theme, set, attrs)
        // The array's bits are recorded as soon as it is obtained, before any value is read from
        // it.
        addConfigurations(array.changingConfigurations)
        return array
    }

    fun TypedArray.getNamedColorStateList(
        theme: Resources.Theme?,
        name: String,
        resId: Int
    ): ColorStateList? {
        // The named getters pass xmlParser so TypedArrayUtils can check whether the attribute is
        // present on the current tag before reading it.
        val colorStateList = TypedArrayUtils.getNamedColorStateList(this, xmlParser, theme, name, resId)
        addConfigurations(changingConfigurations)
        return colorStateList
    }

    fun TypedArray.getNamedComplexColor(
        theme: Resources.Theme?,
        name: String,
        index: Int,
        defaultColor: Int
    ): ComplexColorCompat {
        val colorStateListCompat = TypedArrayUtils.getNamedComplexColor(
            this,
            xmlParser,
            theme,
            name,
            index,
            defaultColor
        )
        addConfigurations(changingConfigurations)
        return colorStateListCompat
    }

    fun TypedArray.getNamedBoolean(
        attrName: String,
        resId: Int,
        defaultValue: Boolean
    ): Boolean {
        val value = TypedArrayUtils.getNamedBoolean(this, xmlParser, attrName, resId, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getNamedFloat(
        attrName: String,
        resId: Int,
        defaultValue: Float
    ): Float {
        val value = TypedArrayUtils.getNamedFloat(this, xmlParser, attrName, resId, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getNamedInt(
        attrName: String,
        resId: Int,
        defaultValue: Int
    ): Int {
        val value = TypedArrayUtils.getNamedInt(this, xmlParser, attrName, resId, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getString(index: Int): String? {
        // This call resolves to the TypedArray member, because a member always wins over an
        // extension with the same signature, so it does not recurse.
        val value = getString(index)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getFloat(index: Int, defaultValue: Float): Float {
        val value = getFloat(index, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getInt(index: Int, defaultValue: Int): Int {
        val value = getInt(index, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    fun TypedArray.getDimension(index: Int, defaultValue: Float): Float {
        val value = getDimension(index, defaultValue)
        addConfigurations(changingConfigurations)
        return value
    }

    /**
     * OR only adds bits, so config never loses a flag; for example, 0b0001 merged with 0b0100
     * gives 0b0101, and merging 0b0100 again leaves it unchanged.
     */
    fun addConfigurations(resConfig: Int) {
        this.config = this.config or resConfig
    }

}
