/*
 * Describes, as one closed set of immutable values, what a component can show in its trailing
 * accessory slot. Each variant carries only its own display data and any callbacks. Because the
 * class is sealed, a `when` over it can be checked for exhaustiveness.
 */
package se.torlenor.android.ui.nest.components.internals.accessory

import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.icons.IconType

public sealed class AccessoryLayout {
    public data object None : AccessoryLayout()

    public data class Label(
        val label: String,
    ) : AccessoryLayout()

    public data object ExternalLink : AccessoryLayout()

    public data class Chevron(
        val label: String? = null,
        val badgeVariant: BadgeVariant? = null,
        val chevronDirection: ChevronDirection = ChevronDirection.RIGHT,
    ) : AccessoryLayout()

    /**
     * Holds a checked value and a callback but never changes the value itself, so a new instance
     * with isChecked true is needed after onCheckedChange(true).
     */
    public data class Checkbox(
        val isChecked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
        val title: String? = null,
        val supportingText: String? = null,
    ) : AccessoryLayout()

    public data class Switch(
        val isChecked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    ) : AccessoryLayout()

    /**
     * Unlike Button, the label may be null and no variant is required.
     */
    public data class PlainButton(
        val label: String?,
        val onClick: () -> Unit,
        val icon: ButtonIcon? = null,
    ) : AccessoryLayout()

    /**
     * Equality compares the onClick lambda too, which Kotlin compares by reference.
     */
    public data class Button(
        val label: String,
        val onClick: () -> Unit,
        val icon: ButtonIcon? = null,
        val buttonVariant: ButtonVariant,
    ) : AccessoryLayout()

    public data class TrailingAccessory(
        val iconType: IconType?,
    ) : AccessoryLayout()

    public data class RadioButton(
        val isChecked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    ) : AccessoryLayout()

    public data class StrongValueAndIcon(
        val value: String,
        val iconType: IconType? = null,
    ) : AccessoryLayout()
}
