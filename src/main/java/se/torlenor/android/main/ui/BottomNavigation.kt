/*
 * Draws the bottom navigation items from BottomNavigationData. NavigationItems orders the
 * available tabs by their index and emits one item per destination. The private
 * NavigationSuiteItem maps each destination to a test tag, an icon, a label and an optional badge,
 * and reports clicks back as the destination's index rather than its list position. The Material
 * item colors are all transparent, so the visible colors come from the theme values chosen per
 * item.
 */
package se.torlenor.android.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.NavigationItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.appdata.BottomNavigationData
import se.torlenor.android.appdata.BottomNavigationData.Destination.*
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R

/**
 * Renders the bottom navigation bar options
 * with selectable items.
 */
@Composable
fun NavigationItems(
    selectedTab: Int,
    data: BottomNavigationData,
    onClick: (Int) -> Unit
) {
    // All item colors are transparent; icon and label colors are set directly.
    val navigationItemsColors = remember {
        // Built once inside remember, so every item across recompositions shares this single color
        // instance.
        NavigationItemColors(
            selectedIconColor = Color.Transparent,
            selectedTextColor = Color.Transparent,
            selectedIndicatorColor = Color.Transparent,
            unselectedIconColor = Color.Transparent,
            unselectedTextColor = Color.Transparent,
            disabledIconColor = Color.Transparent,
            disabledTextColor = Color.Transparent
        )
    }

    // Sorting makes the on-screen order follow Destination.index rather than the list order; tabs
    // with indices 2, 0, 1 render as 0, 1, 2.
    data.availableTabs
        .sortedWith { nav1, nav2 -> compareValues(nav1.index, nav2.index) }
        .forEach {
            // IntrinsicSize.Min keeps each item only as wide as its content needs instead of
            // stretching it.
            NavigationSuiteItem(
                selectedTab = selectedTab,
                destination = it,
                data = data,
                colors = navigationItemsColors,
                onClick = onClick,
                modifier = Modifier.width(IntrinsicSize.Min)
            )
        }
}

@Composable
private fun NavigationSuiteItem(
    selectedTab: Int,
    destination: BottomNavigationData.Destination,
    data: BottomNavigationData,
    colors: NavigationItemColors,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // selectedTab is compared with the destination's index, not its position in the row; if no
    // destination has that index, no item is highlighted.
    val isSelected = selectedTab == destination.index
    // Each Explore variant shares its base destination's tag, so a test looking up SEARCH_TAB_ID
    // finds whichever search tab is shown. With no else branch, this exhaustive when forces a new
    // Destination to be handled here.
    val testTag = when (destination) {
        Search -> "SEARCH_TAB_ID"
        ExploreSearch -> "SEARCH_TAB_ID"
        Broker -> "BROKER_TAB_ID"
        ExploreBroker -> "BROKER_TAB_ID"
        Explore -> "EXPLORE_TAB_ID"
        MyHome -> "MY_HOME_TAB_ID"
        ExploreMyHome -> "MY_HOME_TAB_ID"
        MyTorlenor -> "MY_TORLENOR_TAB_ID"
    }
    // Selected items use the filled icon variant. Each Explore variant shares its base
    // destination's icon.
    val icon = when (destination) {
        Broker, ExploreBroker -> if (isSelected) IconType.SignpostFilled else IconType.Signpost
        Explore -> if (isSelected) IconType.CompassFilled else IconType.Compass
        MyHome, ExploreMyHome -> if (isSelected) IconType.HouseFilled else IconType.House
        MyTorlenor -> if (isSelected) IconType.PersonFilled else IconType.Person
        Search, ExploreSearch -> if (isSelected) IconType.MagnifyingGlassFilled else IconType.MagnifyingGlass
    }
    // Explore variants reuse the base destination's string resource, so both read the same.
    val labelResId = when (destination) {
        Broker -> R.string.menu_navigation_search_broker
        Explore -> R.string.menu_navigation_explore
        MyHome -> R.string.menu_navigation_my_home
        // The MyTorlenor label changes with the login state. The icon does not.
        MyTorlenor ->
            if (data.isLoggedIn) {
                R.string.menu_navigation_my_torlenor
            } else {
                R.string.menu_navigation_my_torlenor_logged_out
            }
        Search -> R.string.menu_navigation_search_results
        ExploreMyHome -> R.string.menu_navigation_my_home
        ExploreBroker -> R.string.menu_navigation_search_broker
        ExploreSearch -> R.string.menu_navigation_search_results
    }
    // Only MyHome and MyTorlenor can show a badge. ExploreMyHome never shows one, even when
    // myHomeHasBadge is true.
    val showBadge = when (destination) {
        MyHome -> data.myHomeHasBadge
        MyTorlenor -> data.myTorlenorHasBadge
        else -> false
    }
    // One color serves both the icon and the label, so they always change together on selection.
    val selectedColor = if (isSelected) {
        NestTheme.colors.icon.colorIconSelected
    } else {
        NestTheme.colors.icon.colorIconSecondary
    }
    // The click lambda captures destination.index, so onClick receives the same value that
    // selectedTab is compared against.
    NavigationSuiteItem(
        selected = selectedTab == destination.index,
        onClick = { onClick(destination.index) },
        icon = {
            NestIcon(
                type = icon,
                color = selectedColor
            )
        },
        label = {
            Text(
                text = stringResource(labelResId),
                textAlign = TextAlign.Center,
                style = NestTheme.typography.labelSmall,
                color = selectedColor
            )
        },
        colors = colors,
        badge = if (showBadge) {
            {
                // Small round badge dot
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(shape = CircleShape)
                        .background(color = NestTheme.colors.background.colorBackgroundBadge)
                )
            }
        } else {
            // Passing null gives the item no badge content at all, rather than an empty badge.
            null
        },
        modifier = modifier.testTag(testTag)
    )
}

/**
 * The preview selects the tab with index 0 and sets both badge flags and the logged-in state, so
 * it shows badges on MyHome and MyTorlenor if those tabs are available, along with the logged-in
 * MyTorlenor label.
 */
@ScreenshotTestPreview
@Composable
fun NavigationItemsPreview() {
    NestApp {
        Row {
            NavigationItems(
                selectedTab = 0,
                data = BottomNavigationData(
                    myHomeHasBadge = true,
                    myTorlenorHasBadge = true,
                    isLoggedIn = true
                ),
                onClick = {}
            )
        }
    }
}
