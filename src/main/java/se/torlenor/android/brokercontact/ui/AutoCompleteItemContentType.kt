package se.torlenor.android.brokercontact.ui

class AutoCompleteItemContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is used
        items[index]
        // Always null, so every row shares one content type. The lookup above still throws for an
        // index outside items.
        return null
    }
}
