/*
 * Supplies Material 3 navigation drawer item colors from eight fixed values, with an enabled and a
 * disabled variant for each of icon, text, container and badge. Each getter picks a variant from
 * the enabled flag and wraps it in rememberUpdatedState, so the returned State follows the flag as
 * it changes across recompositions. equals and hashCode cover all eight colors, so two instances
 * built from the same colors compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.NavigationDrawerItemColors

class DefaultDrawerItemsColor(
    private val enabledIconColor: Color,
    private val disabledIconColor: Color,
    private val enabledTextColor: Color,
    private val disabledTextColor: Color,
    private val enabledContainerColor: Color,
    private val disabledContainerColor: Color,
    private val enabledBadgeColor: Color,
    private val disabledBadgeColor: Color,
) : NavigationDrawerItemColors {
    /**
     * Must be called during composition; for example, enabled = false yields a State holding
     * disabledIconColor.
     */
    @Composable
    override fun iconColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(if (enabled) enabledIconColor else disabledIconColor)

    @Composable
    override fun containerColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(if (enabled) enabledContainerColor else disabledContainerColor)

    @Composable
    override fun textColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(if (enabled) enabledTextColor else disabledTextColor)

    @Composable
    override fun badgeColor(enabled: Boolean): State<Color> =
            rememberUpdatedState(if (enabled) enabledBadgeColor else disabledBadgeColor)

    /**
     * Color is a value class, so each comparison checks the packed color value itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultDrawerItemsColor) return false

        if (enabledIconColor != other.enabledIconColor) return false
        if (disabledIconColor != other.disabledIconColor) return false
        if (enabledTextColor != other.enabledTextColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (enabledContainerColor != other.enabledContainerColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (enabledBadgeColor != other.enabledBadgeColor) return false
        if (disabledBadgeColor != other.disabledBadgeColor) return false

        return true
    }

    /**
     * Folds the eight colors in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = enabledIconColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        result = 31 * result + enabledTextColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + enabledContainerColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + enabledBadgeColor.hashCode()
        result = 31 * result + disabledBadgeColor.hashCode()
        return result
    }
}
