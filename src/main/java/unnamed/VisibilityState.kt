/*
 * An OverlayHandle with fixed answers. Visibility and persistence come from the constructor flags,
 * and show, dismiss and onDispose do nothing.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority

class VisibilityState(
    private val visible: Boolean = true,
    private val persistent: Boolean = true,
) : OverlayHandle {
    /**
     * Starts at false, and nothing here changes it.
     */
    override val transition: MutableTransitionState<Boolean> =
        MutableTransitionState(false)

    override suspend fun show(mutatePriority: MutatePriority) {}

    override fun dismiss() {}

    override fun onDispose() {}

    override fun isVisible(): Boolean = visible

    override fun isPersistent(): Boolean = persistent
}
