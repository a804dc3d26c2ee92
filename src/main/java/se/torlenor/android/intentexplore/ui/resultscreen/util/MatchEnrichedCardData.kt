/*
 * Turns a search profile result item into listing card data by placing a label for its match tier
 * ahead of the card's own image labels. The base data comes from the item's card, and the tier
 * maps to a text label, or to null for BAD, which leaves the image labels as they were. Both
 * functions read string resources, so they must run inside a composition.
 */
package se.torlenor.android.intentexplore.ui.resultscreen.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.intentexplore.data.models.MatchTier
import se.torlenor.android.ui.components.listingcard.CardLabel
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.toListingCardData
import unnamed.SearchProfileResultItem
import se.torlenor.android.R.string as MatchTierStrings
@Composable
fun toEnrichedListingCardData(resultListItem: SearchProfileResultItem): ListingCardData {
    val base = resultListItem.card.toListingCardData()

    // Null only when the tier is BAD.
    val baseLabel = resultListItem.tier.toImageLabel()

    // The match query gives no match texts, so no text labels are added after the info labels.
    val matchLabels = emptyList<CardLabel.TextLabel>()

    return base.copy(
        imageLabels = if (baseLabel != null) {
            (listOf(baseLabel) + base.imageLabels).toPersistentList()
        } else {
            // With no tier label, the base list is kept unchanged.
            base.imageLabels
        },
        infoLabels = (base.infoLabels + matchLabels).toPersistentList()
    )
}


/**
 * Marked composable because stringResource reads resources from the current composition.
 */
@Composable
private fun MatchTier.toImageLabel(): CardLabel.TextLabel? = when (this) {
    MatchTier.PERFECT -> CardLabel.TextLabel(text = stringResource(MatchTierStrings.match_tier_perfect), type = CardLabel.TextLabel.Type.MATCH_TIER)
    MatchTier.GREAT -> CardLabel.TextLabel(text = stringResource(MatchTierStrings.match_tier_great), type = CardLabel.TextLabel.Type.MATCH_TIER)
    MatchTier.GOOD -> CardLabel.TextLabel(text = stringResource(MatchTierStrings.match_tier_good), type = CardLabel.TextLabel.Type.MATCH_TIER)
    MatchTier.OK -> CardLabel.TextLabel(text = stringResource(MatchTierStrings.match_tier_ok), type = CardLabel.TextLabel.Type.MATCH_TIER)
    // BAD gets no label, so those cards carry no tier label.
    MatchTier.BAD -> null
}
