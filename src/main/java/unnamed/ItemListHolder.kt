/*
 * Wraps a mutable HolderItem list, starting with capacity for one.
 */
package unnamed

class ItemListHolder {
  val items: MutableList<HolderItem> = ArrayList(1)
}
