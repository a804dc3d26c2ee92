/*
 * Reports a fixed state that is always visible and never animating.
 */
package unnamed

internal object AlwaysVisibleState : ViewAnimationState {
    override val isVisible: Boolean
        get() = true
    override val isAnimating: Boolean
        get() = false
}
