/*
 * Holds a mutable nullable key and an untyped value, both null until set, beside an EntryList
 * store.
 */
package unnamed

class ValueHolder {
    var key: String? = null
    var value: Any? = null

    val store = EntryList()
}
