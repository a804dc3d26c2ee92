/*
 * Carries an anchor state and an integer offset for the start of a swipe.
 */
package unnamed

data class SwipeStartProps(
    val anchorState: Any,
    val offset: Int,
)
