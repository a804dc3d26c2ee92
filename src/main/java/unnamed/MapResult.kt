/*
 * Holds a map result: a total, sample and exact pin lists, and an optional exact-pins level, with
 * value equality over all four.
 */
package unnamed

/**
 * total defaults to 0 and exactPinsLevel to null, so callers need to pass only the two pin lists;
 * list equality compares elements in order.
 */
public class MapResult(
    public val total: Int = 0,
    public val samplePins: List<SamplePin>,
    public val exactPins: List<ExactPin>,
    public val exactPinsLevel: Int? = null,
) {
  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is MapResult) return false
    return total == other.total &&
        samplePins == other.samplePins &&
        exactPins == other.exactPins &&
        exactPinsLevel == other.exactPinsLevel
  }

  public override fun hashCode(): kotlin.Int {
    var result = total.hashCode()
    result = 31 * result + samplePins.hashCode()
    result = 31 * result + exactPins.hashCode()
    result = 31 * result + (exactPinsLevel?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "MapResult(total=$total, samplePins=$samplePins, exactPins=$exactPins, exactPinsLevel=$exactPinsLevel)"
}
