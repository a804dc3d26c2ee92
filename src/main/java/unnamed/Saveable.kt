/*
 * Decides whether a given value, possibly null, can be saved.
 */
package unnamed

public interface Saveable {
  public fun canBeSaved(value: Any?): Boolean
}
