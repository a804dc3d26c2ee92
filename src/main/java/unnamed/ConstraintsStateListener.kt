/*
 * Declares a callback that receives a WorkSpec with its new ConstraintsState.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec

interface ConstraintsStateListener {
	fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState)
}
