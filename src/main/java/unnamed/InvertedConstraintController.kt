/*
 * A WorkManager constraint controller that counts as satisfied when its tracker reports false, and
 * applies only to work specs where constraints.k() returns true.
 */
package unnamed

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.ConstraintController

class InvertedConstraintController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override val constraintId: Int = 9

    override fun isSatisfiedBy(value: Boolean): Boolean {
        return invert(value)
    }

    fun invert(value: Boolean): Boolean {
        return !value
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.k()
    }
}
