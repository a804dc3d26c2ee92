/*
 * Fixed avatar diameters in dp, from 112 down to 40, used by NestAvatar.
 */
package se.torlenor.android.ui.nest.components.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class AvatarSize(val size: Dp) {
    XtraLarge(112.dp),
    Large(80.dp),
    Medium(48.dp),
    Small(40.dp),
}
