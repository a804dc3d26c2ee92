/*
 * Draws a small colored badge whose shape depends on its BadgeVariant. Dot becomes an empty
 * circle. The other variants show their label either in a fixed square circle or in a padded pill,
 * chosen by isFixedWidth. Sizes, padding, typography and colors are all read from NestTheme, so
 * these composables must run inside a theme scope (the preview uses NestApp for this). The
 * caller's modifier comes before the size and background modifiers in each chain.
 */
package se.torlenor.android.ui.nest.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Nest Badge component — small colored label with variants.
 *
 * @param modifier Optional [Modifier].
 * @param variant  Visual variant of the badge. Default is [BadgeVariant.Dot].
 */
@Composable
fun NestBadge(
    modifier: Modifier = Modifier,
    variant: BadgeVariant = BadgeVariant.Dot,
) {
    // Dot has to be matched first: it inherits label "" and isFixedWidth false, so without this
    // branch it would fall through to the else branch and render as an empty pill.
    when (variant) {
        is BadgeVariant.Dot -> DotBadge(modifier = modifier)
        else -> {
            // The four labelled variants all reach this branch. A label such as "1" with
            // isFixedWidth true gets the square layout; "Badge" with the default false gets the
            // pill.
            if (variant.isFixedWidth) {
                FixedWidthBadge(modifier = modifier, label = variant.label, variant = variant)
            } else {
                FlexWidthBadge(modifier = modifier, label = variant.label, variant = variant)
            }
        }
    }
}

// ── Dot badge ────────────────────────────────────────────────────────────────

@Composable
private fun DotBadge(modifier: Modifier = Modifier) {
    // A Box with no content, so the badge's size comes only from dotSize. Its background color is
    // the Notification one.
    Box(
        modifier = modifier
            .size(NestTheme.size.dotSize)
            .background(
                color = backgroundColorForVariant(BadgeVariant.Dot),
                shape = CircleShape,
            ),
    )
}

// ── Fixed-width badge ────────────────────────────────────────────────────────

@Composable
private fun FixedWidthBadge(
    modifier: Modifier,
    label: String,
    variant: BadgeVariant,
) {
    // The Text itself is the badge. size fixes both width and height to fixedWidth, and background
    // then fills that square with a circle. wrapContentSize centers the measured text inside it,
    // and maxLines keeps a long label on one line instead of wrapping.
    Text(
        text = label,
        modifier = modifier
            .size(NestTheme.size.fixedWidth)
            .background(
                color = backgroundColorForVariant(variant),
                shape = CircleShape,
            ).wrapContentSize(Alignment.Center),
        color = foregroundColorForVariant(variant),
        style = NestTheme.typography.labelMedium,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

// ── Flex-width badge (pill) ──────────────────────────────────────────────────

@Composable
private fun FlexWidthBadge(
    modifier: Modifier,
    label: String,
    variant: BadgeVariant,
) {
    // background comes before padding so the colored shape also covers the padding. On a box that
    // is not square, CircleShape rounds both ends into a pill, and wrapContentWidth lets the width
    // follow the label.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .background(
                color = backgroundColorForVariant(variant),
                shape = CircleShape,
            ).padding(
                horizontal = NestTheme.size.paddingHorizontal,
                vertical = NestTheme.size.paddingVertical,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // No maxLines is set here, so a label wider than the available space can wrap.
        Text(
            text = label,
            color = foregroundColorForVariant(variant),
            style = NestTheme.typography.labelMedium,
        )
    }
}

// ── Map variant → colors ─────────────────────────────────────────────────────

@Composable
private fun backgroundColorForVariant(variant: BadgeVariant): Color =
    when (variant) {
        is BadgeVariant.Notification -> NestTheme.colors.background.notification
        is BadgeVariant.Promoted -> NestTheme.colors.background.promoted
        is BadgeVariant.Strong -> NestTheme.colors.background.strong
        is BadgeVariant.Weak -> NestTheme.colors.background.weak
        is BadgeVariant.Dot -> NestTheme.colors.background.notification
    }

/**
 * Both color mappers are exhaustive when expressions over the sealed class. A new variant will not
 * compile until it is added to each of them.
 */
@Composable
private fun foregroundColorForVariant(variant: BadgeVariant): Color =
    when (variant) {
        is BadgeVariant.Notification -> NestTheme.colors.foreground.normal
        is BadgeVariant.Promoted -> NestTheme.colors.foreground.normal
        is BadgeVariant.Strong -> NestTheme.colors.foreground.normal
        is BadgeVariant.Weak -> NestTheme.colors.foreground.weak
        is BadgeVariant.Dot -> NestTheme.colors.foreground.weak
    }

// ── Preview ──────────────────────────────────────────────────────────────────

@ThemesPreview
@Composable
fun PreviewNestBadge() {
    // NestApp supplies the NestTheme values that every badge reads.
    NestApp {
        NestBadge(variant = BadgeVariant.Dot)
        // Each labelled variant is shown twice, first with a short fixed-width label and then as a
        // flex-width pill.
        NestBadge(variant = BadgeVariant.Notification(label = "1", isFixedWidth = true))
        NestBadge(variant = BadgeVariant.Notification(label = "Badge"))
        NestBadge(variant = BadgeVariant.Promoted(label = "1", isFixedWidth = true))
        NestBadge(variant = BadgeVariant.Promoted(label = "Badge"))
        NestBadge(variant = BadgeVariant.Strong(label = "1", isFixedWidth = true))
        // Strong has no default for isFixedWidth, so it must always be passed explicitly.
        NestBadge(variant = BadgeVariant.Strong(label = "Badge", isFixedWidth = false))
        NestBadge(variant = BadgeVariant.Weak(label = "1", isFixedWidth = true))
        NestBadge(variant = BadgeVariant.Weak(label = "Badge"))
    }
}
