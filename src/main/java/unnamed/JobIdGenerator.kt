package unnamed

import androidx.work.impl.WorkDatabase

/**
 * Generates ids for jobs scheduled with JobScheduler or AlarmManager.
 */
class JobIdGenerator(
    private val workDatabase: WorkDatabase
) {

    /**
     * Returns the next AlarmManager-based id.
     */
    fun nextAlarmManagerId(): Int = workDatabase.runInTransaction<Int> {
        peekAlarmManagerId()
    }

    /**
     * Returns the next JobScheduler-based id in the inclusive range [minInclusive]..[maxInclusive].
     * If the stored id lies outside that range, the ids start again at [minInclusive].
     */
    fun nextJobSchedulerIdWithRange(minInclusive: Int, maxInclusive: Int): Int =
        workDatabase.runInTransaction<Int> {
            // The stored id is read and, if needed, replaced within one transaction.
            clampJobSchedulerId(
                nextId = peekJobSchedulerId(),
                beginIdRange = minInclusive,
                endIdRange = maxInclusive
            )
        }

    /**
     * Obtains the next AlarmManager-based id.
     */
    private fun peekAlarmManagerId(): Int =
        nextId(workDatabase, "next_alarm_manager_id")

    /**
     * Keeps [nextId] if it lies in [beginIdRange]..[endIdRange]. Otherwise returns [beginIdRange]
     * and stores the id that follows it.
     */
    private fun clampJobSchedulerId(
        nextId: Int,
        beginIdRange: Int,
        endIdRange: Int
    ): Int {
        // Both bounds are inclusive.
        if (nextId in beginIdRange..endIdRange) {
            return nextId
        }

        // For example, with range 1000..2000 and a stored id of 2500, it returns 1000 and stores
        // 1001.
        storeId(workDatabase, "next_job_scheduler_id", beginIdRange + 1)
        return beginIdRange
    }

    /**
     * Obtains the next JobScheduler-based id.
     */
    private fun peekJobSchedulerId(): Int =
        nextId(workDatabase, "next_job_scheduler_id")
}
