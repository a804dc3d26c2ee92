/*
 * Looks up strings and class names by integer index, and flags local class names.
 */
package unnamed

public interface StringTable {
  public fun getQualifiedClassName(index: Int): String

  public fun getString(index: Int): String

  public fun isLocalClassName(index: Int): Boolean
}
