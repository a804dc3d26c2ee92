/*
 * create always returns null, never an actual NullTag instance.
 */
package unnamed

object EmptyFactory {
    fun create(): NullTag? = null
}
