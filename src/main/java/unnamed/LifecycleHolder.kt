/*
 * Satisfies LifecycleHolder2 by exposing the Lifecycle passed to its constructor.
 */
package unnamed

import androidx.lifecycle.Lifecycle

internal class LifecycleHolder(
    override val lifecycle: Lifecycle,
) : LifecycleHolder2
