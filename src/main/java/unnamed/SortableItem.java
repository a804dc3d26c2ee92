package unnamed;

/**
 * Ranked entry ordered by an integer sort key, carrying flagged and hidden flags and a payload
 * whose descriptor is read on demand.
 */
public final class SortableItem implements RankedEntry {
  public boolean flagged;
  public boolean hidden;
  public ItemPayload payload;
  public int sortKey;

  @Override
  public final int compareTo(Object obj) {
    // Sort keys 3 and 7 give -4, so this item sorts first. Comparing with an object that is not a
    // SortableItem throws ClassCastException.
    return sortKey - ((SortableItem) obj).sortKey;
  }

  @Override
  public final int getSortKey() {
    return sortKey;
  }

  @Override 
  public final ItemPayload getPayload() {
    return payload;
  }

  @Override 
  public final PayloadDescriptor getPayloadDescriptor() {
    return payload.getDescriptor();
  }

  @Override 
  public final boolean isFlagged() {
    return flagged;
  }

  @Override 
  public final boolean isHidden() {
    return hidden;
  }
}
