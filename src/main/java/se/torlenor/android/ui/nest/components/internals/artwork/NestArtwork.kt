/*
 * Draws one visual element of the design system from an Artwork value by dispatching on its
 * variant to a fixed-size rendering: circular initials, circular icon badge, avatar, bare icon,
 * illustration, logo, cropped image, or a scaling image with icon fallbacks. NestArtwork forwards
 * the caller's modifier to every branch and passes isDark to the initials, icon-badge and
 * bare-icon renderings, where it swaps in theme colours. The description becomes the content
 * description everywhere except the initials and avatar branches. A themed preview lays out sample
 * variants in titled rows built by FlexSection.
 */
package se.torlenor.android.ui.nest.components.internals.artwork

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.draw.clip

/**
 * Nest Artwork Component
 *
 * A unified component for displaying different types of visual content within the Nest design system.
 * A single, flexible component that supports:
 * - Icons with backgrounds
 * - Avatar images
 * - Initials (with backgrounds that can be overridden)
 * - Images (direct image rendering with PainterImage variant)
 * - Illustrations
 * - Logos
 *
 * Usage:
 * ```kotlin
 * // Icon with background
 * NestArtwork(
 *     artwork = Artwork.IconWithBackground(
 *         iconType = IconType.CogWheel,
 *     )
 * )
 *
 * // Initials
 * NestArtwork(
 *     artwork = Artwork.Initials(
 *         initials = "JD",
 *     )
 * )
 * ```
 *
 * @param artwork The type of artwork to display
 * @param modifier The [Modifier] for the artwork
 * @param description Accessibility description of the artwork, defaults to an empty string
 * @param isDark Whether the artwork should be rendered in dark mode, defaults to false
 */
@Composable
fun NestArtwork(
    modifier: Modifier = Modifier,
    artwork: Artwork,
    isDark: Boolean = false,
    description: String = "",
) {
    // Each branch fixes its own size: 40dp for initials, icon badge, image and scaling image,
    // 112dp square for illustrations, 100 by 50dp for logos, and the artwork's own size for
    // avatars; the bare icon gets no size here. For the icon badge, a null backgroundTint falls
    // back to neutralSubtle before the helper is called.
    when (artwork) {
        is Artwork.Initials -> InitialsComposable(
            size = 40.dp,
            initials = artwork.initials,
            backgroundColor = artwork.backgroundColor,
            isDark = isDark,
            modifier = modifier,
        )

        is Artwork.IconWithBackground -> IconWithBackground(
            size = 40.dp,
            iconType = artwork.iconType,
            backgroundColor = artwork.backgroundTint ?: NestTheme.colors.background.neutralSubtle,
            tint = artwork.iconTint,
            isDark = isDark,
            modifier = modifier,
            description = description,
        )

        is Artwork.Avatar -> NestAvatar(
            img = artwork.painter,
            size = artwork.size,
            modifier = modifier,
        )

        is Artwork.Icon -> {
            // The else branch holds the whole elvis expression, so dark mode always uses
            // primaryBase and ignores the tint; in light mode a null tint falls back to
            // primarySubtle.
            NestIcon(
                type = artwork.iconType,
                color = if (isDark) NestTheme.colors.graphics.primaryBase else artwork.tint
                    ?: NestTheme.colors.graphics.primarySubtle,
                modifier = modifier,
                contentDescription = description,
            )
        }

        is Artwork.Illustration -> Image(
            painter = artwork.painter,
            contentDescription = description,
            modifier = modifier
                .size(112.dp)
                .semantics {
                    // Marks the node as an image for accessibility services, alongside the
                    // description; the logo and image branches below do the same.
                    role = Role.Image
                },
            contentScale = ContentScale.Fit,
        )

        is Artwork.Logo -> Image(
            painter = artwork.painter,
            contentDescription = description,
            modifier = modifier
                .size(width = 100.dp, height = 50.dp)
                .semantics {
                    role = Role.Image
                },
            contentScale = ContentScale.Fit,
        )

        is Artwork.Image -> Image(
            painter = artwork.painter,
            contentDescription = description,
            modifier = modifier
                .size(40.dp)
                .clip(NestTheme.shape.radii.small)
                .semantics {
                    role = Role.Image
                },
            contentScale = ContentScale.Crop,
        )

        is Artwork.ScalingImage ->
            Box(
                modifier = modifier
                    .size(40.dp)
                    .clip(NestTheme.shape.radii.small)
                    .background(color = NestTheme.colors.background.neutral),
                contentAlignment = Alignment.Center,
            ) {
                // With no image, a defaultIcon is shown if present and the ImageXmark icon
                // otherwise; when an image exists it is shown and defaultIcon is ignored. All
                // three cases sit inside the same 40dp clipped box with a neutral background.
                when {
                    artwork.image == null && artwork.defaultIcon != null ->
                        NestIcon(
                            type = artwork.defaultIcon,
                        )

                    artwork.image != null ->
                        ScalingImage(
                            image = artwork.image,
                            contentDescription = description,
                        )

                    else -> NestIcon(type = IconType.ImageXmark)
                }
            }
    }
}

