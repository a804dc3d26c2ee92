package se.torlenor.android.myhemnet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Modifier order matters. Clip comes before clickable so the ripple stays circular. Padding comes
 * after clickable, so the whole iconButtonSize area takes taps while the glyph is inset.
 */
@Composable
fun TopBarNotificationsButton(
    showBadge: Boolean,
    onClick: () -> Unit
) {
    Box {
        Icon(
            imageVector = Icons.Filled.NotificationsNone,
            contentDescription = null,
            modifier = Modifier
                .size(NestTheme.size.iconButtonSize)
                .clip(CircleShape)
                .clickable { onClick() }
                .padding(NestTheme.size.iconButtonPadding),
            tint = NestTheme.colors.icon.primary
        )

        // Small round badge drawn over the icon's corner
        if (showBadge) {
            // Declared after the icon so it draws on top of it. Padding before size insets the dot
            // from the TopEnd corner rather than enlarging it.
            Box(
                modifier = Modifier
                    .padding(NestTheme.size.badgePadding)
                    .size(NestTheme.size.badgeSize)
                    .clip(CircleShape)
                    .background(NestTheme.colors.background.notificationBadge)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Uses the same size, clip and modifier order as the notifications button, so both sit alike in
 * the top bar.
 */
@Composable
fun TopBarSettingsButton(
    onClick: () -> Unit,
) {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = null,
        modifier = Modifier
            .size(NestTheme.size.iconButtonSize)
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(NestTheme.size.iconButtonPadding),
        tint = NestTheme.colors.icon.primary
    )
}
