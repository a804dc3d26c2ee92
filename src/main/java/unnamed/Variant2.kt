/*
 * Holds one variant's value, payload and keys plus optional metadata, with equality and hashing
 * over all five fields.
 */
package unnamed

public class Variant2(
  public val value: String? = null,
  public val payload: Any? = null,
  public val expKey: String? = null,
  public val key: String? = null,
  public val metadata: Map<String, Any?>? = null,
) {
  /**
   * Only a Boolean under "default" counts; a null map, a missing key or any other type gives
   * false.
   */
  public fun isDefault(): Boolean = metadata?.get("default") as? Boolean ?: false

  /**
   * True only when all five fields are null; an empty metadata map still counts as non-empty.
   */
  public fun isEmpty(): Boolean =
    key == null && value == null && payload == null && expKey == null && metadata == null

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Variant2) return false

    if (value != other.value) return false
    if (payload != other.payload) return false
    if (expKey != other.expKey) return false
    if (key != other.key) return false
    if (metadata != other.metadata) return false

    return true
  }

  /**
   * Uses the same fields in the same order as equals, so equal variants get the same hash.
   */
  public override fun hashCode(): Int {
    var result = value?.hashCode() ?: 0
    result = 31 * result + (payload?.hashCode() ?: 0)
    result = 31 * result + (expKey?.hashCode() ?: 0)
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + (metadata?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints as Variant, not Variant2.
   */
  public override fun toString(): String =
    "Variant(" +
        "value=$value, " +
        "payload=$payload, " +
        "expKey=$expKey, " +
        "key=$key, " +
        "metadata=$metadata)"
}
