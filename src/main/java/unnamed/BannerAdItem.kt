package unnamed

/** A banner ad placed among the search results, by its spec. */
data class BannerAdItem(val bannerAdSpec: BannerAdSpec) : ResultListItem
