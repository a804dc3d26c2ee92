package se.torlenor.android.contactform.broker.ui

// Lazy list key of the item at the given index
fun <T> AutoCompleteItemKey(
    items: List<T>,
    key: (index: Int, item: T) -> Any
): (Int) -> Any = { index ->
    key(index, items[index])
}
