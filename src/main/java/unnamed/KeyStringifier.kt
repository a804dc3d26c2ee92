/*
 * Returns the toString form of any key, typed as Any.
 */
package unnamed

internal object KeyStringifier {

    public fun toKeyString(key: Any): Any {
        return key.toString()
    }
}
