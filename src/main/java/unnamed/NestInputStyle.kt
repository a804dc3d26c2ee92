/*
 * Bundles the colours and the focus-border modifier for an input field. The computed properties
 * add no values: each returns a constructor field under another name, so copy() only needs the
 * primary fields.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class NestInputStyle(
    val backgroundColor: Color,
    val contentColor: Color,
    val labelColor: Color,
    val suffixColor: Color,
    val placeHolderColor: Color,
    val supportingTextColor: Color,
    val supportingTextIconColor: Color,
    val borderColor: Color,
    val iconColor: Color,
    val focusBorderModifier: Modifier
) {
    // The names some inputs read these colours by.
    val textColor: Color get() = contentColor
    val placeholderColor: Color get() = placeHolderColor
    val errorIconColor: Color get() = supportingTextIconColor
    val trailingIconColor: Color get() = iconColor
    /**
     * Counter and message text both use the supporting-text colour, so changing it changes both.
     */
    val counterColor: Color get() = supportingTextColor
    val messageColor: Color get() = supportingTextColor
    val modifier: Modifier get() = focusBorderModifier
}
