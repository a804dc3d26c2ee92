/*
 * Adds an extension that runs the receiver's a(workQuery) result through dedup on the given
 * dispatcher.
 */
package unnamed

import androidx.work.impl.model.dedup
import kotlinx.coroutines.flow.Flow
import androidx.work.WorkQuery

internal fun androidx.work.impl.model.a.getDedupedWorkInfo(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    workQuery: WorkQuery,
): Flow<List<androidx.work.d>> {
    return a(workQuery).dedup(dispatcher)
}
