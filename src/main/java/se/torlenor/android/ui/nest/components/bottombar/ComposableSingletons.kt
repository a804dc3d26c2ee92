/*
 * Defines two composable lambdas as values on nested objects, so each lambda is created once and
 * the same instance is reused by every caller. The first emits four bottom-bar tabs into a
 * RowScope. The second renders NestBottomNavigation and passes the first lambda to it as the tabs
 * content.
 */
package se.torlenor.android.ui.nest.components.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

/* ktlint-disable */
/* detekt-disable */
object ComposableSingletons {
    object NestBottomNavigationKt {
        /**
         * Three default tabs use icons taken from the theme, and the fourth tab shows initials.
         * Only the Photo tab has a badge. The Search and initials tabs are both passed selected =
         * true, and every onClick does nothing.
         */
        val `lambda-1`: @Composable RowScope.() -> Unit = {
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.searchIcon,
                text = "Search",
                selected = true,
                hasBadge = false,
                onClick = {},
            )
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.callIcon,
                text = "Call",
                selected = false,
                hasBadge = false,
                onClick = {},
            )
            NestBottomBarDefaultTab(
                icon = NestTheme.icons.photoIcon,
                text = "Photo",
                selected = false,
                hasBadge = true,
                onClick = {},
            )
            NestBottomBarInitialsTab(
                hasBadge = false,
                initials = "TH",
                selected = true,
                onClick = {},
            )
        }

        /**
         * The tabs argument refers to the property, so the same tab-row lambda instance is used
         * each time this lambda runs.
         */
        val `lambda-2`: @Composable () -> Unit = {
            NestBottomNavigation(
                tabs = `lambda-1`,
            )
        }
    }
}
