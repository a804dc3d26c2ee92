/*
 * Runs a block with StrictMode disk reads allowed on the calling thread, restoring the earlier
 * policy even if the block throws.
 */
package unnamed

import android.os.StrictMode

inline fun <T> withDiskReadsAllowed(operation: () -> T): T {
    val previousPolicy = StrictMode.allowThreadDiskReads()
    return try {
        operation()
    } finally {
        StrictMode.setThreadPolicy(previousPolicy)
    }
}
