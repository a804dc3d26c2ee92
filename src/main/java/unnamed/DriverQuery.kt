/*
 * Binds one SQL statement to a DatabaseDriver. Listeners register under every key in queryKeys,
 * and execute runs the query text under identifier with 0 and null as the last two arguments,
 * letting mapper turn the cursor into the result.
 */
package unnamed

public class DriverQuery<RowType : Any>(
  public val identifier: Int,
  public val queryKeys: Array<String>,
  private val driver: DatabaseDriver,
  private val fileName: String,
  private val label: String,
  private val query: String,
  mapper: Transformer<RowCursor, RowType>,
) : ObservableQuery<RowType>(mapper) {
  override fun addListener(listener: Listener) {
    driver.addListener(*queryKeys, listener = listener)
  }
  override fun removeListener(listener: Listener) {
    driver.removeListener(*queryKeys, listener = listener)
  }

  public override fun toString(): String = "$fileName:$label"

  override fun <R : Any?> execute(mapper: Transformer<RowCursor, AsyncState<R>>): AsyncState<R> {
    return driver.executeQuery(identifier, query, mapper, 0, null)
  }

}
