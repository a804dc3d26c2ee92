package se.torlenor.android.resultlist.ui.soldoverview

/**
 * Content type of an overview box grid item; every item has the null content type.
 */
class OverviewBoxLayoutItemsIndexed3(
    private val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Indexing first makes an out-of-range index throw before null is returned.
        items[index]
        return null
    }
}
