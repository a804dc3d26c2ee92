/*
 * Draws the bottom navigation bar with one tab per entry of availableTabs, in list order, and
 * reports taps as the tab's list index. For each tab it picks a test tag, icon, label and badge
 * flag by tab type. It then draws either an initials tab or a default tab. Selection is matched by
 * index, so selectedTab must use the same positions as availableTabs. A value outside that range,
 * such as -1, leaves no tab selected.
 */
package se.torlenor.android.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.main.MainActivityViewModel
import se.torlenor.android.ui.nest.components.bottombar.NestBottomBarDefaultTab
import se.torlenor.android.ui.nest.components.bottombar.NestBottomBarInitialsTab
import se.torlenor.android.ui.nest.components.bottombar.NestBottomNavigation

@Composable
fun MainNavigationBar(
    selectedTab: Int,
    availableTabs: List<MainActivityViewModel.Tab>,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    NestBottomNavigation(
        modifier = modifier
    ) {
        // index is the tab's position in availableTabs, not a fixed id. Reordering or dropping
        // tabs changes which index each tab reports.
        availableTabs.forEachIndexed { index, tab ->
            val selected = selectedTab == index
            // Only MyHome and MyTorlenor carry a badge flag, so other tabs never show one.
            val hasBadge = when (tab) {
                is MainActivityViewModel.Tab.MyHome -> tab.hasBadge
                is MainActivityViewModel.Tab.MyTorlenor -> tab.hasBadge
                else -> false
            }
            // Tags let UI tests find each tab. BrokerSearch and ResultList are matched by
            // equality, while MyHome and MyTorlenor are matched by type because they carry data.
            // None of these whens has an else, so a new tab type must be added to each.
            val id = when (tab) {
                MainActivityViewModel.Tab.BrokerSearch -> "BROKER_TAB_ID"
                is MainActivityViewModel.Tab.MyHome -> "MY_HOME_TAB_ID"
                MainActivityViewModel.Tab.ResultList -> "SEARCH_TAB_ID"
                is MainActivityViewModel.Tab.MyTorlenor -> "MY_TORLENOR_TAB_ID"
            }
            // Only resource ids are picked here; they are turned into a painter and a string only
            // in the default-tab branch.
            val icon = when (tab) {
                MainActivityViewModel.Tab.BrokerSearch -> MapPinDrawables.ic_nav_broker
                is MainActivityViewModel.Tab.MyTorlenor -> MapPinDrawables.ic_nav_my_torlenor
                is MainActivityViewModel.Tab.MyHome -> MapPinDrawables.ic_nav_my_home
                MainActivityViewModel.Tab.ResultList -> MapPinDrawables.ic_nav_search
            }
            // The MyTorlenor label is the logged-out text because it is only shown when there are no
            // initials.
            val label = when (tab) {
                MainActivityViewModel.Tab.BrokerSearch -> FilterStringResources.menu_navigation_search_broker
                is MainActivityViewModel.Tab.MyTorlenor -> FilterStringResources.menu_navigation_my_torlenor_logged_out
                is MainActivityViewModel.Tab.MyHome -> FilterStringResources.menu_navigation_my_home
                MainActivityViewModel.Tab.ResultList -> FilterStringResources.menu_navigation_search_results
            }
            // Captures this tab's index, so tapping the third tab calls onTabSelected(2).
            val onClick = { onTabSelected(index) }
            // The safe cast gives null for every tab except MyTorlenor, so only MyTorlenor can
            // take the initials branch.
            val initials = (tab as? MainActivityViewModel.Tab.MyTorlenor)?.initials

            // A MyTorlenor tab with initials shows them in place of the icon and label. Null
            // initials fall back to the default tab.
            if (initials != null) {
                NestBottomBarInitialsTab(
                    selected = selected,
                    initials = initials,
                    hasBadge = hasBadge,
                    onClick = onClick,
                    modifier = Modifier.testTag(id)
                )
            } else {
                // painterResource and stringResource resolve the ids chosen above during
                // composition.
                NestBottomBarDefaultTab(
                    icon = painterResource(icon),
                    text = stringResource(label),
                    selected = selected,
                    hasBadge = hasBadge,
                    onClick = onClick,
                    modifier = Modifier.testTag(id)
                )
            }
        }
    }
}
