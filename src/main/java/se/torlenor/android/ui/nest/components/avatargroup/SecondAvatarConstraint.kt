package se.torlenor.android.ui.nest.components.avatargroup

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Applies constraints for the second avatar in [NestAvatarGroup].
 *
 * Anchors the avatar to the vertical center and places its start [space]
 * after the start of the first avatar.
 *
 * @property previous The ConstrainedLayoutReference of the first avatar
 * @property space The horizontal offset from the previous avatar's start
 */
class SecondAvatarConstraint(
    private val previous: ConstrainedLayoutReference,
    private val space: Dp
) {
    fun constrain(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Linking to the previous start rather than its end keeps the spacing fixed whatever
            // the avatar width.
            start.linkTo(previous.start, space)
        }
    }
}
