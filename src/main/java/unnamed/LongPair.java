/*
 * Holder for two long arrays; the references are stored as given, not copied.
 */
package unnamed;

public final class LongPair {
  public final long[] first;
  public final long[] second;

  public LongPair(long[] first, long[] second) {
    this.first = first;
    this.second = second;
  }

}
