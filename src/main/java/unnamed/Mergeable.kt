/*
 * A base for self-typed values that can be merged or intersected with another.
 */
package unnamed
import kotlin.reflect.KClass as ReflectClass

abstract class Mergeable<T : Mergeable<out T>>
{
    abstract fun merge(otherObject: T): T

    abstract fun intersect(otherObject: T): T

    abstract val flow: ReflectClass<out T>
}
