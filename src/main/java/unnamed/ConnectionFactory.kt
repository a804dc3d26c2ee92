/*
 * Single-method factory yielding a ScopedStore<T>; as a fun interface, it can be written as a
 * lambda.
 */
package unnamed

public fun interface ConnectionFactory<T> {
  public fun createConnection() : ScopedStore<T>
}
