/*
 * Holds one shared PlatformTextStyle, built once, that disables font padding.
 */
package unnamed
import androidx.compose.ui.text.PlatformTextStyle

object SharedTextStyleHolder {
    val shared = PlatformTextStyle(includeFontPadding = false)
}
