/*
 * Property info whose value is read with get, also exposing its delegate and getter.
 */
package unnamed

interface DelegatedValue<V> : KPropertyInfo<V>, era<V> {

    fun get(): V

    val delegate: Any
    val getter: Getter<V>

    interface Getter<V> : KPropertyInfo.Getter<V>, era<V>
}
