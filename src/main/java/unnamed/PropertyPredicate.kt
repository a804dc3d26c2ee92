package unnamed

/**
 * Matches values whose property, read by [getter], equals [expectedValue].
 */
public class PropertyPredicate<T, E>(
  private val expectedValue: E,
  private val getter: (T) -> E,
) : ValuePredicate<T> {
  override fun test(value: T): Boolean {
    // Uses ==, so equals() on E decides the match, and two nulls match.
    return getter(value) == expectedValue
  }
}
