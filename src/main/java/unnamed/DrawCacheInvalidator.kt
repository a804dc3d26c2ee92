/*
 * Extends MeasureDrawable with one operation that invalidates the draw cache.
 */
package unnamed

interface DrawCacheInvalidator : MeasureDrawable {
    fun invalidateDrawCache()
}
