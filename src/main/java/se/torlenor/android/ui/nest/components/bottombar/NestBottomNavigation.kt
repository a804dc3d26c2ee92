/*
 * Builds a themed Material 3 bottom navigation bar and two kinds of tab to place in it: an
 * icon-over-label tab and a circular initials tab. The bar picks its height from
 * relativeScreenSize and draws whatever tabs the caller emits into its RowScope slot. Both tab
 * kinds set the item indicator to transparent, so selection shows only through theme colors chosen
 * from the selected flag. Both use the private Badge dot, pinned to a top-end corner, when
 * hasBadge is true.
 */
package se.torlenor.android.ui.nest.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize

@Composable
fun NestBottomNavigation(
    modifier: Modifier = Modifier,
    tabs: @Composable RowScope.() -> Unit,
) {
    // The size class is read on every composition, so the height follows it when
    // relativeScreenSize returns a new value.
    val screenSize = relativeScreenSize()
    NavigationBar(
        // Larger screens get a taller bar
        modifier = modifier.then(
            when (screenSize) {
                // Medium adds a 100dp height and Large a 130dp height. Any other class appends an
                // empty Modifier, leaving NavigationBar's own height.
                SizeClass.Medium -> Modifier.height(100.dp)
                SizeClass.Large -> Modifier.height(130.dp)
                else -> Modifier
            }
        ),
        containerColor = NestTheme.colors.background.colorBackgroundContainerNavigation,
        contentColor = NestTheme.colors.icon.primary,
        content = { tabs() }
    )
}


/**
 * Each visual choice comes from the selected flag: selected gives the selected icon and text
 * colors, otherwise secondary and muted. The icon has a null contentDescription, and the label is
 * drawn as a Text in the icon slot.
 */
@Composable
fun RowScope.NestBottomBarDefaultTab(
    icon: Painter,
    text: String,
    selected: Boolean,
    hasBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val iconColor = if (selected) {
        NestTheme.colors.icon.selected
    } else {
        NestTheme.colors.icon.secondary
    }

    val textColor = if (selected) {
        NestTheme.colors.text.colorTextSelected
    } else {
        NestTheme.colors.text.muted
    }

    // The transparent indicator removes the shape Material draws behind a selected item, so the
    // colors above are the only sign of selection.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        colors = NavigationBarItemDefaults.colors(
            indicatorColor = Color.Transparent,
        ),
        icon = {
            Box(modifier = Modifier.heightIn(min = 48.dp)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This inner Box wraps only the icon, so a TopEnd badge lands on the icon's
                    // corner, not the label's.
                    Box {
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            tint = iconColor
                        )
                        if (hasBadge) {
                            Badge(modifier = Modifier.align(Alignment.TopEnd))
                        }
                    }

                    // Fixed 8dp gap between icon and label.
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = text,
                        color = textColor,
                        style = NestTheme.typography.label,
                        textAlign = TextAlign.Center
                    )
                }
            }
        },
        modifier = modifier,
    )
}

/**
 * Same selection and badge pattern as the default tab, but shows a 36dp filled circle with the
 * initials centered.
 */
@Composable
fun RowScope.NestBottomBarInitialsTab(
    selected: Boolean,
    initials: String,
    hasBadge: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        colors = NavigationBarItemDefaults.colors(
            indicatorColor = Color.Transparent,
        ),
        icon = {
            Box(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .padding(bottom = 8.dp)
            ) {
                // When selected, the selected text color is used as the circle's fill. Unselected
                // tabs use the neutral background.
                val backgroundColor = if (selected) {
                    NestTheme.colors.text.colorTextSelected
                } else {
                    NestTheme.colors.background.neutral
                }

                // The clip comes before the second background, so backgroundColor is painted only
                // inside the 36dp circle.
                Box(
                    modifier = Modifier
                        .background(color = Color.Transparent)
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(backgroundColor),
                    contentAlignment = Alignment.Center,
                ) {
                    // The initials use the primary text color whether or not the tab is selected;
                    // only the circle fill changes.
                    Text(
                        text = initials,
                        color = NestTheme.colors.text.primary,
                        style = NestTheme.typography.label,
                    )
                }
                // TopEnd follows layout direction, but absoluteOffset does not: it always moves
                // the dot 2dp left and 2dp down, toward the circle's curved edge.
                if (hasBadge) {
                    Badge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .absoluteOffset(x = (-2).dp, y = 2.dp)
                    )
                }
            }
        },
        modifier = modifier
    )
}

/**
 * A 6dp circle in the notification color. The caller's modifier comes first, so it carries the
 * alignment and offset.
 */
@Composable
private fun Badge(modifier : Modifier = Modifier) {
    Box(modifier
        .size(6.dp)
        .clip(CircleShape)
        .background(NestTheme.colors.background.notification)
    )
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        // One selected tab with a badge and one unselected tab without one cover both color
        // branches and both badge states of the initials tab.
        NestBottomNavigation(
            tabs = {
                NestBottomBarInitialsTab(
                    selected = true,
                    initials = "AB",
                    hasBadge = true,
                    onClick = {}
                )
                NestBottomBarInitialsTab(
                    selected = false,
                    initials = "CD",
                    hasBadge = false,
                    onClick = {}
                )
            }
        )
    }
}
