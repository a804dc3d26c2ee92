/*
 * Holds a mutable Float that may be null; clear resets it to null.
 */
package unnamed

public class NullableFloatHolder {
    public var value: Float? = null

    public fun clear() {
        value = null
    }
}
