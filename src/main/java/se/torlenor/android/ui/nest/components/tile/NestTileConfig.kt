/*
 * Describes a tile's behaviour as a click action, an accessory layout and an optional
 * accessibility role. The constructor is internal, so code outside the module builds configs only
 * through the three companion factories, and createClickable gives no accessory and no role.
 */
package se.torlenor.android.ui.nest.components.tile

import androidx.compose.ui.semantics.Role
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout

class NestTileConfig internal constructor(
    internal val onClick: () -> Unit,
    internal val accessoryLayout: AccessoryLayout,
    internal val role: Role? = null,
) {
    companion object {
        fun createClickable(
            onClick: () -> Unit,
        ): NestTileConfig {
            return NestTileConfig(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.None,
            )
        }

        fun createCheckbox(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit
        ): NestTileConfig {
            return NestTileConfig(
                onClick = { onCheckedChange(!isChecked) },
                accessoryLayout = AccessoryLayout.Checkbox(
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange
                ),
                role = Role.Checkbox
            )
        }

        fun createSwitch(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit
        ): NestTileConfig {
            return NestTileConfig(
                onClick = { onCheckedChange(!isChecked) },
                accessoryLayout = AccessoryLayout.Switch(
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange
                ),
                role = Role.Switch
            )
        }
    }
}
