package se.torlenor.android.contactform.broker.ui

// Items carry no content type
fun <T> AutoCompleteItemType(items: List<T>): (Int) -> Any? = { index ->
    items[index]
    null
}
