package unnamed

/**
 * Define the animation and visibility state of views.
 */
internal interface ViewAnimationState {

    /**
     * Get visibility of the views, where `true` means the views are visible.
     *
     * @return visibility
     */
    val isVisible: Boolean

    /**
     * Check if the views are currently animating.
     *
     * @return true if view is animating
     */
    val isAnimating: Boolean
}
