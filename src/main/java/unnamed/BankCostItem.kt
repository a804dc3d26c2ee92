/*
 * Holds one key string paired with one value string as an immutable data class with value-based
 * equality.
 */
package unnamed

data class BankCostItem(
  val key: String,
  val value: String
)
