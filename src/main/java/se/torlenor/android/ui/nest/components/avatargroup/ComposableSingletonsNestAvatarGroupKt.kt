/*
 * Holds one composable lambda that stacks sample avatar groups and standalone avatars in a column.
 * Every painter comes from its own fallbackAvatarImagePainter() call. The lambda reads no shared
 * state, so it can run any number of times in any order. It only forwards fixed arguments to
 * NestAvatarGroup and NestAvatar.
 */
package se.torlenor.android.ui.nest.components.avatargroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter

internal object `ComposableSingletons$NestAvatarGroupKt` {
    // Preview content: avatar groups of five and of one, then a single avatar in every size.
    internal val `lambda$-1329395206`: @Composable () -> Unit = {
        Column {
            // Arguments are positional: modifier, painter list, then a count, which here matches
            // the list size of five.
            NestAvatarGroup(
                Modifier.padding(16.dp),
                listOf(
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                ),
                5,
            )
            NestAvatarGroup(
                Modifier.padding(16.dp),
                listOf(
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                    fallbackAvatarImagePainter(),
                ),
                5,
            )
            // Edge case of a group with a single painter and a count of one.
            NestAvatarGroup(
                Modifier.padding(16.dp),
                listOf(fallbackAvatarImagePainter()),
                1,
            )
            // Standalone avatars vary the size and the clickable flag; only the Large one is not
            // clickable.
            NestAvatar(fallbackAvatarImagePainter(), AvatarSize.XtraLarge, clickable = true)
            NestAvatar(fallbackAvatarImagePainter(), AvatarSize.Large, clickable = false)
            NestAvatar(fallbackAvatarImagePainter(), AvatarSize.Medium, clickable = true)
            NestAvatar(fallbackAvatarImagePainter(), AvatarSize.Small, clickable = true)
        }
    }
}
