/*
 * Holds a floating list item as plain data: an optional click action, the accessory shown with it,
 * and an accessibility role. The companion factories build the supported combinations, and each
 * one pairs an accessory with a fixed role and a click behavior. With the checkbox and toggle
 * factories, both the item click and the accessory's own callback lead to onCheckedChange. The
 * item click passes the opposite of the checked state the item was built with.
 */
package se.torlenor.android.ui.nest.components.floatinglistitem

import androidx.compose.ui.semantics.Role
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.Chevron
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.Checkbox
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.None
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.Switch
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.Label

/**
 * The constructor accepts any combination, such as a null onClick with Role.Button; only the
 * factories keep the role and accessory consistent.
 */
class FloatingListItem(
    val onClick: (() -> Unit)? = null,
    val accessoryLayout: AccessoryLayout,
    val role: Role? = null,
) {

    // Factory functions for the supported accessory layouts
    companion object {

        /**
         * Same result as text(onClick) with no label: a Chevron with a null label and the Button
         * role.
         */
        fun chevron(onClick: () -> Unit): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = Chevron(null),
                role = Role.Button,
            )
        }

        /**
         * The label is optional; null is passed straight to Chevron.
         */
        fun text(
            onClick: () -> Unit,
            label: String? = null,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = Chevron(label),
                role = Role.Button,
            )
        }

        fun checkbox(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): FloatingListItem {
            // The item click captures isChecked when the item is built, so the item must be
            // rebuilt after every change; built with true, a tap calls onCheckedChange(false).
            return FloatingListItem(
                onClick = { onCheckedChange(!isChecked) },
                accessoryLayout = Checkbox(isChecked, onCheckedChange),
                role = Role.Checkbox,
            )
        }

        fun toggle(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): FloatingListItem {
            // Works like checkbox, but with a Switch accessory and the Switch role.
            return FloatingListItem(
                onClick = { onCheckedChange(!isChecked) },
                accessoryLayout = Switch(isChecked, onCheckedChange),
                role = Role.Switch,
            )
        }

        /**
         * onClick may be null here, yet the role is still Button.
         */
        fun labelled(
            onClick: (() -> Unit)?,
            label: String,
        ): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = Label(label),
                role = Role.Button,
            )
        }

        /**
         * The only factory that sets no role, even though it still takes a click action.
         */
        fun emptyAccessory(onClick: () -> Unit): FloatingListItem {
            return FloatingListItem(
                onClick = onClick,
                accessoryLayout = None,
                role = null,
            )
        }
    }
}
