/*
 * Maps a list position to its item's content type; an out-of-range position throws.
 */
package se.torlenor.android.search.impl.resultlist

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
