/*
 * A callback interface with three hooks, remembered, forgotten and abandoned, each supplied by
 * implementers.
 */
package unnamed

public interface RememberObserver {
  public fun onRemembered()

  public fun onForgotten()

  public fun onAbandoned()
}
