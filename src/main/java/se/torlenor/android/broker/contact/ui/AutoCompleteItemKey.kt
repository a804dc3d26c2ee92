package se.torlenor.android.broker.contact.ui

// Content type of an auto-complete item: the item is looked up but no content type is given.
internal class AutoCompleteItemKey(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index; the item is discarded and null
        // returned.
        items[index]
        return null
    }
}
