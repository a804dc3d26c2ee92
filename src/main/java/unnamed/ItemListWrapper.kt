/*
 * Exposes the wrapped implementation's items as a property, calling items() on each read.
 */
package unnamed

class ItemListWrapper(val impl: ItemListImpl) {

    val items: List<AppBarSlots>
        get() = impl.items()
}
