package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * An exception that carries the [Snapshot] it relates to.
 */
class SnapshotConflictException internal constructor(
    val snapshot: Snapshot
) : Exception()
