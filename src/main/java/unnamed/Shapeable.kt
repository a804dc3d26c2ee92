/*
 * Single-method contract that receives an OutlineProvider through shape.
 */
package unnamed

public interface Shapeable {
  public fun shape(value: OutlineProvider)
}
