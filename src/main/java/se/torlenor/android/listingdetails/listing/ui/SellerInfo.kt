/*
 * Renders the seller statistics card on a listing page and the section that wraps it.
 * SellerInfoSection reads labels and click callbacks from SellerInfoSectionState and stacks three
 * things: the card, ValueAddedServicesSection and a divider. The public SellerInfo overload turns
 * a raw visit count into label text and then hands it to the private overload, which draws the
 * card. getVisitsDisplayString does the number formatting for that label. Two screenshot previews
 * cover the card alone and the whole section.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.StringResourceIds5
import unnamed.NestIcon
import unnamed.NestApp
import androidx.compose.ui.draw.clip

@Composable
fun SellerInfoSection(
    state: SellerInfoSectionState,
) {
    // Children stack vertically in the order they are declared, so the divider always closes the
    // section below the services block.
    Column(
        modifier = Modifier
    ) {
        // Applied first in the card's modifier chain, so the horizontal inset sits outside the
        // clipped, coloured background.
        val sellerInfoModifier = Modifier
            .padding(horizontal = NestTheme.size.contentPadding)

        // Passes the already-built label from state unchanged, so any count formatting has to
        // happen before the state is created.
        SellerInfo(
            modifier = sellerInfoModifier,
            text = state.visitsLabel,
            onClick = state.onSellerInfoClick,
        )

        ValueAddedServicesSection(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            onReadMoreAndUpgradeClick = state.onUpgradeReadMoreClick,
            onReadMoreTopListingClick = state.onTopListingReadMoreClick,
            showMaxBody = state.showMaxBody,
        )

        NestDivider(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
        )
    }
}

@Composable
private fun SellerInfo(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Clip comes before background, so the background is drawn with the small rounded shape;
    // swapping them would paint square corners.
    Column(
        modifier = modifier
            .clip(NestTheme.shape.shapes.small)
            .background(NestTheme.colors.surface.background)
            .fillMaxTorlenorContentWidth()
    ) {
        NestSectionHeading(
            modifier = Modifier
                .padding(start = NestTheme.size.contentPadding),
            text = stringResource(StringResourceIds5.sellers_page_title),
        )
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding),
            text = stringResource(StringResourceIds5.sellers_page_description),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.secondary,
        )

        // Centres the chart icon and the visits label on one row.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NestIcon(
                type = IconType.Chart,
                size = IconSize.Small,
                color = NestTheme.colors.icon.primary,
            )
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text,
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.primary,
            )
        }
        // Only the bottom and sides are padded, because the row above already supplies 16dp of
        // spacing.
        NestButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            label = stringResource(StringResourceIds5.sellers_page_button_label),
            variant = ButtonVariant.Secondary,
            onClick = { onClick() },
        )
    }
}

/**
 * Public entry point that takes a count instead of text and delegates drawing to the private
 * overload.
 */
@Composable
fun SellerInfo(
    modifier: Modifier = Modifier,
    visits: Int,
    onClick: () -> Unit,
) {
    // Only counts above zero show a number, e.g. 12345 gives "12 345" followed by the views label.
    // Zero and negative counts show the unavailable message instead, so the empty-string branch of
    // getVisitsDisplayString is never reached from here.
    val text = if (visits > 0) {
        "${getVisitsDisplayString(visits)} ${stringResource(StringResourceIds5.sellers_page_views)}"
    } else {
        stringResource(StringResourceIds5.sellers_page_view_unavailable)
    }
    SellerInfo(
        modifier = modifier,
        text = text,
        onClick = onClick
    )
}

// Formats the count with Swedish digit grouping; negative counts give an empty string
fun getVisitsDisplayString(visits: Int): String {
    return if (visits > -1) {
        // Because the locale is fixed, grouping is the same on every device whatever its language
        // setting; Int.MAX_VALUE prints as "2 147 483 647".
        String.format(Locale("sv", "SE"), "%,d", visits)
    } else {
        ""
    }
}

@ScreenshotTestPreview
@Composable
private fun SellerInfoPreview() {
    NestApp {
        // With visits = 1 the label reads "1" plus the views text, which exercises the formatted
        // branch.
        SellerInfo(
            modifier = Modifier
                .padding(vertical = NestTheme.size.contentPadding),
            visits = 1,
            onClick = {},
        )
    }
}

@ScreenshotTestPreview
@Composable
private fun SellerInfoSectionPreview() {
    NestApp {
        // Supplies a literal label string, which bypasses count formatting entirely.
        SellerInfoSection(
            state = SellerInfoSectionState(
                visitsLabel = "No stats available",
                onSellerInfoClick = {},
                onUpgradeReadMoreClick = {},
                onTopListingReadMoreClick = {},
                showIllustration = true,
                showMaxBody = true,
            ),
        )
    }
}
