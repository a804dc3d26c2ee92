/*
 * Holds a millisecond count and an optional callback that takes a database driver.
 */
package unnamed
import app.cash.sqldelight.db.SqlDriver as DatabaseDriver

public class TimedHandler {
    public var millis: Long = 0L
    public var handler: Function1<DatabaseDriver, Unit>? = null
}
