/*
 * Builds a preview lambda that stacks fourteen NestAccessory calls in a 500dp-wide column,
 * top-aligned and start-aligned. Each call passes one NestAccessoryType case with fixed sample
 * data. The callbacks do nothing, so checkbox, radio and switch entries keep the state they were
 * given.
 */
package se.torlenor.android.ui.nest.components.internals.accessory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.icons.IconType

/**
 * The suppression covers the literal widths and sample values below, such as 500.dp.
 */
@Suppress("detekt.MagicNumber")
internal object ComposableSingletons {

    // Shows every accessory variant stacked in a column
    val accessoriesPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(500.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NestAccessory(
                accessory = NestAccessoryType.LabelAccessory("Label")
            )
            // Checked is hard-coded to true, and the empty handler ignores taps, so the box always
            // shows as checked here.
            NestAccessory(
                accessory = NestAccessoryType.CheckboxAccessory(
                    isChecked = true,
                    onCheckedChanged = {}
                )
            )
            // Uses the constructor defaults, giving a baseline to compare with the labelled and
            // badged chevrons below.
            NestAccessory(
                accessory = NestAccessoryType.ChevronAccessory()
            )
            NestAccessory(
                accessory = NestAccessoryType.ChevronAccessory(
                    label = "Label"
                )
            )
            // A promoted badge carrying the text "1200", without a label.
            NestAccessory(
                accessory = NestAccessoryType.ChevronAccessory(
                    badgeVariant = BadgeVariant.Promoted("1200")
                )
            )
            // Combines a label with the dot badge, so both can be checked together.
            NestAccessory(
                accessory = NestAccessoryType.ChevronAccessory(
                    label = "Label",
                    badgeVariant = BadgeVariant.Dot
                )
            )
            // Passed without parentheses, so this case is a singleton object rather than a class
            // instance.
            NestAccessory(
                accessory = NestAccessoryType.ExternalLinkAccessory
            )
            // Passes a secondary button variant with a trailing chevron-right icon. The empty
            // action means the button does nothing when tapped.
            NestAccessory(
                accessory = NestAccessoryType.ArticleEntry(
                    title = "Button",
                    action = {},
                    buttonIcon = ButtonIcon.TrailingIcon(IconType.ChevronRight),
                    buttonVariant = ButtonVariant.Secondary,
                )
            )
            NestAccessory(
                accessory = NestAccessoryType.PlainButtonAccessory(
                    title = "PlainButton",
                    action = {},
                    buttonIcon = ButtonIcon.TrailingIcon(IconType.ChevronRight)
                )
            )
            NestAccessory(
                accessory = NestAccessoryType.RadioButtonAccessory(
                    isSelected = true,
                    onSelectedChanged = {}
                )
            )
            NestAccessory(
                accessory = NestAccessoryType.SwitchAccessory(
                    isActive = true,
                    onActiveChanged = {}
                )
            )
            // This call and the next differ only by iconType, so the output with and without an
            // icon can be compared.
            NestAccessory(
                accessory = NestAccessoryType.StrongValueAndIconAccessory("Value", iconType = IconType.CircleInfo)
            )
            NestAccessory(
                accessory = NestAccessoryType.StrongValueAndIconAccessory("Value")
            )
            NestAccessory(
                accessory = NestAccessoryType.TrailingAccessory(
                    icon = IconType.CircleInfo
                )
            )
        }
    }
}
