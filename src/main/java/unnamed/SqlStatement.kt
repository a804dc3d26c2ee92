package unnamed

/**
 * Parameters are bound through SqlBinder; call close once the statement is no longer needed.
 */
interface SqlStatement : SqlBinder {
    fun execute(): Long

    /** Runs the query and turns its cursor into a result through [mapper]. */
    fun <R> executeQuery(mapper: (RowCursor) -> TransactionResult<R>): R
    fun close()
}
