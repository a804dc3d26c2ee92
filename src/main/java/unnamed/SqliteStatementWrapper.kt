/*
 * Adapts an Android SQLiteStatement to SupportSqliteStatement. Each execute and simple-query
 * method passes straight through to the same statement that is given to BaseStatement, and returns
 * its row id, changed-row count or single value unchanged.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(delegate: SQLiteStatement) : BaseStatement(delegate), SupportSqliteStatement{
    private val statement = delegate

    override fun execute() {
        statement.execute()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun simpleQueryForLong(): Long {
        return statement.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return statement.simpleQueryForString()
    }
}
