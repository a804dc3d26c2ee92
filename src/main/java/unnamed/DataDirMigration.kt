/*
 * Moves files from one data directory to another as a DataMigrationOperation, handing the move to
 * FileMover inside the retryWithDelay helper. A null source or target directory is logged as a
 * maintainer warning and the move is skipped. The two message objects supply that warning text as
 * lambdas.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.FileMover
import com.datadog.android.core.internal.persistence.file.advanced.DataMigrationOperation
import com.datadog.android.core.internal.utils.retryWithDelay
import java.io.File

internal class DataDirMigration(
    val fromDir: File?,
    val toDir: File?,
    val fileMover: FileMover,
    private val logger: InternalLogger,
    private val timeProvider: TimestampSource
) : DataMigrationOperation {
    override fun run() {
        if (fromDir == null) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                NullFromDirMessage
            )
            return
        }
        if (toDir == null) {
            logger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                NullToDirMessage
            )
            return
        }

        // Passes RETRY_COUNT (3) and RETRY_DELAY_NS (500,000,000 ns, which is 0.5 s) to the
        // helper, with time read through timeProvider. fromDir and toDir are non-null here because
        // of the early returns above.
        retryWithDelay(RETRY_COUNT, RETRY_DELAY_NS, logger, timeProvider) {
            fileMover.moveFiles(fromDir, toDir)
        }
    }

    // region Internal

    private object NullFromDirMessage : () -> String {
        override fun invoke(): String {
            return "Can't move data from a null directory"
        }
    }

    private object NullToDirMessage : () -> String {
        override fun invoke(): String {
            return "Can't move data to a null directory"
        }
    }

    companion object {

        private const val RETRY_DELAY_NS = 500000000L
        private const val RETRY_COUNT = 3
    }

    // endregion
}
