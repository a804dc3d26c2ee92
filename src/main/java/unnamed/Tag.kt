/*
 * Wraps a string and uses its type parameter only as a label; printing a Tag gives the raw string.
 */
package unnamed

class Tag<T>(val value: String) {

    override fun toString(): String {
        return value
    }
}
