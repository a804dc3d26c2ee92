/*
 * Base for types that render themselves as debug text; linePrefix defaults to two spaces.
 */
package unnamed

public abstract class DebugPrintable() {
  public abstract fun toDebugString(linePrefix: String = "  "): String
}
