/*
 * Starts and stops work by posting each request to the task executor's task thread for the
 * processor; callers return without waiting.
 */
package unnamed

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.utils.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.WorkLauncher

internal class WorkTaskLauncher(
    private val processor: Processor,
    private val taskExecutor: TaskExecutor
) : WorkLauncher {
    override fun startWork(workSpecId: IdHolder, runtimeExtras: WorkerParameters.RuntimeExtras?) {
        taskExecutor.executeOnTaskThread {
            processor.startWork(workSpecId, runtimeExtras)
        }
    }

    override fun stopWork(workSpecId: IdHolder, reason: Int) {
        // Stopping wraps the processor, id and reason in StopWorkRunnable instead of calling the
        // processor inline.
        taskExecutor.executeOnTaskThread(StopWorkRunnable(processor, workSpecId, false, reason))
    }
}
