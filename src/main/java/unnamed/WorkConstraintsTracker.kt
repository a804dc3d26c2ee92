package unnamed

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import androidx.work.Constraints as Constraints2

/**
 * Each implementation handles one constraint. track reports its state as a Flow rather than as a
 * single check.
 */
internal interface WorkConstraintsTracker {
    /**
     * @param workSpec WorkSpec to check against
     * @return Whether the constraints of the WorkSpec include the one handled here.
     */
    fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @param workSpec The WorkSpec to check against
     * @return Whether this spec meets the constraint monitored by this tracker.
     */
    fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean

    /**
     * Tracks the state of this constraint for the given [constraints].
     */
    fun track(constraints: Constraints2): Flow<ConstraintsState>
}
