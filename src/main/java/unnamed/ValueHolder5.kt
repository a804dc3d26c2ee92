/*
 * Implements Lazy with a value supplied up front, so it always reports itself as initialized.
 */
package unnamed

import java.io.Serializable

class ValueHolder5<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
