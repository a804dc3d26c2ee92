/*
 * Callback interface whose default onConfigure does nothing, so implementers override it only when
 * needed.
 */
package unnamed
import androidx.sqlite.db.SupportSQLiteDatabase as Database

interface DatabaseCallback {
    public fun onConfigure(db: Database) {
    }
}
