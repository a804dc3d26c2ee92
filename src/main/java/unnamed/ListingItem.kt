package unnamed

/**
 * An item that a listing list shows and tells apart by its id (listing cards and sold cards).
 */
interface ListingItem {
    val id: String
}
