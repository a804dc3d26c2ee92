/*
 * Defines a WorkManager log tag and the suffixes of SQLite's companion files: rollback journal,
 * shared memory and write-ahead log.
 */
package unnamed

import androidx.work.Logger

internal val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")
internal val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
