/*
 * Keeps the bottom bar's selected tab and its visibility in step with the NavController.
 * addBottomNavDestinationListener registers a listener that passes each destination change to
 * updateDestinationState. updateDestinationState writes the matching tab, or null, into
 * destinationState. For composable destinations it also launches show or hide on the scaffold
 * state in coroutineScope. appState.isExploreTabEnabled is read again on every change, so the
 * mapping follows its current value.
 */
package se.torlenor.android.main

import android.os.Bundle
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.appdata.AppState
import se.torlenor.android.appdata.BottomNavigationData
import unnamed.BrokerSearchRoute
import unnamed.Explore
import unnamed.FollowHomeScreen
import unnamed.MyTorlenor
import unnamed.MyHomeDetail
import unnamed.MyHomeList
import unnamed.SearchObject

/**
 * Call this once per controller, because each call adds one more listener and the update would
 * then run more than once per change. NavController also calls a newly added listener right away
 * when a destination is already shown.
 */
internal fun addBottomNavDestinationListener(
    navController: NavHostController,
    appState: AppState,
    coroutineScope: CoroutineScope,
    destinationState: MutableState<BottomNavigationData.Destination?>,
    animatedValue: NavigationSuiteScaffoldState
) {
    navController.addOnDestinationChangedListener { controller, destination, arguments ->
        updateDestinationState(appState, coroutineScope, destinationState, animatedValue, controller, destination, arguments)
    }
}

// Maps the shown route to its bottom bar tab and runs or stops the animation for composable screens.
internal fun updateDestinationState(
    appState: AppState,
    coroutineScope: CoroutineScope,
    destinationState: MutableState<BottomNavigationData.Destination?>,
    animatedValue: NavigationSuiteScaffoldState,
    navController: NavController,
    navDestination: NavDestination,
    bundle: Bundle?
) {
    // The first matching route wins. MyTorlenor gets a tab only when explore is off; with explore on
    // it maps to null.
    destinationState.value = if (appState.isExploreTabEnabled) when {
        // Example: with explore on, a SearchObject route gives ExploreSearch, while with explore
        // off the same route gives Search.
        navDestination.hasRoute<Explore>() -> BottomNavigationData.Destination.Explore
        navDestination.hasRoute<SearchObject>() -> BottomNavigationData.Destination.ExploreSearch
        navDestination.hasRoute<BrokerSearchRoute>() -> BottomNavigationData.Destination.ExploreBroker
        // Three MyHome routes share one tab, so the tab stays selected on the detail and follow
        // screens.
        navDestination.hasRoute<MyHomeList>() ||
            navDestination.hasRoute<MyHomeDetail>() ||
            navDestination.hasRoute<FollowHomeScreen>() -> BottomNavigationData.Destination.ExploreMyHome
        else -> null
    } else when {
        navDestination.hasRoute<SearchObject>() -> BottomNavigationData.Destination.Search
        navDestination.hasRoute<BrokerSearchRoute>() -> BottomNavigationData.Destination.Broker
        navDestination.hasRoute<MyHomeList>() ||
            navDestination.hasRoute<MyHomeDetail>() ||
            navDestination.hasRoute<FollowHomeScreen>() -> BottomNavigationData.Destination.MyHome
        navDestination.hasRoute<MyTorlenor>() -> BottomNavigationData.Destination.MyTorlenor
        else -> null
    }

    // Only composable destinations change the bar's visibility. For other navigators, such as
    // dialogs, destinationState is still updated but the bar keeps its last state.
    if (navDestination.navigatorName == "composable") {
        if (destinationState.value != null) {
            // show and hide are suspend animations, so they are launched in coroutineScope and not
            // run inside the listener.
            coroutineScope.launch { animatedValue.show() }
        } else {
            coroutineScope.launch { animatedValue.hide() }
        }
    }
}
