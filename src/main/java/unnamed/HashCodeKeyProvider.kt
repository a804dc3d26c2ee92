/*
 * Labels an item with its hashCode as decimal text, so equal hashes give equal labels.
 */
package unnamed

class HashCodeKeyProvider<T : Any> : LabelProvider<T> {

    override fun getLabel(item: T): String {
        return item.hashCode().toString()
    }
}
