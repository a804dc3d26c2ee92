/*
 * Declares a paged source that reports whether more pages exist and loads one from an offset.
 */
package unnamed

interface PagedSource {

    fun hasMore(): Boolean
    fun loadPage(currentOffset: Int?): List<PagedItem>?
}
