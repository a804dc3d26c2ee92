package unnamed

/** The upcoming tab's teaser promotion card; its text depends on whether the user is logged in. */
data class TeaserPromotion(val isLoggedIn: Boolean) : ResultListItem
