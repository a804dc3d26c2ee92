/*
 * Draws a rounded, colored banner from a BannerConfig and gives two sample layouts of it.
 * NestBanner turns the variant into a background and a content color. It then lays out a row of an
 * optional circular icon, a text column that takes the leftover width, and an optional trailing
 * accessory. Each optional part is checked for null and left out, so any subset of fields still
 * gives a banner. The showcase and preview only build configs and pass them to NestBanner.
 */
package se.torlenor.android.ui.nest.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.banner.BannerConfig.Variant.Danger
import se.torlenor.android.ui.nest.components.banner.BannerConfig.Variant.Info
import se.torlenor.android.ui.nest.components.banner.BannerConfig.Variant.Neutral
import se.torlenor.android.ui.nest.components.banner.BannerConfig.Variant.Success
import se.torlenor.android.ui.nest.components.banner.BannerConfig.Variant.Warning
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestIcon
import unnamed.NestApp

@Composable
fun NestBanner(config: BannerConfig, modifier: Modifier = Modifier) {
    // This when is exhaustive over the enum, so adding a Variant stops this and the contentColor
    // when from compiling until both get a branch.
    val backgroundColor = when (config.variant) {
        Neutral -> NestTheme.colors.background.neutral
        Success -> NestTheme.colors.background.success
        Warning -> NestTheme.colors.background.warning
        Info -> NestTheme.colors.background.info
        Danger -> NestTheme.colors.background.danger
    }

    // This color tints only the icon, since title and subtitle always use text.primary. Neutral
    // and Danger take foreground colors, while Success, Warning and Info take icon colors.
    val contentColor = when (config.variant) {
        Neutral -> NestTheme.colors.foreground.neutral
        Success -> NestTheme.colors.icon.success
        Warning -> NestTheme.colors.icon.warning
        Info -> NestTheme.colors.icon.info
        Danger -> NestTheme.colors.foreground.danger
    }

    // Clipping before background keeps the fill inside the xl rounded corners. Padding after
    // background keeps the medium inset inside the colored area.
    Row(
        modifier = modifier
            .clip(NestTheme.shape.rounded.xl)
            .background(backgroundColor)
            .padding(NestTheme.size.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon no space is reserved, so the text column, with its own horizontal
        // padding, starts right after the row padding.
        if (config.icon != null) {
            // Clipping before background makes the 40 dp container a circle, and the icon is
            // centered in it in the variant's content color.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.dp)
                    .background(NestTheme.colors.background.iconContainer),
                contentAlignment = Alignment.Center,
            ) { NestIcon(config.icon, color = contentColor) }
        }

        // weight(1f) gives this column all the width left after the icon and the trailing
        // accessory. Long subtitles wrap here, and the trailing accessory stays at the right edge
        // even when the column is empty.
        Column(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.medium)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.xSmall)
        ) {
            if (config.title != null) {
                Text(
                    text = config.title,
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.text.primary
                )
            }
            if (config.subtitle != null) {
                Text(
                    text = config.subtitle,
                    style = NestTheme.typography.bodySmall,
                    color = NestTheme.colors.text.primary
                )
            }
            // spacedBy also adds xSmall on each side of the Spacer, so after a subtitle the gap
            // above the accessory is xSmall + small + xSmall.
            if (config.bottomAccessory != null) {
                Spacer(Modifier.height(NestTheme.size.small))
                NestAccessory(accessory = config.bottomAccessory)
            }
        }

        // The Row measures this unweighted child before the weighted column, so it keeps its own
        // width and the column shrinks instead.
        if (config.trailingAccessory != null) {
            NestAccessory(accessory = config.trailingAccessory)
        }

    }
}


/**
 * Renders one banner per variant, with Neutral shown with and without an icon. The Success banner
 * uses a bottom accessory instead of a trailing one, Warning has no subtitle and Danger has no
 * accessory.
 */
@Composable
fun NestBannerShowcase() {
    Column(
        modifier = Modifier.padding(NestTheme.size.medium),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium)
    ) {
        // This one accessory is shared by several banners below, and its onClick does nothing.
        val buttonBase = AccessoryLayout.Button(
            label = "Text",
            onClick = {},
            null,
            buttonVariant = ButtonVariant.Secondary
        )

        NestBanner(
            config = BannerConfig(
                variant = Neutral,
                trailingAccessory = buttonBase,
                title = "Neutral",
                subtitle = "Subtitle subtitle text hey hello hi this is some more text",
                icon = IconType.CircleInfo
            ),
        )

        NestBanner(
            config = BannerConfig(
                variant = Neutral,
                trailingAccessory = buttonBase,
                title = "Neutral without icon",
                subtitle = "Subtitle subtitle text hey hello hi this is some more text",
            ),
        )

        NestBanner(
            config = BannerConfig(
                variant = Info,
                trailingAccessory = buttonBase,
                title = "Info",
                subtitle = "Subtitle subtitle text hey hello hi this is some more text",
                icon = IconType.CircleInfo
            ),
        )

        NestBanner(
            config = BannerConfig(
                variant = Success,
                bottomAccessory = buttonBase,
                title = "Success w bottom accessory",
                subtitle = "Subtitle subtitle text hey hello hi this is some more text",
                icon = IconType.CircleInfo
            ),
        )

        NestBanner(
            config = BannerConfig(
                variant = Warning,
                title = "Warning",
                trailingAccessory = buttonBase,
                icon = IconType.CircleInfo
            ),
        )

        NestBanner(
            config = BannerConfig(
                variant = Danger,
                title = "Danger",
                subtitle = "Subtitle subtitle text hey hello hi this is some more text",
                icon = IconType.WarningSign
            ),
        )
    }
}

/**
 * Covers sparse configs: one banner with only an icon and a button, and one with only a button,
 * where the empty weighted column still pushes the button to the right.
 */
@ThemesPreview
@Composable
private fun TrailingPreview() {
    NestApp {
        Column(
            modifier = Modifier.padding(NestTheme.size.medium)
        ) {
            val buttonBase = AccessoryLayout.Button(
                label = "Button",
                onClick = {},
                null,
                buttonVariant = ButtonVariant.Secondary
            )
            NestBanner(
                config = BannerConfig(
                    variant = Neutral,
                    trailingAccessory = buttonBase,
                    icon = IconType.CircleInfo
                ),
            )
            // Separates the two banners, since this Column sets no spacedBy arrangement.
            Spacer(Modifier.height(NestTheme.size.medium))

            // copy reuses buttonBase and changes only its button variant to Destructive.
            NestBanner(
                config = BannerConfig(
                    variant = Neutral,
                    trailingAccessory = buttonBase.copy(buttonVariant = ButtonVariant.Destructive),
                ),
            )
        }
    }
}
