/*
 * Renders one compact, single-line tag from a NestDisplayTagParams value. The tag's style drives
 * parallel when expressions that pick a background color, a content color and a text style from
 * NestTheme, and only DEFAULT also gets a border. These values feed one Row that clips to the
 * theme's tag shape, paints the background, adds padding, and lays out an optional leading icon
 * followed by the label. The private preview shows one tag per style in a column.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

/**
 * The caller's modifier comes first in the chain, so any size or padding passed in sits outside
 * the clip and the background.
 */
@Composable
fun NestDisplayTag(params: NestDisplayTagParams, modifier: Modifier = Modifier) {
    // None of the style mappings below has an else branch, so adding a TagStyle value stops
    // compilation until each one handles it. TINTED is the only style that reads isSelected, and a
    // null or false value falls back to the unselected color.
    val backgroundColor = when (params.style) {
        NestDisplayTagParams.TagStyle.DEFAULT -> NestTheme.colors.background.tagDefault
        NestDisplayTagParams.TagStyle.IMAGE -> NestTheme.colors.background.tagImage
        NestDisplayTagParams.TagStyle.PROMOTED -> NestTheme.colors.background.tagPromoted
        NestDisplayTagParams.TagStyle.TOP_LISTING -> NestTheme.colors.background.tagTopListing
        NestDisplayTagParams.TagStyle.TINTED -> {
            if (params.isSelected == true) NestTheme.colors.background.tagTintedSelected else NestTheme.colors.background.tagTinted
        }
        NestDisplayTagParams.TagStyle.NEW -> NestTheme.colors.background.tagNew
        // MATCH_TIER borrows the unselected tinted background and ignores isSelected.
        NestDisplayTagParams.TagStyle.MATCH_TIER -> NestTheme.colors.background.tagTinted
        NestDisplayTagParams.TagStyle.TEASER -> NestTheme.colors.background.tagTeaser
    }

    val contentColor = when (params.style) {
        NestDisplayTagParams.TagStyle.DEFAULT -> NestTheme.colors.content.onTagDefault
        NestDisplayTagParams.TagStyle.IMAGE -> NestTheme.colors.content.onTagDefault
        NestDisplayTagParams.TagStyle.PROMOTED -> NestTheme.colors.content.onTagPromoted
        NestDisplayTagParams.TagStyle.TOP_LISTING -> NestTheme.colors.content.onTagTopListing
        NestDisplayTagParams.TagStyle.TINTED -> {
            if (params.isSelected == true) NestTheme.colors.content.onTagTintedSelected else NestTheme.colors.content.onTagTinted
        }
        // NEW uses the promoted content color on its own background.
        NestDisplayTagParams.TagStyle.NEW -> NestTheme.colors.content.onTagPromoted
        NestDisplayTagParams.TagStyle.MATCH_TIER -> NestTheme.colors.content.onTagTinted
        NestDisplayTagParams.TagStyle.TEASER -> NestTheme.colors.content.onTagDefault
    }

    // For example, TINTED with isSelected true gives onTagTintedSelected on tagTintedSelected in
    // tagLabelEmphasis. The emphasis style goes to TOP_LISTING, TINTED and MATCH_TIER only.
    val typography = when (params.style) {
        NestDisplayTagParams.TagStyle.DEFAULT -> NestTheme.typography.tagLabel
        NestDisplayTagParams.TagStyle.IMAGE -> NestTheme.typography.tagLabel
        NestDisplayTagParams.TagStyle.PROMOTED -> NestTheme.typography.tagLabel
        NestDisplayTagParams.TagStyle.TOP_LISTING -> NestTheme.typography.tagLabelEmphasis
        NestDisplayTagParams.TagStyle.TINTED -> NestTheme.typography.tagLabelEmphasis
        NestDisplayTagParams.TagStyle.NEW -> NestTheme.typography.tagLabel
        NestDisplayTagParams.TagStyle.MATCH_TIER -> NestTheme.typography.tagLabelEmphasis
        NestDisplayTagParams.TagStyle.TEASER -> NestTheme.typography.tagLabel
    }

    val shape = NestTheme.shape.tag

    // This mapping has an else branch, unlike those above, so a new style gets no border without
    // any compile error. The stroke uses the same shape as the clip, so its corners match.
    val borderModifier = when (params.style) {
        NestDisplayTagParams.TagStyle.DEFAULT -> Modifier.border(
            BorderStroke(NestTheme.size.borderWidth, NestTheme.colors.border.tagDefault),
            shape,
        )
        else -> Modifier
    }

    // Clipping first keeps the background inside the tag shape. Padding comes last, so it falls
    // within the painted area and insets the content from the edge.
    Row(
        modifier = modifier
            .clip(shape)
            .then(borderModifier)
            .background(backgroundColor)
            .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (params.leadingIcon) {
            null -> Unit
            else -> {
                // When tint is set, it recolors only the icon; the label below always uses
                // contentColor.
                NestIcon(
                    type = params.leadingIcon,
                    size = IconSize.Small,
                    color = params.tint ?: contentColor,
                    contentDescription = null,
                )
                // This square spacer sets the gap between icon and label to the vertical padding.
                // It is added only with an icon, so tags without one have no leading gap.
                Spacer(Modifier.Companion.size(NestTheme.size.verticalPadding))
            }
        }
        // The label is held to one line and ends in an ellipsis. A long label, such as the price
        // text in the preview, is shortened instead of wrapping when width is limited.
        Text(
            text = params.label,
            style = typography,
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        // There is one sample per TagStyle, with and without icons, so each color and border
        // branch appears in the preview.
        val tags = listOf(
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.DEFAULT,
                label = "Planérlåg",
                leadingIcon = null,
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.IMAGE,
                label = "Uppfinning",
                leadingIcon = IconType.Image,
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.PROMOTED,
                label = "Spons",
                leadingIcon = IconType.CirclePlus,
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.TOP_LISTING,
                leadingIcon = IconType.StarFilled,
                label = "Premiumannons",
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.TINTED,
                leadingIcon = IconType.CircleInfo,
                label = "Utgångspris 238 875 kr/mån",
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.NEW,
                leadingIcon = null,
                label = "Text",
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.MATCH_TIER,
                leadingIcon = IconType.CircleCheckmark,
                label = "Passar bra",
            ),
            NestDisplayTagParams(
                style = NestDisplayTagParams.TagStyle.TEASER,
                leadingIcon = null,
                label = "Ny!",
            ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(NestTheme.size.contentPadding),
        ) {
            for (tag in tags) {
                NestDisplayTag(params = tag)
            }
        }
    }
}
