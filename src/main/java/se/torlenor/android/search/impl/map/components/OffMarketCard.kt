/*
 * Draws a clickable card for an address that is not on the market: a fixed-height street view area
 * with a tag laid over its top-start corner, then the address with its housing type, then an
 * optional valuation and living area. The public composable sends uiState.streetViewCoverage to
 * the image section and uiState.card to both text sections, which sit together in one padded
 * column. The image is keyed by the coverage's sharedElementKey and the address block by a key
 * built from normalizedAddress, so each can be matched to an element with the same key elsewhere.
 * A themed preview renders the card from sample data.
 */
package se.torlenor.android.search.impl.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.sharedBoundsModifier
import se.torlenor.android.ui.utils.sharedElementModifier
import se.torlenor.android.R
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.OffMarketCard
import unnamed.OffMarketCardModel
import unnamed.OffMarketCardUiState
import unnamed.StreetViewCoverage
import unnamed.getIconAndTint
import unnamed.offMarketCacheKey

/**
 * The image area always has this height, whatever the coverage draws or whether it draws anything.
 */
private val STREET_VIEW_HEIGHT: Dp = 160.dp

/**
 * Card for an off-market address: a street view image with a "not on market" tag on top,
 * followed by location and property details.
 */
@Composable
fun OffMarketCard(
    modifier: Modifier = Modifier,
    uiState: OffMarketCardUiState,
    onClick: () -> Unit,
) {
    val shape = NestTheme.shape.roundedCorners.large
    // Clip comes before background and clickable so that the card colour and the press indication
    // both follow the rounded shape; mergeDescendants makes accessibility read all the texts
    // inside as a single button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(NestTheme.colors.background.card)
            .semantics(mergeDescendants = true) {}
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The image spans the full width with no padding; only the text column below is inset.
        StreetViewSection(streetViewCoverage = uiState.streetViewCoverage)

        Column(
            modifier = Modifier.padding(NestTheme.size.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            LocationInfo(card = uiState.card)
            PropertyInfo(card = uiState.card)
        }
    }
}

// ─── Image section ───────────────────────────────────────────────────────────

@Composable
private fun StreetViewSection(streetViewCoverage: StreetViewCoverage?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(STREET_VIEW_HEIGHT),
        contentAlignment = Alignment.TopStart,
    ) {
        // In inspection mode (previews) only the placeholder is shown
        if (LocalInspectionMode.current) {
            StreetViewPlaceholder()
        } else {
            // Only the Image variant supplies a key here; any other coverage, or null, gives null,
            // and the plain Modifier is used, so no shared element is registered. The preview's
            // ImagePending carries a key, but this cast does not read it.
            val sharedElementKey = (streetViewCoverage as? StreetViewCoverage.Image)?.sharedElementKey
            OffMarketStreetView(
                streetViewCoverage,
                Modifier
                    .fillMaxSize()
                    .then(
                        if (sharedElementKey != null) {
                            Modifier.sharedElementModifier(
                                key = sharedElementKey,
                            )
                        } else {
                            Modifier
                        },
                    ),
            )
        }

        // The tag is declared after the image inside the Box, so it is drawn on top of it;
        // TopStart alignment plus medium padding keeps it inset from the corner.
        NestDisplayTag(
            NestDisplayTagParams(
                label = stringResource(R.string.off_market_not_on_market),
                style = NestDisplayTagParams.TagStyle.IMAGE,
            ),
            modifier = Modifier
                .padding(NestTheme.size.medium)
                .align(Alignment.TopStart),
        )
    }
}

// ─── Location info (address + housing type) ──────────────────────────────────

@Composable
private fun LocationInfo(card: OffMarketCard) {
    Column(
        modifier = Modifier
            .sharedBoundsModifier(offMarketCacheKey(card.normalizedAddress)),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = card.streetAddress,
            style = NestTheme.typography.titleSmall,
            color = NestTheme.colors.text.primary,
        )
        // The housing form group yields both the icon type and its tint as a pair, so the two
        // always match the same group.
        val (housingFormIcon, housingFormIconTint) = card.housingFormGroup.getIconAndTint()
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = NestTheme.size.small)) {
            NestIcon(type = housingFormIcon, size = IconSize.Small, color = housingFormIconTint)
            Text(
                text = card.locationDescription,
                modifier = Modifier.padding(start = NestTheme.size.small),
                style = NestTheme.typography.bodySmall,
                color = NestTheme.colors.text.secondary,
            )
        }
    }
}

// ─── Property info (valuation + living area) ─────────────────────────────────

@Composable
private fun PropertyInfo(card: OffMarketCard) {
    // Each line is left out entirely when its value is null, leaving no gap; the valuation gets xs
    // top padding and the living area gets small.
    card.valuationRange?.let {
        Text(
            modifier = Modifier.padding(top = NestTheme.size.xs),
            text = it,
            style = NestTheme.typography.titleSmall,
            color = NestTheme.colors.text.primary,
        )
    }
    card.livingArea?.let {
        Text(
            modifier = Modifier.padding(top = NestTheme.size.small),
            text = it,
            style = NestTheme.typography.bodySmall,
            color = NestTheme.colors.text.secondary,
        )
    }
}

// ─── Preview ─────────────────────────────────────────────────────────────────

@ThemesPreview
@Composable
private fun OffMarketCardPreview() {
    NestApp {
        val cardState = OffMarketCardUiState(
            card = OffMarketCardModel.SAMPLE,
            streetViewCoverage = StreetViewCoverage.ImagePending(sharedElementKey = "56951653"),
        )

        // Because previews run in inspection mode, this shows the placeholder whatever coverage is
        // set; the 180dp width shows the card at a narrow size.
        OffMarketCard(
            modifier = Modifier.width(180.dp),
            uiState = cardState,
            onClick = {},
        )
    }
}
