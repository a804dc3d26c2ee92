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
         * Lists NestButton across sizes, behaviours, variants, the loading state and accessories.
         * Every onClick is empty.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Its own 16.dp padding comes on top of the 8.dp spacing the Column puts between
                // children.
                NestButton(
                    text = "FullWidth",
                    onClick = {},
                    modifier = Modifier.padding(16.dp),
                    addShadow = true,
                    buttonBehaviour = ButtonBehaviour.FullWidth,
                )
                NestButton(
                    text = "Default",
                    onClick = {},
                )
                NestButton(
                    text = "FullWidth",
                    onClick = {},
                    buttonBehaviour = ButtonBehaviour.FullWidth,
                )
                NestButton(
                    text = "Flex",
                    onClick = {},
                    buttonVariant = ButtonVariant.Secondary,
                    buttonBehaviour = ButtonBehaviour.Flex,
                )
                NestButton(
                    text = "Flex - With Shadow",
                    onClick = {},
                    addShadow = true,
                    buttonBehaviour = ButtonBehaviour.Flex,
                )
                NestButton(
                    text = "Small - Flex",
                    onClick = {},
                    buttonSize = ButtonSize.Small,
                    buttonBehaviour = ButtonBehaviour.Flex,
                )
                // This has the same text, size and behaviour as the button above, and isLoading is
                // the only difference, so the two can be compared.
                NestButton(
                    text = "Small - Flex",
                    onClick = {},
                    buttonSize = ButtonSize.Small,
                    isLoading = true,
                    buttonBehaviour = ButtonBehaviour.Flex,
                )
                // This has an icon accessory on a small Flex button. The buttons below use
                // ButtonImage at the default size and behaviour.
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.primaryIcon),
                    buttonSize = ButtonSize.Small,
                    buttonBehaviour = ButtonBehaviour.Flex,
                )
                // The next four differ only in buttonVariant: the default here, then Secondary,
                // Tertiary and Destructive.
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                )
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    buttonVariant = ButtonVariant.Secondary,
                )
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    buttonVariant = ButtonVariant.Tertiary,
                )
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(icon = NestTheme.icons.primaryIcon),
                    buttonVariant = ButtonVariant.Destructive,
                )
                // This shows an image accessory with visible set to false on the Secondary
                // variant.
                NestButton(
                    text = "Text Label",
                    onClick = {},
                    accessory = ButtonAccessory.ButtonImage(
                        icon = NestTheme.icons.secondaryIcon,
                        visible = false,
                    ),
                    buttonVariant = ButtonVariant.Secondary,
                )
            }
        }
    }
}
