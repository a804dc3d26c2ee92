package se.torlenor.android.ui.nest.components.avatargroup

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Applies constraints for the first (leftmost) avatar in [NestAvatarGroup].
 *
 * Anchors the avatar to the vertical center and start edge of its parent.
 * This serves as the starting point for the avatar chain.
 */
object FirstAvatarConstraint {
    /**
     * Applies constraints for the first avatar in the group.
     *
     * Anchors the avatar to the vertical center and start edge of its parent.
     * This serves as the starting point for the avatar chain.
     *
     * @param scope The ConstrainScope providing access to constraint anchors
     */
    fun constrain(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the parent centres the avatar vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
