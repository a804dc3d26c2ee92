package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateRecord
import java.util.RandomAccess
import kotlinx.serialization.Serializable

/**
 * A [MutableList] backed by a [SnapshotStateList], so that its changes are tracked by snapshots.
 * The snapshot state records are those of the backing [state].
 */
@Serializable(NavBackStackSerializer::class)
class StateBackedList<T : StateElement>(
    val state: SnapshotStateList<T>,
) : SnapshotStateChain, MutableList<T> by state, RandomAccess {

    /**
     * The empty list is still a fresh snapshot list, so changes to it are tracked from the start.
     */
    constructor() : this(mutableStateListOf())

    /**
     * Creates a list holding the given [values].
     */
    constructor(vararg values: T) : this(
        mutableStateListOf(*values),
    )

    /**
     * Every state-record call goes to the backing list, so snapshot reads, writes and conflicts
     * are exactly those of state.
     */
    override val firstStateRecord: StateRecord
        get() = state.firstStateRecord

    override fun prependStateRecord(value: StateRecord) {
        state.prependStateRecord(value)
    }

    /**
     * A null result from the backing list means the concurrent changes could not be merged.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? =
        state.mergeRecords(previous, current, applied)
}
