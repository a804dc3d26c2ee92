/*
 * Groups a worker class name, its WorkerParameters and a Throwable into one value.
 */
package unnamed

import androidx.work.WorkerParameters

internal class WorkerFailure(
    val workerClassName: String,
    val workerParameters: WorkerParameters,
    val throwable: Throwable
)
