package unnamed

import androidx.work.impl.model.dedup

internal fun androidx.work.impl.model.a.getDedupedWorkInfo(
    dispatcher: kotlinx.coroutines.e,
    workQuery: WorkQuery,
): Flow<List<androidx.work.d>> {
    // Wraps the flow from a(workQuery) with dedup on the given dispatcher.
    return a(workQuery).dedup(dispatcher)
}
