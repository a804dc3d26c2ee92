package se.torlenor.android.listingdetails.ui

// Reads the item at the index but assigns no content type.
internal class ListingItemContentType(private val items: List<Any?>): Function1<Int, Any?> {
    /**
     * The index must still be within items, since the lookup happens before null.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
