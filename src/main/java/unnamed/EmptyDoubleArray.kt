/*
 * A shared zero-length DoubleArray, visible to public inline code through @PublishedApi.
 */
package unnamed

@PublishedApi
internal val EMPTY: DoubleArray = DoubleArray(0)
