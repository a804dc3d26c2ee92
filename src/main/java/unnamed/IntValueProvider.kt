/*
 * A read-only contract exposing two Int properties, index and value.
 */
package unnamed

public interface IntValueProvider {
  public val index: Int
  public val value: Int
}
