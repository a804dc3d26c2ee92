/*
 * A contract for a modifier that writes its own settings into a given FocusProperties.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties

internal interface FocusPropertiesModifier {
    fun applyFocusProperties(focusProperties: FocusProperties)
}
