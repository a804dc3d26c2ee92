/*
 * Stacks the text labels shown on a listing image as display tags, placing broker info after the
 * first label when it is enabled for the image. Each label goes through the private TextLabel,
 * which resolves its text through TranslationProvider and regexLocalizeLabel. Its type then picks
 * a tag style. Icon labels draw nothing here. The first element is taken from the whole list, so
 * if it is an icon label, nothing is drawn before the broker info.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.regexLocalizeLabel
import unnamed.NestApp

/*
 * The text labels shown on the listing image, with the broker info after the first label.
 */

@Composable
fun OnImageTextLabels(
    modifier: Modifier = Modifier,
    labels: List<CardLabel>,
    brokerInfo: ListingCardData.BrokerInfo? = null
) {
    // spacedBy puts labelSpacing between each pair of tags actually emitted.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.labelSpacing)
    ) {
        /* Always show the first label first. */
        labels.firstOrNull()?.let { label -> TextLabel(label) }

        /* If broker info is set and should be shown as an image label, show it after the first label. */
        brokerInfo?.takeIf { it.showAsImageLabel }?.let {
            // Drawn only when brokerInfo is non-null and its showAsImageLabel is true.
            OnImageBrokerInfo(it)
        }

        /* Show the rest of the labels. */
        if (labels.size > 1) {
            // takeLast(size - 1) yields every element but the first. With three labels, this draws
            // elements one and two, keeping their order.
            labels.takeLast(labels.size - 1).forEach { TextLabel(it) }
        }
    }
}

/**
 * Draws one label as a NestDisplayTag, or nothing for an icon label.
 */
@Composable
private fun TextLabel(
    label: CardLabel
) {
    // Icon labels fall to Unit because ImageOverlay draws them separately through CardIconLabels.
    when (label) {
        is CardLabel.TextLabel -> TranslationProvider(
            string = label.text,
            content = { localizedLabel ->
                NestDisplayTag(
                    NestDisplayTagParams(
                        /* A regex localized label wins over the translated one when it differs from the raw text. */
                        label = regexLocalizeLabel(label.text).takeIf { it != label.text } ?: localizedLabel,
                        leadingIcon = label.icon,
                        style = when (label.type) {
                            // Each text type maps to one tag style. DEFAULT and PRODUCT share the
                            // IMAGE style, and SALE uses PROMOTED.
                            CardLabel.TextLabel.Type.SALE -> NestDisplayTagParams.TagStyle.PROMOTED
                            CardLabel.TextLabel.Type.NEW -> NestDisplayTagParams.TagStyle.NEW
                            CardLabel.TextLabel.Type.MATCH_TIER -> NestDisplayTagParams.TagStyle.MATCH_TIER
                            CardLabel.TextLabel.Type.DEFAULT, CardLabel.TextLabel.Type.PRODUCT -> NestDisplayTagParams.TagStyle.IMAGE
                            CardLabel.TextLabel.Type.TEASER -> NestDisplayTagParams.TagStyle.TEASER
                        }
                    )
                )
            }
        )
        is CardLabel.IconLabel -> Unit
    }
}

@ThemesPreview
@Composable
private fun MultipleTextLabelPreview() {
    NestApp {
        Row(
            modifier = Modifier
                .padding(10.dp)
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            // No broker info is passed, so the second label follows the first directly.
            OnImageTextLabels(
                labels = listOf(
                    CardLabel.TextLabel("Lorem", IconType.Link, CardLabel.TextLabel.Type.DEFAULT),
                    CardLabel.TextLabel("Lorem ipsum", IconType.Link, CardLabel.TextLabel.Type.DEFAULT),
                )
            )
        }
    }
}