@Composable
private fun InitialsComposable(
    size: Dp,
    initials: String,
    isDark: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
) {
    // A supplied backgroundColor wins in both modes; only when it is null does the mode choose,
    // giving primaryBase in dark mode and primaryStrong in light mode.
    val backgroundColor: Color = backgroundColor.takeIf { it != null }
        ?: if (isDark) {
            NestTheme.colors.graphics.primaryBase
        } else {
            NestTheme.colors.background.primaryStrong
        }

    // Text colour depends only on isDark, even when the caller overrides the background, so a
    // custom light background in light mode still gets white text.
    val textColor: Color = if (isDark) {
        NestTheme.colors.contrasts.blackLabel
    } else {
        NestTheme.colors.contrasts.whiteLabel
    }

    // The circle clip and background are applied to the fixed size box, and wrapContentSize then
    // centres the caption-sized text inside it. This way two-letter initials sit in the middle of
    // a 40dp disc rather than stretching it.
    Text(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(backgroundColor)
            .wrapContentSize(Alignment.Center),
        text = initials,
        style = NestTheme.typography.caption,
        color = textColor,
    )
}

@Composable
private fun IconWithBackground(
    modifier: Modifier,
    size: Dp,
    iconType: IconType,
    isDark: Boolean,
    backgroundColor: Color,
    tint: Color? = null,
    description: String,
) {
    // In dark mode the supplied background colour is replaced by primaryBase and the tint by
    // blackLabel.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .background(if (isDark) NestTheme.colors.graphics.primaryBase else backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // In light mode a null tint falls back to primarySubtle, which is the same default the
        // bare icon branch uses.
        NestIcon(
            type = iconType,
            color = if (isDark) {
                NestTheme.colors.contrasts.blackLabel
            } else {
                tint ?: NestTheme.colors.graphics.primarySubtle
            },
            contentDescription = description,
        )
    }
}

/**
 * The preview shows the bare and badged CogWheel icons side by side, then three initials samples
 * using the default background. It is rendered once per theme that ThemesPreview supplies.
 */
@ThemesPreview
@Composable
fun NestArtworkPreview() {
    NestApp {
        // The scroll lets the stacked sections stay reachable when they exceed the preview's
        // height.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            FlexSection(
                title = "Icon Artwork",
                subtitle = "Icons with custom styling",
            ) {
                NestArtwork(artwork = Artwork.Icon(IconType.CogWheel))
                NestArtwork(artwork = Artwork.IconWithBackground(IconType.CogWheel))
            }

            FlexSection(
                title = "Initials Artwork",
                subtitle = "Initials with custom backgrounds",
            ) {
                // None of these pass a backgroundColor, so all three show the default
                // primaryStrong background in light mode.
                NestArtwork(artwork = Artwork.Initials(initials = "AB"))
                NestArtwork(artwork = Artwork.Initials(initials = "JD"))
                NestArtwork(artwork = Artwork.Initials(initials = "XY"))
            }
        }
    }
}

// A titled row of preview samples.
@Composable
private fun FlexSection(
    title: String,
    subtitle: String,
    content: @Composable () -> Unit,
) {
    // The 16dp padding surrounds the heading, subtitle and sample row together.
    Column(modifier = Modifier.padding(16.dp)) {
        NestSectionHeading(text = title)
        Text(text = subtitle, style = NestTheme.typography.caption)
        // Every composable emitted by content becomes one horizontal item, with 8dp between
        // neighbours, so two samples give one 8dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}
