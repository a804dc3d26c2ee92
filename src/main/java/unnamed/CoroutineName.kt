/*
 * Names a coroutine by keeping a string as a context element under the companion key; two
 * instances are equal and hash alike whenever their names match.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class CoroutineName(
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    public companion object Key : CoroutineContext.Key<CoroutineName>

    override fun equals(other: Any?): Boolean = other is CoroutineName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CoroutineName($name)"
}
