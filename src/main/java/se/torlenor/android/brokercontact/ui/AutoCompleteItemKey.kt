/*
 * Builds a lazy-list key from each index by passing the index and its item to key.
 */
package se.torlenor.android.brokercontact.ui

class AutoCompleteItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
