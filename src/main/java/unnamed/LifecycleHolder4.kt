/*
 * Gives LifecycleHolder2 callers the fixed, possibly null Lifecycle passed at construction.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleHolder4(
    private val lifecycle: Lifecycle?,
) : LifecycleHolder2 {

    override fun getLifecycle(): Lifecycle? = lifecycle
}
