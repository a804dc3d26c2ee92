/*
 * Returns a Provider whose lambda builds a new SQL-backed normalized cache over a RecordDatabase.
 */
package unnamed

import com.apollographql.cache.normalized.sql.SqlNormalizedCache
import com.apollographql.cache.normalized.sql.internal.RecordDatabase

fun createSqlCacheFactory(context: Payload, fileName: String?): Provider {
    return Provider { SqlNormalizedCache(RecordDatabase(context, fileName)) }
}
