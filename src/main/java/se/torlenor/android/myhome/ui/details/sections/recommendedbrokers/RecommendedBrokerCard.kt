/*
 * Renders one recommended broker as a full-width card: avatar, name, two sales lines and an agency
 * presentation, with a divider below. RecommendedBrokerCard builds the layout, hands the avatar to
 * BrokerAvatar and each sales figure to SalesLine, which formats its text through
 * buildSalesAnnotatedString. The card is clickable only when a handler is given, and it always
 * carries a test tag so UI tests can find it.
 */
package se.torlenor.android.myhome.ui.details.sections.recommendedbrokers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LabeledSalesInt
import unnamed.NestApp
import unnamed.BrokerPartnerStatus
import unnamed.RecommendedBroker
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

/**
 * Applied to every card's outer column, so tests that look cards up by tag rely on this exact
 * value.
 */
const val RECOMMENDED_BROKER_CARD_TAG = "recommended_broker_card"

@Composable
private fun BrokerAvatar(imageUrl: String?) {
    NestAvatar(
        img = rememberIllustrationPainter(
            RemoteImage(
                uri = imageUrl ?: "",
                painterFallback = fallbackAvatarImagePainter()
            )
        ),
        size = AvatarSize.Large
    )
}


@Composable
fun RecommendedBrokerCard(
    broker: RecommendedBroker,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val baseModifier = modifier
        .fillMaxWidth()
        .testTag(RECOMMENDED_BROKER_CARD_TAG)

    // The click modifier is added only for a non-null handler, so cards without one get no click
    // handling.
    val finalModifier = if (onClick != null) baseModifier.clickable(onClick = onClick) else baseModifier

    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The vertical padding sits on this row and not on the outer column, so the divider below
        // stays flush with the card's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = NestTheme.size.contentSpacing
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            BrokerAvatar(broker.broker.profileImage?.url)
            Spacer(Modifier.width(NestTheme.size.contentSpacing))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = broker.broker.name.orEmpty(),
                    color = NestTheme.colors.textColors.title,
                    style = NestTheme.typography.titleStyle
                )

                // Nearby sales are shown before the total, each as its own line spaced by
                // itemSpacing.
                SalesLine(broker.numberOfRecentSalesNearby)
                SalesLine(broker.totalNumberOfRecentSales)

                BrokerAgencyPresentation(broker.brokerAgencyPresentation)
            }
        }
        // Placed inside the outer column under the row, so every card ends with a divider that
        // separates it from the next.
        NestDivider()
    }
}

@Composable
@ThemesPreview
fun RecommendedBrokerCardLogoPreview() {
    NestApp {
        // Overrides only the agency presentation, so this preview differs from the one below in
        // that part alone.
        RecommendedBrokerCard(RecommendedBroker.DEFAULT.copy(brokerAgencyPresentation = BrokerPartnerStatus.Logo.DEFAULT))
    }
}

@Composable
@ThemesPreview
fun RecommendedBrokerCardNamePreview() {
    NestApp {
        RecommendedBrokerCard(RecommendedBroker.DEFAULT)
    }
}


@Composable
private fun SalesLine(
    item: LabeledSalesInt
) {
    Text(
        text = buildSalesAnnotatedString(item),
        color = NestTheme.colors.textColors.body,
        style = NestTheme.typography.bodyStyle
    )
}

/**
 * The label and value are joined by one space and only the number is bold, so a label "Sales" with
 * value 12 reads "Sales 12" with "12" in bold.
 */
private fun buildSalesAnnotatedString(
    item: LabeledSalesInt
): AnnotatedString = buildAnnotatedString {
    append(item.label)
    append(" ")
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(item.value.toString())
    }
}
