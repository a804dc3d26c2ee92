/*
 * A contract for objects that can be told to invalidate themselves.
 */
package unnamed

interface Invalidatable {

    fun invalidate()
}
