/*
 * Combines any number of values into one hash by hashing them as a list, so their order matters.
 */
package unnamed

object ListHasher {
    fun hashValues(vararg values: Any): Int = values.toList().hashCode()
}
