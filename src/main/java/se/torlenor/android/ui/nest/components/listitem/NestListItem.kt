/*
 * Renders a full-width list row made of optional artwork, a title with an optional subtitle, and
 * an accessory, with an optional divider below it. The pressed state from the interaction source,
 * the enabled flag and the accessory's onClick go into getListItemStyle. The style it returns
 * supplies the row's click modifier and the title, subtitle and divider colors. Whether artwork is
 * shown, and what kind, sets both the text padding and the divider's start inset. A themed preview
 * shows a single text-only item.
 */
package se.torlenor.android.ui.nest.components.listitem

import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.artwork.ArtworkDefaults
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.styles.getListItemStyle
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.testTag

/**
 * Nest list item component.
 *
 * @param artwork The artwork of the list item.
 * @param title The main text of the list item.
 * @param subtitle The subtitle text of the list item.
 * @param accessory The [ListItemModel] containing the accessory layout and click event.
 * @param enabled The enabled state of the list item.
 * @param testTag The tag to be used for testing.
 * @param showDivider The divider under the list item.
 * @param maxLines The maxLines property on list item title.
 *
 * @see ListItemModel
 */
@Composable
fun NestListItem(
    modifier: Modifier = Modifier,
    artwork: Artwork? = null,
    title: String,
    subtitle: String? = null,
    accessory: ListItemModel = ListItemModel.createEmpty(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = false,
    showDivider: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    testTag: String = "",
) {
    // This is backed by state, so the item recomposes when a press on this source starts or ends;
    // the same source is also passed to getListItemStyle.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Divider start inset depends on the kind of artwork shown
    val padding = if (artwork != null) {
        // Example: an Artwork.Icon gives a 53.dp inset, any other artwork gives 72.dp, and no
        // artwork uses the theme's horizontalSpacing.
        if (artwork is Artwork.Icon) PaddingValues(start = 53.dp)
        else PaddingValues(start = 72.dp)
    } else PaddingValues(start = NestTheme.size.horizontalSpacing)

    // This is recomputed on each recomposition, so a change to enabled, isPressed or onClick
    // restyles the row, the texts and the divider together.
    val listItemStyle = getListItemStyle(enabled, isPressed, accessory.onClick, interactionSource)

    // When artwork is shown, its own horizontal padding separates it from the text, so the text
    // column adds none. Without artwork, the text takes the theme horizontal spacing itself. Both
    // cases keep 12.dp above and below.
    val textPadding = if (artwork != null) Modifier.padding(horizontal = 0.dp, vertical = 12.dp) else Modifier.padding(horizontal = NestTheme.size.horizontalSpacing, vertical = 12.dp)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier and the click modifier apply only to this row, so the divider
        // below is neither clickable nor affected by the caller's modifier.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .then(listItemStyle.clickableModifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (artwork != null) {
                // The vertical padding comes from the artwork itself through artworkPadding, read
                // inside the ArtworkDefaults.Sizes scope.
                NestArtwork(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            horizontal = NestTheme.size.horizontalSpacing,
                            vertical = with(ArtworkDefaults.Sizes) { artwork.artworkPadding() },
                        ),
                    artwork = artwork,
                )
            }

            // weight(1f) gives the text column all width left between the artwork and the
            // accessory, so long text shrinks here rather than pushing the accessory out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .then(textPadding)
                    .padding(end = NestTheme.size.contentSpacing),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.contentSpacing),
            ) {
                // The testTag is set only on the title. With the default maxLines of
                // Int.MAX_VALUE, the ellipsis appears only when a caller sets a limit.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = NestTheme.size.contentSpacing)
                        .testTag(testTag),
                    color = listItemStyle.titleColor,
                    style = NestTheme.typography.titleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                )
                // The subtitle has no line limit or overflow setting, so it wraps in full. The
                // spacedBy gap only appears when a subtitle is present.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        color = listItemStyle.subtitleColor,
                        style = NestTheme.typography.bodyMedium,
                    )
                }
            }

            NestAccessory(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalSpacing),
                accessory = accessory.accessoryLayout,
            )
        }

        if (showDivider) {
            // calculateStartPadding(Ltr) reads back the start value chosen above, so the divider
            // begins at 53.dp, 72.dp or horizontalSpacing.
            NestDivider(
                contentPadding = PaddingValues(start = padding.calculateStartPadding(LayoutDirection.Ltr)),
                lineColor = listItemStyle.dividerColor,
            )
        }
    }
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        // With all defaults, there is no artwork, so the text and the divider both start at
        // horizontalSpacing.
        NestListItem(
            title = "Some information",
            showDivider = true,
        )
    }
}
