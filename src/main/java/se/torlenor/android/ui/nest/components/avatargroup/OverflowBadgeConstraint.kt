package se.torlenor.android.ui.nest.components.avatargroup

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Applies constraints for the overflow badge in [NestAvatarGroup].
 *
 * Anchors the badge to the vertical center and places its start [space]
 * after the start of the third avatar.
 *
 * @property previous The ConstrainedLayoutReference of the third avatar
 * @property space The horizontal offset from the avatar's start
 */
class OverflowBadgeConstraint(
    private val previous: ConstrainedLayoutReference,
    private val space: Dp
) {
    fun constrain(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The badge starts [space] after the third avatar's start, as the avatars do.
            start.linkTo(previous.start, space)
        }
    }
}
