package se.torlenor.android.listingdetails.listing

/**
 * The quick action buttons shown under a listing's title, in the order of [items].
 */
data class ListingQuickActionsData(val items: List<QuickActionItem>) {

    sealed interface QuickActionItem

    data class WatchSoldPrice(val useNavDestination: Boolean) : QuickActionItem

    data object Floorplan : QuickActionItem

    data class ThreeD(val url: String) : QuickActionItem

    data object OpenMap : QuickActionItem

    data object Restyle : QuickActionItem

    data class Video(val url: String) : QuickActionItem

    /** isNew shows the "new" tag on the button. */
    data class SoldTimeline(val listingId: String, val isNew: Boolean) : QuickActionItem
}
