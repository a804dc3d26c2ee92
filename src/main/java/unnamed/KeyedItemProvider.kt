/*
 * Extends ItemProvider so implementers also expose a KeyIndexMap and a LazyGridSpanProvider.
 */
package unnamed

internal interface KeyedItemProvider : ItemProvider {
    val keyIndexMap: KeyIndexMap
    val spanProvider: LazyGridSpanProvider
}
