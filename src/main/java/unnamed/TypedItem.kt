/*
 * Extends Item with selection state, enabled state and an item type.
 */
package unnamed

public interface TypedItem : Item {
  public val isSelected: Boolean

  public val isEnabled: Boolean

  public val type: ItemType
}
