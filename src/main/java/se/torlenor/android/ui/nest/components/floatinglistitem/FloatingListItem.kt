package se.torlenor.android.ui.nest.components.floatinglistitem

import androidx.compose.ui.semantics.Role
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.BadgeAccessory
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.CheckboxAccessory
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.ChevronAccessory
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.EmptyAccessory
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.SwitchAccessory
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.TextAccessory

/**
 * Each factory below pairs an accessory layout with the accessibility role the item reports.
 */
class FloatingListItem(
    val onClick: (() -> Unit)? = null,
    val accessoryLayout: AccessoryLayout,
    val role: Role? = null,
) {

    // Factory functions for the supported accessory layouts
    companion object {

        fun chevron(onClick: () -> Unit): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = ChevronAccessory,
                role = Role.Button,
            )
        }

        /**
         * The label is optional; null is passed straight to BadgeAccessory.
         */
        fun text(
            onClick: () -> Unit,
            label: String? = null,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = BadgeAccessory(label),
                role = Role.Button,
            )
        }

        /**
         * A click on the row inverts the current state. For example, with isChecked = true it
         * calls onCheckedChange(false), the same callback the checkbox itself receives.
         */
        fun checkbox(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = { onCheckedChange(!isChecked) },
                accessoryLayout = CheckboxAccessory(isChecked, onCheckedChange),
                role = Role.Checkbox,
            )
        }

        fun toggle(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = { onCheckedChange(isChecked) },
                accessoryLayout = SwitchAccessory(isChecked, onCheckedChange),
                role = Role.Switch,
            )
        }

        /**
         * The only factory that accepts a null onClick.
         */
        fun labelled(
            onClick: (() -> Unit)?,
            label: String,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = TextAccessory(label),
                role = Role.Image,
            )
        }

        /**
         * No role is set, so the item reports no accessibility role.
         */
        fun emptyAccessory(onClick: () -> Unit): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = EmptyAccessory,
                role = null,
            )
        }
    }
}
