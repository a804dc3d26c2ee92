/*
 * Closeable connection that compiles SQL text into an androidx SQLiteStatement through prepare.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

interface SqlConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
}
