/*
 * Lets implementers supply parent data, which is null unless they override it.
 */
package unnamed

interface ParentDataProvider {
    val parentData: Any?
        get() = null
}
