/*
 * Exposes the set of serial names that belong to an implementing type.
 */
package unnamed

public interface HasSerialNames {
  public val serialNames: Set<String>
}
