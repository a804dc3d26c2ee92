/*
 * Maps a list position to the key computed for the item there.
 */
package se.torlenor.android.search.impl.resultlist

class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }
}
