/*
 * An Incomplete coroutine state that holds a NodeList and always reports isActive as false.
 */
package unnamed

import kotlinx.coroutines.NodeList
import kotlinx.coroutines.Incomplete

internal class ListHolder(override val list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false

    override fun toString(): String = super.toString()
}
