/*
 * Abstract contract for counting copies of a value and reporting whether it is shared.
 */
package unnamed

abstract class ReferenceCounted {

    abstract val shared: Boolean

    abstract fun addCopy()

    abstract fun removeCopy(): Boolean

}
