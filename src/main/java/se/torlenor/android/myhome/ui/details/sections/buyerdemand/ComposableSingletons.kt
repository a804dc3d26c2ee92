/*
 * Holds composable lambdas as top-level values that the buyer demand card code can reuse. These
 * are an info icon and two preview bodies. Each preview body renders HomeBuyerDemandCard with
 * fixed sample data and a no-op info click.
 */
package se.torlenor.android.myhome.ui.details.sections.buyerdemand

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.BuyerDemand
import unnamed.DisplayPrice
import unnamed.NestIcon

// Info icon shown on the buyer demand card
internal val buyerDemandInfoIcon: @Composable () -> Unit = {
    NestIcon(
        type = IconType.CircleInfo,
        size = IconSize.Medium,
        color = NestTheme.colors.icon.secondary,
    )
}

/**
 * Rising case: the flag is true and the text carries a plus sign.
 */
internal val risingBuyerDemandPreviewContent: @Composable () -> Unit = {
    val previewDemand = BuyerDemand(
        DisplayPrice("12345", "Södermalm", "DISTRICT"),
        "800",
        "+9 %",
        true,
        15,
    )
    HomeBuyerDemandCard(
        buyerDemand = previewDemand,
        location = "Lägenheter",
        onInfoClick = {},
    )
}

/**
 * Falling case: uses the same sample values as the bottom sheet preview, with the flag set to
 * false.
 */
internal val fallingBuyerDemandPreviewContent: @Composable () -> Unit = {
    val previewDemand = BuyerDemand(
        DisplayPrice("12345", "Södermalm", "DISTRICT"),
        "420",
        "-2,5 %",
        false,
        28,
    )
    HomeBuyerDemandCard(
        buyerDemand = previewDemand,
        location = "Lägenheter",
        onInfoClick = {},
    )
}
