/*
 * Supplies a title string and a subtitle string for display.
 */
package unnamed

public interface DisplayLabels {
  public fun title(): String
  public fun subtitle(): String
}
