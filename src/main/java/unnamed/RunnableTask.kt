/*
 * Scheduler task that runs a wrapped Runnable; toString shows the Runnable's class, hex address,
 * submission time and task context.
 */
package unnamed

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: Boolean
) : SchedulerTask(submissionTime, taskContext) {
    override fun run() {
        block.run()
    }

    override fun toString(): String =
        "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, ${TaskContext.toDisplayString(taskContext)}]"
}
