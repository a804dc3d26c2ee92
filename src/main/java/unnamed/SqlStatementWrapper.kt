package unnamed

/**
 * Adapts a SupportSqliteStatement to the SqlStatement interface. Bind calls take zero-based
 * indexes and shift them to the statement's one-based ones, and a null argument binds NULL.
 * execute returns executeUpdateDelete's count as a Long.
 */
class SqlStatementWrapper(private val statement: SupportSqliteStatement) : SqlStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?): Unit {
        if (bytes == null) {
            // Index 0 binds parameter 1 of the statement.
            statement.bindNull(index + 1)
        } else {
            statement.bindBlob(index + 1, bytes)
        }
    }

    override fun bindLong(index: Int, long: Long?): Unit {
        if (long == null) {
            statement.bindNull(index + 1)
        } else {
            statement.bindLong(index + 1, long)
        }
    }

    override fun bindString(index: Int, string: String?): Unit {
        if (string == null) {
            statement.bindNull(index + 1)
        } else {
            statement.bindString(index + 1, string)
        }
    }

    override fun close() {
        statement.close()
    }

    override fun execute(): Long {
        return statement.executeUpdateDelete().toLong()
    }

    override fun <R> executeQuery(mapper: Transformer<in RowCursor, out TransactionResult<R>>): R {
        // Always throws, so this wrapper only runs statements through execute.
        throw UnsupportedOperationException()
    }
}
