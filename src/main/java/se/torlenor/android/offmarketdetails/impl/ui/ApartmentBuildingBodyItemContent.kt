/*
 * Renders one floor row of a lazy list for an apartment building. It looks up the floor by index
 * and works out whether that floor is expanded and whether it is the last one. It then hands
 * FloorSection a toggle callback and a navigation callback, both remembered across recompositions.
 * Expansion state lives in the shared expandedFloorLevels set, which the toggle action rewrites.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails
import se.torlenor.android.ui.nest.theme.NestTheme

class ApartmentBuildingBodyItemContent(
    private val items: List<OffMarketDetails.Floor>,
    private val details: OffMarketDetails.ApartmentBuilding,
    private val followedAddresses: Set<Int>,
    private val expandedFloorLevels: MutableState<Set<Int>>,
    private val onNavigateToApartment: (String, Int, Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val floor = items[index]
        val contains = expandedFloorLevels.value
            .contains(floor.level)
        val isLastFloor = index == details.floors.lastIndex
        // The key includes contains because ToggleFloorAction freezes the expanded flag it was
        // built with. Without that key, a stale action would keep adding, or keep removing, the
        // level.
        val onToggle = remember(expandedFloorLevels, contains, floor) {
            ToggleFloorAction(contains, floor, expandedFloorLevels)
        }
        val navigateToApartment = remember(onNavigateToApartment, floor, details) {
            NavigateToApartmentAction(onNavigateToApartment, floor, details)
        }
        FloorSection(
            floor = floor,
            isExpanded = contains,
            followedAddresses = followedAddresses,
            onToggle = onToggle,
            onNavigateToApartment = navigateToApartment,
            modifier = with(scope) { Modifier.animateItem() }
                .padding(bottom = if (isLastFloor) 0.dp else NestTheme.size.sectionSpacing),
        )
    }
}
