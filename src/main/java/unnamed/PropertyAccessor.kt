/*
 * Property read from a T receiver, through get or as a function (T) -> V.
 */
package unnamed

interface PropertyAccessor<in T, out V>: KPropertyInfo<V>, (T) -> V {
    fun get(receiver: T): V
    override val getter: Getter<T, V>

    interface Getter<in T, out V> : KPropertyInfo.Getter<V>, (T) -> V
}
