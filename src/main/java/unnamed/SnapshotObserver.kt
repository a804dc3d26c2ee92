package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Contract to listen to changes made to the [Snapshot] and states inside
 */
internal interface SnapshotObserver {

    /**
     * Find observers of given [parent] snapshot.
     *
     * @param parent previous current snapshot
     * @param readonly if the snapshot to assign should be readonly
     * @return observers for the new snapshot, `null` by default
     */
    fun findObservers(parent: Snapshot, readonly: Boolean): SnapshotObservers? {
        // A null result attaches no observers to the new snapshot. All callbacks default to
        // no-ops, so implementers override only what they need.
        return null
    }

    /**
     * Callback for observing when states have changed.
     *
     * @param snapshot snapshot where states have changed in this observer
     * @param changed set of states have changed in this snapshot
     */
    fun onChanged(snapshot: Snapshot, changed: Set<Any>) {}

    /**
     * Callback for a nested snapshot being applied.
     *
     * @param snapshot the nested snapshot
     * @param parent the parent snapshot
     * @param observers observers of the nested snapshot
     */
    fun onNestedApply(snapshot: Snapshot, parent: Snapshot, observers: SnapshotObservers) {}

    /**
     * Callback for observing when an instance of [Snapshot] is disposed.
     */
    fun onDispose(snapshot: Snapshot) {}
}
