/*
 * Declares a property read through two receivers, offered both as a direct get and as a getter
 * object.
 */
package unnamed

public interface BiPropertyAccessor<in D : Any, in E : Any, out V : Any?> :
  KPropertyInfo<V>,
  BinaryFunction<D, E, V> {
  public fun get(
    receiver1: D,
    receiver2: E,
  ): V

  public val getter: Getter<D, E, V>

  public interface Getter<in D : Any, in E : Any, out V : Any?> :
    KPropertyInfo.Getter<V>,
    BinaryFunction<D, E, V>
}
