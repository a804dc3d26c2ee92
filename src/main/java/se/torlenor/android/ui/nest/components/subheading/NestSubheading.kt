/*
 * Lays out a section subheading as a full-width column. Its first row holds the title and an
 * optional trailing action, and an optional subtitle sits below. The prominence value picks the
 * title typography, decides whether the subtitle is drawn at all and sets the gap above it. A
 * preview composable stacks several combinations of prominence, subtitle and action for visual
 * checking.
 */
package se.torlenor.android.ui.nest.components.subheading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence.Large
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence.Medium
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence.Small
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Preview entries cover each prominence, with and without a subtitle and an action. The first
 * entry passes a subtitle that is not drawn, because Small prominence skips subtitles.
 */
@ThemesPreview
@Composable
fun NestSectionSubheadingPreview() {
    NestApp {
        Column {
            NestSubheading(title = "Small", prominence = NestSectionSubheadingProminence.Small, subtitle = "Small subheading", action = NestSectionHeadingItemAction.buttonTrailingIcon(label = "See All", onClick = { }, iconType = IconType.ChevronRight))
            NestSubheading(title = "Small cosy title about some great stuff", prominence = NestSectionSubheadingProminence.Small, action = NestSectionHeadingItemAction.smallButton(label = "Logga in", onClick = {}))
            NestSubheading(title = "Medium title can be long but not ruining it for anyone", prominence = NestSectionSubheadingProminence.Medium, subtitle = "Medium subheading", action = NestSectionHeadingItemAction.buttonTrailingIcon(label = "See All", onClick = { }, iconType = IconType.ChevronRight))
            NestSubheading(title = "Medium title can be long but not ruining it for anyone", prominence = NestSectionSubheadingProminence.Medium, subtitle = "Medium subheading with leading icon button", action = NestSectionHeadingItemAction.buttonLeadingIcon(label = "See All", onClick = { }, iconType = IconType.Pen))
            NestSubheading(title = "Medium", prominence = NestSectionSubheadingProminence.Medium, subtitle = "Medium subheading", action = NestSectionHeadingItemAction.plainButton(iconType = IconType.ChevronRight, onClick = { }))
            NestSubheading(title = "Medium", prominence = NestSectionSubheadingProminence.Small)
            NestSubheading(
                title = "Large title about some great stuff",
                prominence = NestSectionSubheadingProminence.Large,
                subtitle = "Large title body",
                action = NestSectionHeadingItemAction.smallButton(label = "Logga in", onClick = {})
            )
        }
    }
}

/**
 * Defaults to Medium prominence with 24 dp of padding above and 8 dp below. Passing values
 * replaces both paddings rather than adding to them. The padding is applied after fillMaxWidth, so
 * it insets the content inside the full width.
 */
@Composable
internal fun NestSubheading(
    modifier: Modifier = Modifier,
    title: String,
    prominence: NestSectionSubheadingProminence = Medium,
    subtitle: String? = null,
    action: NestSectionHeadingItemAction? = null,
    values: PaddingValues = PaddingValues(
        top = 24.dp,
        bottom = 8.dp
    ),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives the title all the width the action does not take, so a long title
            // wraps instead of pushing the action off the row. The end padding keeps a gap between
            // the title and the action.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = NestTheme.size.small
                    ),
                text = title,
                color = NestTheme.colors.text.primary,
                style = when (prominence) {
                    Small -> NestTheme.typography.titleSmall
                    Medium -> NestTheme.typography.titleMedium
                    Large -> NestTheme.typography.titleLarge
                }
            )

            // Without an action, the title's weight lets it span the whole row.
            if (action != null) {
                NestAccessory(
                    accessory = action.accessoryLayout
                )
            }
        }

        // Small headings never show a subtitle, even when one is passed. For Medium and Large, the
        // subtitle appears only if it is non-null.
        if (prominence != Small) {
            if (subtitle != null) {
                Text(
                    modifier = Modifier
                        .padding(
                            top = if (prominence == Medium) 4.dp else 8.dp,
                        ),
                    text = subtitle,
                    color = NestTheme.colors.text.tertiary,
                    style = NestTheme.typography.body
                )
            }
        }
    }
}
