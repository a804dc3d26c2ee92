/*
 * Base for a collection of components of type `V`, registered under a class or a string key, whose
 * values live in a read-only list that iteration and `isEmpty` read directly. Subclasses supply
 * the registry, the list and string-keyed registration, while `ComponentKey` reads a single slot
 * by a fixed index.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry

abstract class TypedComponentMap<K : Any, V : Any> internal constructor() : Iterable<V> {
    abstract val typeRegistry: TypeRegistry<K, V>

    abstract val arrayMap: ReadOnlyList<V>

    val isEmpty: Boolean
        get() {
            return arrayMap.size == 0
        }

    final override operator fun iterator(): Iterator<V> {
        return arrayMap.iterator()
    }

    fun registerComponent(key: KClass<out K>, component: V) {
        // `!!` throws for classes without a qualified name, such as local or anonymous classes.
        val qualifiedName = key.qualifiedName!!
        registerComponent(qualifiedName, component)
    }

    abstract fun registerComponent(key: String, component: V)

    internal abstract class ComponentKey<K : Any, V : Any, T : V>(val index: Int) {
        fun get(componentMap: TypedComponentMap<K, V>): T? = componentMap.arrayMap[index] as T?
    }
}
