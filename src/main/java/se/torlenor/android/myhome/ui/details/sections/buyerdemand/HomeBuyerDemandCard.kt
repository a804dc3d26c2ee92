/*
 * Shows a bordered, rounded card about buyer demand for an area. The card stacks four parts: an
 * experimental badge, a title row with an info button, three statistic rows and a closing
 * description. HomeBuyerDemandCard gets the BuyerDemand data, a location string and a click
 * callback, and passes them down to these parts. The callback goes unchanged to the header's
 * button. The two previews render the card once with a rising price and once with a falling one.
 */
package se.torlenor.android.myhome.ui.details.sections.buyerdemand

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.components.badge.ExperimentalBadge
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BuyerDemand
import unnamed.DisplayPrice
import unnamed.NestApp
import unnamed.StringResources

/**
 * The title has weight(1f), so it takes all the width the button leaves, and the info button sits
 * at the end of the row.
 */
@Composable
private fun BuyerDemandSectionHeader(
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = NestTheme.size.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = StringResources.demand_interest_title),
            color = NestTheme.colors.text.strong,
            style = NestTheme.typography.title
        )
        IconButton(
            onClick = onInfoClick,
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * Emits three list items in a fixed order (viewers, price development, selling time) with no
 * layout wrapper of its own, so the caller's container decides how they stack. The text titles are
 * shown as given and are not parsed or formatted here.
 */
@Composable
fun BuyerDemandStatRows(buyerDemand: BuyerDemand) {
    NestListItem(
        artwork = Artwork.IconWithBackground(
            iconType = IconType.Person,
            backgroundTint = NestTheme.colors.background.brand,
        ),
        title = buyerDemand.avgListingViewers,
        subtitle = stringResource(id = StringResources.demand_interest_stat_buyers_subtitle),
        showDivider = false,
    )
    NestListItem(
        artwork = Artwork.IconWithBackground(
            iconType = if (buyerDemand.isPriceIncreasing) IconType.ChartUp else IconType.ChartDown,
            backgroundTint = NestTheme.colors.background.brand,
        ),
        title = buyerDemand.avgSoldPriceToAskingPrice,
        subtitle = stringResource(id = StringResources.demand_interest_stat_price_development_subtitle),
        showDivider = false,
    )
    NestListItem(
        artwork = Artwork.IconWithBackground(
            iconType = IconType.HouseSign,
            backgroundTint = NestTheme.colors.background.brand,
        ),
        title = buyerDemand.medianDaysToSell.toString(),
        subtitle = stringResource(id = StringResources.demand_interest_stat_selling_time_subtitle),
        showDivider = false,
    )
}

@Composable
fun HomeBuyerDemandCard(
    buyerDemand: BuyerDemand,
    location: String,
    onInfoClick: () -> Unit,
) {
    // Modifier order matters here. The screen padding and vertical padding come before clip, so
    // they act as an outer margin. clip comes before background so the fill takes the rounded
    // shape, and the border uses the same shape. The last padding is the inner spacing around the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .multiScreenPadding()
            .padding(vertical = NestTheme.size.medium)
            .clip(NestTheme.shape.rounded.xl)
            .background(
                color = NestTheme.colors.background.default
            )
            .border(
                width = 1.dp,
                color = NestTheme.colors.border.default,
                shape = NestTheme.shape.rounded.xl
            )
            .padding(
                horizontal = NestTheme.size.medium,
                vertical = NestTheme.size.medium
            )
    ) {
        ExperimentalBadge(text = stringResource(id = StringResources.demand_interest_badge_label))

        BuyerDemandSectionHeader(onInfoClick = onInfoClick)

        BuyerDemandStatRows(buyerDemand = buyerDemand)

        Text(
            modifier = Modifier
                .padding(top = NestTheme.size.large),
            text = stringResource(id = StringResources.demand_interest_description, location.lowercase(), buyerDemand.location.displayName),
            color = NestTheme.colors.text.muted,
            style = NestTheme.typography.body
        )
    }
}

@ThemesPreview
@Composable
fun HomeBuyerDemandCardPreview() {
    NestApp {
        HomeBuyerDemandCard(
            location = "Everest",
            onInfoClick = {},
            buyerDemand = BuyerDemand(
                location = DisplayPrice("1", "Norr", "DISTRICT"),
                avgListingViewers = "420",
                isPriceIncreasing = true,
                avgSoldPriceToAskingPrice = "105%",
                medianDaysToSell = 21
            )
        )
    }
}

/**
 * Sets isPriceIncreasing to false, so this preview covers the ChartDown branch.
 */
@ThemesPreview
@Composable
fun HomeBuyerDemandCardDecreasingPricePreview() {
    NestApp {
        HomeBuyerDemandCard(
            location = "Vatten",
            onInfoClick = {},
            buyerDemand = BuyerDemand(
                location = DisplayPrice("2", "Söder", "DISTRICT"),
                avgListingViewers = "120",
                isPriceIncreasing = false,
                avgSoldPriceToAskingPrice = "90%",
                medianDaysToSell = 50
            )
        )
    }
}
