/*
 * Returns null for any item, so every item shares one content type.
 */
package se.torlenor.android.search.impl.resultlist

object NullContentType: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
