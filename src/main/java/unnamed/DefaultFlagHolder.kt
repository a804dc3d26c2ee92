/*
 * Shares one PlatformTextStyle that turns off font padding.
 */
package unnamed
import androidx.compose.ui.text.PlatformTextStyle

internal val disabledState = PlatformTextStyle(includeFontPadding = false)
