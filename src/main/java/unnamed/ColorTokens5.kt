/*
 * Names colour and opacity tokens for a text input; the icon, helper text, label, placeholder,
 * caret and selection colours all resolve through a chain of aliases to OnSurfaceVariant.
 */
package unnamed
import androidx.compose.material3.tokens.ColorSchemeKeyTokens

object ColorTokens {
    val OnSurface = ColorSchemeKeyTokens.OnSurface
    val DisabledStateOpacity = 0.10f
    val OnSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant
    /**
     * DisabledIconOpacity reuses this 0.38 value.
     */
    const val InputNavIconStateOpacity = 0.38f
    val InputIconColor = OnSurfaceVariant
    const val DisabledIconOpacity = InputNavIconStateOpacity
    val InputTrailingIconColor = InputIconColor
    val InputLeadingIconColor = InputTrailingIconColor
    val ErrorIconColor = InputLeadingIconColor
    val InputHelperTextColor = ErrorIconColor
    val LabelTextColor = InputHelperTextColor
    val PlaceholderTextColor = LabelTextColor
    val CaretColor = PlaceholderTextColor
    val SelectionHandleAndHighlightColor = CaretColor
}
