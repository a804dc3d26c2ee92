package unnamed

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.intentexplore.data.models.MatchTier

/** One listing that matches a search profile: its card, how well it matches, and the match's price bars. */
data class SearchProfileResultItem(
    val card: ListingCard,
    val tier: MatchTier,
    val bars: List<PriceBucket>,
)
