/*
 * Contract to create a schema and migrate it from oldVersion to newVersion, each returning T.
 */
package unnamed

internal interface DatabaseSchema<T : TransactionResult<Unit>> {
  fun create(driver: Payload): T
  fun migrate(driver: Payload, oldVersion: Long, newVersion: Long, vararg callbacks: TimedHandler): T
  val version: Long
}
