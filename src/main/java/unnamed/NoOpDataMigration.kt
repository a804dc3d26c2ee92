/*
 * Implements DataMigrationOperation with a run() that does no work.
 */
package unnamed

import com.datadog.android.core.internal.persistence.file.advanced.DataMigrationOperation

internal class NoOpDataMigration : DataMigrationOperation {
    override fun run() {
        // no-op
    }
}
