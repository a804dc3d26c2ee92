package unnamed

/**
 * Interface for objects that have a list of items.
 */
interface CountableVisibleList {
  /**
   * The interface enforces no ordering or bounds between these indexes and itemCount.
   */
  val visibleStart: Int

  val visibleEnd: Int

  val selectedIndex: Int

  /**
   * Whether any item is visible.
   */
  val hasVisibleItems: Boolean

  /**
   * The number of elements.
   */
  val itemCount: Int
}
