/*
 * Wraps an AccessoryLayout so a section heading can receive its action as one value. Every
 * companion factory builds an AccessoryLayout.PlainButton. They differ only in which icon, if any,
 * sits beside the label, and in whether the label or icon may be null.
 */
package se.torlenor.android.ui.nest.components.sectionheading

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.icons.IconType

/**
 * The layout is held unchanged for the heading to render. Because the constructor is public,
 * callers can also pass layouts other than PlainButton directly.
 */
class NestSectionHeadingItemAction(

    val accessoryLayout: AccessoryLayout,
) {
    companion object {

        /**
         * Places the icon before the label via ButtonIcon.LeadingIcon, and both label and icon are
         * required.
         */
        fun buttonLeadingIcon(
            onClick: () -> Unit,
            label: String,
            iconType: IconType,
        ): NestSectionHeadingItemAction {
            return NestSectionHeadingItemAction(
                accessoryLayout = AccessoryLayout.PlainButton(
                    onClick = onClick,
                    label = label,
                    icon = ButtonIcon.LeadingIcon(iconType = iconType),
                ),
            )
        }

        /**
         * Mirrors buttonLeadingIcon with the icon after the label. Every sample heading uses this
         * factory.
         */
        fun buttonTrailingIcon(
            onClick: () -> Unit,
            label: String,
            iconType: IconType,
        ): NestSectionHeadingItemAction {
            return NestSectionHeadingItemAction(
                accessoryLayout = AccessoryLayout.PlainButton(
                    onClick = onClick,
                    label = label,
                    icon = ButtonIcon.TrailingIcon(iconType = iconType),
                ),
            )
        }

        /**
         * The only factory that accepts a null label or icon. A null iconType yields a null icon;
         * otherwise the icon is always trailing. onClick comes last, so callers can pass it as a
         * trailing lambda.
         */
        fun plainButton(
            iconType: IconType? = null,
            label: String? = null,
            onClick: () -> Unit,
        ): NestSectionHeadingItemAction {
            return NestSectionHeadingItemAction(
                accessoryLayout = AccessoryLayout.PlainButton(
                    onClick = onClick,
                    label = label,
                    icon = iconType?.let { ButtonIcon.TrailingIcon(iconType = iconType) },
                ),
            )
        }

        /**
         * Passes no icon argument, so the icon takes whatever default PlainButton declares.
         */
        fun smallButton(
            onClick: () -> Unit,
            label: String,
        ): NestSectionHeadingItemAction {
            return NestSectionHeadingItemAction(
                accessoryLayout = AccessoryLayout.PlainButton(
                    onClick = onClick,
                    label = label,
                ),
            )
        }
    }
}
