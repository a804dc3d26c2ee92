package se.torlenor.android.ui.nest.components.avatargroup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import unnamed.NestApp

/**
 * NestAvatarGroup is a component that displays a group of overlapping avatars, and optionally a '+N' indicator for overflow.
 *
 * @param painters List of Painter objects to be displayed in the avatar group
 * @param count Total number of items in the group; above three, a '+N' badge shows the remainder
 * @param size Size of the avatars in the group
 *
 * Up to the first three painters are shown as avatars, each starting 30dp after the previous one.
 * If [count] is greater than three, a '+N' badge is placed after the third avatar.
 */
@Composable
fun NestAvatarGroup(
    modifier: Modifier,
    painters: List<Painter>,
    count: Int = painters.size,
    size: AvatarSize = AvatarSize.Small,
) {
    // Keep the group only as wide as its content, aligned to the start.
    ConstraintLayout(modifier = modifier.wrapContentWidth(Alignment.Start)) {
        // References exist for all four slots, even when fewer painters or no badge are drawn.
        val (avatar1, avatar2, avatar3, badge) = createRefs()
        // Each item starts 30dp after the previous item's start, so any item wider than 30dp is
        // overlapped by the next. Example: the second avatar starts at 30dp, the third at 60dp and
        // the badge at 90dp.
        val shortAvatarMargin = 30.dp
        // An empty list draws no avatars; the badge can still appear if count is above three.
        painters.firstOrNull()?.let {
            NestAvatar(
                img = it,
                size = size,
                modifier = Modifier
                    .constrainAs(avatar1) { FirstAvatarConstraint.constrain(this) },
                addBorder = true,
            )
        }

        // getOrNull skips slots the list does not reach instead of throwing.
        painters.getOrNull(1)?.let {
            NestAvatar(
                img = it,
                size = size,
                modifier = Modifier
                    .constrainAs(avatar2) {
                        SecondAvatarConstraint(avatar1, shortAvatarMargin).constrain(this)
                    },
                addBorder = true,
            )
        }

        painters.getOrNull(2)?.let {
            NestAvatar(
                img = it,
                size = size,
                modifier = Modifier
                    .constrainAs(avatar3) {
                        ThirdAvatarConstraint(avatar2, shortAvatarMargin).constrain(this)
                    },
                addBorder = true,
            )
        }

        // drawBehind runs in the draw phase, outside composition, so the theme colour is read here
        // and captured by the lambda.
        val cutoutColor = NestTheme.colors.background.surface

        // count may differ from painters.size. Only the remainder beyond three is shown: count 5
        // gives "+2", and count 3 or less shows no badge.
        if (count > 3) {
            // The badge takes the avatar size. Its fill is drawn behind the text with the stroke
            // around it. The padding keeps the label inside the stroke, and wrapContentSize
            // centres it in the circle.
            Text(
                text = "+${count - 3}",
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.label,
                modifier = Modifier
                    .size(size.size)
                    .drawBehind { CircleBorderDrawer(cutoutColor).drawCircle(this) }
                    .border(
                        width = NestTheme.size.borderWidth,
                        color = NestTheme.colors.border.default,
                        shape = CircleShape
                    )
                    .padding(NestTheme.size.borderWidth)
                    .constrainAs(badge) { OverflowBadgeConstraint(avatar3, shortAvatarMargin).constrain(this) }
                    .wrapContentSize(Alignment.Center)
            )
        }
    }
}

@ThemesPreview
@Composable
fun NestAvatarGroupPreview() {
    NestApp {
        NestAvatarGroup(Modifier, List(5) { fallbackAvatarImagePainter() }, 5)
    }
}
