/*
 * Defines one composable lambda that stacks NestButton examples in a column, with 16dp padding
 * around the column and 8dp between buttons. The examples cover the FullWidth and Flex behaviours,
 * the Small size, the loading state, icon and image accessories, and each variant, with all clicks
 * left as no-ops.
 */
package se.torlenor.android.ui.nest.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

/* ktlint-disable */
/* detekt-disable */
object ComposableSingletons {
    object NestButtonKt {
        /**
         * The lambda sits in a val, so the whole column of examples is built from a single shared
         * lambda instance.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // This button adds its own 16dp padding on top of the column's 16dp, so it sits
                // 32dp in from the column's outer edge. The gap to the next button is 16dp + 8dp =
                // 24dp, not 8dp.
                NestButton(
                    label = "FullWidth",
                    onClick = {},
                    modifier = Modifier.padding(16.dp),
                    hasShadow = true,
                    behaviour = ButtonBehaviour.FullWidth,
                )
                // Only a label and a click handler are passed here, so variant, size, behaviour
                // and shadow all take NestButton's default values.
                NestButton(
                    label = "Default",
                    onClick = {},
                )
                NestButton(
                    label = "FullWidth",
                    onClick = {},
                    behaviour = ButtonBehaviour.FullWidth,
                )
                NestButton(
                    label = "Flex",
                    onClick = {},
                    variant = ButtonVariant.Secondary,
                    behaviour = ButtonBehaviour.Flex,
                )
                NestButton(
                    label = "Flex - With Shadow",
                    onClick = {},
                    hasShadow = true,
                    behaviour = ButtonBehaviour.Flex,
                )
                NestButton(
                    label = "Small - Flex",
                    onClick = {},
                    size = ButtonSize.Small,
                    behaviour = ButtonBehaviour.Flex,
                )
                // This matches the button above except that isLoading is true, so the normal and
                // loading states appear one after the other.
                NestButton(
                    label = "Small - Flex",
                    onClick = {},
                    size = ButtonSize.Small,
                    isLoading = true,
                    behaviour = ButtonBehaviour.Flex,
                )
                // This uses the ButtonIcon accessory, while the buttons below use ButtonImage with
                // the same theme icon.
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.primaryIcon),
                    size = ButtonSize.Small,
                    behaviour = ButtonBehaviour.Flex,
                )
                // This button and the next three share the same ButtonImage accessory and differ
                // only in variant: the default, then Secondary, Tertiary and Destructive.
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                )
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    variant = ButtonVariant.Secondary,
                )
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    variant = ButtonVariant.Tertiary,
                )
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    variant = ButtonVariant.Destructive,
                )
                // This has the same Secondary variant as the visible-image button above, but
                // passes a different icon with visible = false.
                NestButton(
                    label = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(
                        icon = NestTheme.icons.secondaryIcon,
                        visible = false,
                    ),
                    variant = ButtonVariant.Secondary,
                )
            }
        }
    }
}
