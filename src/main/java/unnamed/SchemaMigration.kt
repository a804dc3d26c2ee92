package unnamed
import androidx.sqlite.db.SupportSQLiteDatabase as Database

/**
 * Takes a database from startVersion to endVersion; migrate receives that database.
 */
abstract class SchemaMigration(val startVersion : Int, val endVersion : Int) {

    /**
     * Make changes to the database here
     */
    abstract fun migrate(db : Database)

}
