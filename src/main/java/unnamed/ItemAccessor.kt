package unnamed

/**
 * get returns a nullable item, so callers must handle an absent entry.
 */
public interface ItemAccessor {
  /**
   * @return the item at position `index`
   */
  public operator fun get(index: Int): IndexedItem?
}
