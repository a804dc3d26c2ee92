package unnamed;

/**
 * Builder for creating new instances of {@link IntSet}.
 *
 * @see IntSet
 */
public final class IntSetBuilder {
  public final IntFlagsBuilder bits;

  /** Constructs a new empty int set builder. */
  public IntSetBuilder() {
    bits = new IntFlagsBuilder();
  }

  /**
   * Adds the given {@code bit}.
   */
  public final IntSetBuilder addBit(int bit) {
    bits.add(bit);
    return this;
  }

  /**
   * Adds the given {@code bit} if {@code set} is true.
   */
  public final IntSetBuilder addBitIf(int bit, boolean set) {
    if (set) {
      bits.add(bit);
    }
    return this;
  }

  /**
   * Adds all values of {@code bits}.
   */
  public final IntSetBuilder addBits(int ...bits) {
    for (int i = 0; i < bits.length; i++) {
      this.bits.add(bits[i]); 
    }
    return this;
  }

  /**
   * Adds all bits of {@code set}.
   */
  public final IntSetBuilder addAllBits(IntSet set) {
    IntFlags setBits = set.getFlags();
    for (int i = 0; i < setBits.size(); i++) {
      bits.add(setBits.get(i));
    }
    return this;
  }

  /**
   * Builds an {@link IntSet} from the added bits.
   */
  public final IntSet build() {
    return new IntSet(bits.build(), null);
  }
}
