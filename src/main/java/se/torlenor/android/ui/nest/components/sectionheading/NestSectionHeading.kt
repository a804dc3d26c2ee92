/*
 * Renders a section heading as a full-width column. Its first row holds the heading text, styled
 * by prominence, and an optional accessory built from the action, with optional muted trailing
 * text below the row. The heading takes weight 1f, so the accessory keeps its own width at the end
 * of the row. A showcase stacks three of the prominence previews, and each theme preview renders
 * one variant inside NestApp.
 */
package se.torlenor.android.ui.nest.components.sectionheading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.EmptyHolder
import unnamed.NestApp

/**
 * Adds 16dp above and 8dp below inside the caller's modifier, so any padding the caller passes
 * sits outside this spacing.
 */
@Composable
fun NestSectionHeading(
    modifier: Modifier = Modifier,
    text: String,
    prominence: NestSectionHeadingProminence = NestSectionHeadingProminence.Medium,
    trailingText: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    action: NestSectionHeadingItemAction? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                bottom = 8.dp,
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Weight 1f gives the heading all the width left after the accessory is measured. Long
            // text wraps, or ends in an ellipsis once maxLines is reached, rather than pushing the
            // accessory off the row. The default of Int.MAX_VALUE sets no line limit.
            Text(
                text = text,
                color = NestTheme.colors.content.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = when (prominence) {
                    // The when covers every prominence value, so a new enum value will not compile
                    // until it gets a style here.
                    NestSectionHeadingProminence.Medium -> NestTheme.typography.headingMedium
                    NestSectionHeadingProminence.Large -> NestTheme.typography.headingLarge
                    NestSectionHeadingProminence.ExtraLarge -> NestTheme.typography.headingXtraLarge
                },
                modifier = Modifier.weight(1f)
            )

            // Without an action the row holds only the heading, which then spans the full width.
            if (action == null) {
                Unit
            } else {
                NestAccessory(accessory = action.accessoryLayout)
            }
        }

        if (trailingText == null) {
            Unit
        } else {
            // Keeps 48dp clear at the end. Its top spacing is 12dp under ExtraLarge and 8dp
            // otherwise, so Large or Medium gives 8dp.
            Text(
                text = trailingText,
                color = NestTheme.colors.content.muted,
                style = NestTheme.typography.description,
                modifier = Modifier.padding(
                    top = when (prominence) {
                        NestSectionHeadingProminence.ExtraLarge -> 12.dp
                        else -> 8.dp
                    },
                    end = 48.dp,
                )
            )
        }
    }
}

/**
 * Only the medium preview receives the given text, which it shows as trailing text.
 */
@Composable
fun NestSectionHeadingShowcase(text: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(
            horizontal = 16.dp,
        )
    ) {
        NestSectionHeadingMediumPreview(text = text)

        NestSectionHeadingLargePreview()

        NestSectionHeadingXlargePreview()
    }
}

/**
 * Gets its text from EmptyHolder through PreviewParameter and pairs it with a chevron button
 * action.
 */
@ThemesPreview
@Composable
private fun NestSectionHeadingMediumPreview(
    @PreviewParameter(EmptyHolder::class) text: String,
) {
    NestApp {
        NestSectionHeading(
            text = "Medium",
            prominence = NestSectionHeadingProminence.Medium,
            trailingText = text,
            action = NestSectionHeadingItemAction.buttonTrailingIcon(
                onClick = {},
                label = "See All",
                iconType = IconType.ChevronRight,
            )
        )
    }
}

@ThemesPreview
@Composable
private fun NestSectionHeadingLargePreview() {
    NestApp {
        NestSectionHeading(text = "Large", prominence = NestSectionHeadingProminence.Large)
    }
}

@ThemesPreview
@Composable
private fun NestSectionHeadingXlargePreview() {
    NestApp {
        NestSectionHeading(text = "X-large", prominence = NestSectionHeadingProminence.ExtraLarge)
    }
}

/**
 * Shows a long Large heading cut to one line with an ellipsis.
 */
@ThemesPreview
@Composable
private fun NestSectionHeadingLargeMaxLinesPreview() {
    NestApp {
        NestSectionHeading(
            text = "Large but limited to one line and clipped this is less interesting but reminds me of the larger case.",
            prominence = NestSectionHeadingProminence.Large,
            maxLines = 1
        )
    }
}
