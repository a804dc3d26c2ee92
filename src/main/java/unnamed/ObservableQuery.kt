/*
 * Executable SQLDelight query that lets callers register and remove listeners that are told when
 * its results change.
 */
package unnamed

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.SqlCursor

abstract class ObservableQuery<out RowType : Any>(mapper: (SqlCursor) -> RowType) : ExecutableQuery<RowType>(mapper) {
    interface Listener {
        fun queryResultsChanged()
    }

    abstract fun addListener(listener: Listener)

    abstract fun removeListener(listener: Listener)
}
