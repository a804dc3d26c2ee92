/*
 * ListItemModel bundles three things for one list row: an optional click handler for the whole
 * row, the trailing accessory layout, and an accessibility role. The constructor is private, so
 * instances can only come from the companion factories, and each factory picks exactly one
 * AccessoryLayout variant. The checkbox, radio and toggle factories build the row click from the
 * checked state they were given. Clicking the row therefore reports the opposite value through the
 * same callback the accessory receives.
 */
package se.torlenor.android.ui.nest.components.listitem

import androidx.compose.ui.semantics.Role
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.ChevronDirection
import se.torlenor.android.ui.nest.icons.IconType

/**
 * Both onClick and role default to null. Only createEmpty and createPlain leave role null.
 */
class ListItemModel private constructor(
    internal val onClick: (() -> Unit)? = null,
    internal val accessoryLayout: AccessoryLayout,
    internal val role: Role? = null,
) {
    // Factory methods, one per kind of accessory
    companion object {
        /**
         * The row click and the button click are separate callbacks. onItemClick may be null while
         * the button still keeps onButtonClicked.
         */
        internal fun createButton(
            onItemClick: (() -> Unit)? = null,
            onButtonClicked: () -> Unit,
            label: String,
            icon: ButtonIcon? = null,
            buttonVariant: ButtonVariant = ButtonVariant.Primary,
        ): ListItemModel {
            return ListItemModel(
                onClick = onItemClick,
                accessoryLayout = AccessoryLayout.Button(label, onButtonClicked, icon, buttonVariant),
                role = Role.Button
            )
        }

        /**
         * This uses the Chevron layout, not a badge-only one, and passes the optional label and
         * badge variant through. The chevron points RIGHT unless a direction is given.
         */
        internal fun createBadge(
            onClick: () -> Unit,
            label: String? = null,
            badgeVariant: BadgeVariant? = null,
            chevronDirection: ChevronDirection = ChevronDirection.RIGHT,
        ): ListItemModel {
            return ListItemModel(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.Chevron(label, badgeVariant, chevronDirection),
                role = Role.Button
            )
        }

        /**
         * Chevron() is built with no arguments, so it relies entirely on that layout's own
         * defaults.
         */
        internal fun createChevron(
            onClick: () -> Unit,
        ): ListItemModel {
            return ListItemModel(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.Chevron(),
                role = Role.Button
            )
        }

        /**
         * isChecked is captured when the model is built, so a model describes one fixed state and
         * must be rebuilt when the state changes. Otherwise the row click would keep reporting the
         * stale inverse. For example, with isChecked = false, a row click calls
         * onCheckedChange(true).
         */
        internal fun createCheckbox(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): ListItemModel {
            return ListItemModel(
                onClick = { notifyInverted(onCheckedChange, isChecked) },
                accessoryLayout = AccessoryLayout.Checkbox(isChecked, onCheckedChange),
                role = Role.Checkbox
            )
        }

        /**
         * This is the only factory with neither a click handler nor a role.
         */
        internal fun createEmpty(): ListItemModel {
            return ListItemModel(
                onClick = null,
                accessoryLayout = AccessoryLayout.None
            )
        }

        /**
         * Unlike createButton, label is optional and no ButtonVariant is taken. The accessory is
         * PlainButton.
         */
        internal fun createButtonWithLabel(
            onItemClick: (() -> Unit)? = null,
            onButtonClicked: () -> Unit,
            icon: ButtonIcon? = null,
            label: String? = null,
        ): ListItemModel {
            return ListItemModel(
                onClick = onItemClick,
                accessoryLayout = AccessoryLayout.PlainButton(label, onButtonClicked, icon),
                role = Role.Button
            )
        }

        /**
         * Both parameters must be passed, but either may be null.
         */
        internal fun createIcon(
            onClick: (() -> Unit)?,
            iconType: IconType?
        ): ListItemModel {
            return ListItemModel(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.TrailingAccessory(iconType),
                role = Role.Button
            )
        }

        /**
         * This inverts just like the checkbox. With isChecked = true, a row click calls
         * onCheckedChange(false), even for a radio button.
         */
        internal fun createRadio(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ): ListItemModel {
            return ListItemModel(
                // Clicking the item reports the inverted checked state
                onClick = { notifyInvertedRadio(onCheckedChange, isChecked) },
                role = Role.RadioButton,
                accessoryLayout = AccessoryLayout.RadioButton(isChecked, onCheckedChange),
            )
        }

        internal fun createPlain(
            onClick: () -> Unit
        ): ListItemModel {
            return ListItemModel(onClick = onClick, accessoryLayout = AccessoryLayout.None)
        }

        /**
         * The label is required here and shown through the Label layout. The row click stays
         * optional.
         */
        internal fun createText(onClick: (() -> Unit)? = null, label: String): ListItemModel {
            return ListItemModel(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.Label(label),
                role = Role.Button
            )
        }

        /**
         * The same capture rule as createCheckbox applies. Only the layout (Switch) and the role
         * differ.
         */
        internal fun createToggle(
            isChecked: Boolean,
            onCheckedChange: (Boolean) -> Unit
        ): ListItemModel {
            return ListItemModel(
                // Clicking the item reports the inverted checked state
                onClick = { notifyInverted(onCheckedChange, isChecked) },
                accessoryLayout = AccessoryLayout.Switch(isChecked, onCheckedChange),
                role = Role.Switch
            )
        }

        /**
         * The value is required, while both the icon and the row click may be omitted.
         */
        internal fun createValueIcon(
            onClick: (() -> Unit)? = null,
            value: String,
            iconType: IconType? = null,
        ): ListItemModel {
            return ListItemModel(
                onClick = onClick,
                accessoryLayout = AccessoryLayout.StrongValueAndIcon(value, iconType),
                role = Role.Button
            )
        }

        /**
         * This passes the negated state to the callback and returns nothing.
         */
        private fun notifyInverted(onCheckedChange: (Boolean) -> Unit, isChecked: Boolean) {
            onCheckedChange(!isChecked)
        }

        /**
         * The body is identical to notifyInverted.
         */
        private fun notifyInvertedRadio(onCheckedChange: (Boolean) -> Unit, isChecked: Boolean) {
            onCheckedChange(!isChecked)
        }
    }
}
