/*
 * Single-method interface turning non-null data into a result, given optional image options.
 */
package unnamed

internal fun interface ResultMapper<T : Any, V> {
    fun map(data: T, imageOptions: ImageOptions?): V
}
