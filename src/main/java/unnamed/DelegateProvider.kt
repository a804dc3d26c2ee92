/*
 * Exposes a SupportSQLiteOpenHelper that implementers hand out through delegate.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface DelegateProvider {
    val delegate: SupportSQLiteOpenHelper
}
