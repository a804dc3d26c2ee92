/*
 * Two sealed object states; toString gives the simple class name, and hashCode hashes that name.
 */
package unnamed

public sealed class SingletonObject {
    public object Idle : SingletonObject()

    public object Busy : SingletonObject()

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = this::class.simpleName!!
}
