/*
 * Draws a placeholder list row for use while content loads: optional artwork, one or two loading
 * text lines, an optional badge block and an optional divider. The outer column stacks the row
 * above the divider. The caller's modifier is applied only to the row, so it does not affect the
 * divider. The artwork shape sets both the text column's start padding and the divider's start
 * inset, so the divider lines up with the text.
 */
package se.torlenor.android.ui.nest.components.loading.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.internals.loading.LoadingArtworkDefaults
import se.torlenor.android.ui.nest.components.internals.loading.NestLoadingText
import se.torlenor.android.ui.nest.components.internals.loading.TextLineStyle
import se.torlenor.android.ui.nest.components.styles.getListItemStyle
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.ui.nest.components.internals.loading.ArtworkShape
import unnamed.NestApp
import unnamed.NestLoadingArtwork

@Composable
fun NestLoadingListItem(
    modifier: Modifier = Modifier,
    title: TextLineStyle,
    subtitle: TextLineStyle? = null,
    artworkShape: ArtworkShape? = null,
    showBadge: Boolean = false,
    showDivider: Boolean = true
) {
    // Only dividerColor is read from this style, for the divider below.
    val listItemStyle = getListItemStyle(true, false, null, null)
    // The divider starts where the text starts: after the artwork, or after the regular padding
    val dividerStartPadding = artworkShape?.let {
        // Example: Rounded gives a 53.dp inset and any other shape gives 72.dp. With no artwork
        // the inset falls back to horizontalSpacing, which matches the text column's own start
        // padding in that case.
        when (it) {
            is ArtworkShape.Rounded -> 53.dp
            else -> 72.dp
        }
    } ?: NestTheme.size.horizontalSpacing

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The artwork gets horizontalSpacing on both sides, and its vertical padding depends
            // on its shape through LoadingArtworkDefaults.
            artworkShape?.let { artworkShape ->
                NestLoadingArtwork(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            horizontal = NestTheme.size.horizontalSpacing,
                            vertical = LoadingArtworkDefaults.Sizes
                                .artworkPadding(shape = artworkShape)
                        ),
                    shape = artworkShape
                )
            }

            // weight(1f) gives the text column all the width left after the artwork and the
            // trailing box. With artwork the start padding is 0, because the artwork's end padding
            // already makes the gap. Without artwork, horizontalSpacing takes its place. The
            // second padding adds itemSpacing at the end on top of that.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = when (artworkShape) {
                            null -> NestTheme.size.horizontalSpacing
                            else -> 0.dp
                        },
                        vertical = NestTheme.size.verticalSpacing
                    )
                    .padding(end = NestTheme.size.itemSpacing),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                NestLoadingText(style = title)

                // With a null subtitle only the title line is drawn.
                subtitle?.let { subtitle ->
                    NestLoadingText(style = subtitle)
                }
            }

            // This box is laid out even when showBadge is false, so the row's end always keeps
            // horizontalSpacing on each side of it. A badge adds its 40.dp width on top.
            Box(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                if (showBadge) {
                    // A fixed 40 by 24 dp rounded block in the highlighted container colour stands
                    // in for the badge.
                    Box(
                        modifier = Modifier
                            .size(width = 40.dp, height = 24.dp)
                            .background(
                                color = NestTheme.colors.background.colorBackgroundContainerHighlighted,
                                shape = NestTheme.shape.rounded.small
                            )
                    )
                }
            }
        }

        // The divider is inset from the start by dividerStartPadding.
        if (showDivider) {
            NestDivider(
                contentPadding = PaddingValues(start = dividerStartPadding),
                lineColor = listItemStyle.dividerColor
            )
        }
    }
}

@ThemesPreview
@Composable
fun NestLoadingListItemPreview() {
    NestApp {
        // Shows the fullest case: rounded artwork, heading, short subtitle and badge, with the
        // default divider.
        NestLoadingListItem(
            artworkShape = ArtworkShape.Rounded,
            title = TextLineStyle.Heading,
            subtitle = TextLineStyle.ShortLine,
            showBadge = true
        )
    }
}
