/*
 * Operator-based string store; get and remove return nullable String values.
 */
package unnamed

public interface KeyValueStore {
  public abstract operator fun get(key: String): String?

  public abstract operator fun set(key: String, `value`: String): Unit

  public abstract fun remove(key: String): String?
}
