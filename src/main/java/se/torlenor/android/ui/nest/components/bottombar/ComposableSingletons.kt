package se.torlenor.android.ui.nest.components.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

/* ktlint-disable */
/* detekt-disable */
object ComposableSingletons {
    object NestBottomNavigationKt {
        /**
         * Shows the tab states side by side: selected, unselected, with a notification, and an
         * initials tab. Every onClick does nothing.
         */
        val `lambda-1`: @Composable RowScope.() -> Unit = {
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.searchIcon,
                title = "Search",
                isSelected = true,
                hasNotification = false,
                onClick = {},
            )
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.callIcon,
                title = "Call",
                isSelected = false,
                hasNotification = false,
                onClick = {},
            )
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.photoIcon,
                title = "Photo",
                isSelected = false,
                hasNotification = true,
                onClick = {},
            )
            NestBottomBarInitialsTab(
                hasNotification = false,
                initials = "TH",
                isSelected = true,
                onClick = {},
            )
        }

        /**
         * Passes the lambda-1 instance held by this object, so each run reuses that one tab row
         * instead of building a new lambda.
         */
        val `lambda-2`: @Composable () -> Unit = {
            NestBottomNavigation(
                content = `lambda-1`,
            )
        }
    }
}
