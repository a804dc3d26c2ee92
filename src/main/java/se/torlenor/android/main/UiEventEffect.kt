/*
 * Handles one pending UI event from MainViewModel, mostly by navigating the NavHostController, and
 * then marks the event consumed. The events cover deep links, listing screens, login prompts, tab
 * switches, browser intents and app updates. The login branches give success and failure callbacks
 * to activity.loginWithAction, which calls them later. Nothing is handled until the nav graph is
 * ready.
 */
package se.torlenor.android.main

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.appdata.AppState
import unnamed.BrokerDestination
import unnamed.Explore
import unnamed.ListingDetailRoute
import unnamed.MyTorlenor
import unnamed.MyHomeDetail
import unnamed.MyHomeList
import unnamed.SearchObject
import unnamed.SoldListingDetailRoute

internal fun LaunchUiEventEffect(
    activity: MainActivity,
    navController: NavHostController,
    appState: AppState,
    isNavGraphReady: Boolean,
    uiEvent: MainViewModel.UiEvent?
) {
    // Before the navigation graph is built this returns before consumeUiEvent, so the event stays
    // pending and runs once the graph is ready.
    if (isNavGraphReady.not()) return
    when (uiEvent) {
        is MainViewModel.UiEvent.NavigateDeeplink -> {
            // An unmatched URI falls back to the search screen and asks the view model to show a
            // deep-link error.
            val hasDeepLink = navController.graph.hasDeepLink(uiEvent.uri)
            if (hasDeepLink) {
                navController.navigate(uiEvent.uri)
            } else {
                navController.navigate(SearchObject)
                activity.viewModel.showDeeplinkError()
            }
            // The URI is consumed in both branches, before the general consumeUiEvent at the end.
            activity.viewModel.consumeNavigationUri(uiEvent.uri)
        }
        is MainViewModel.UiEvent.NavigateListing -> {
            navController.navigate(
                ListingDetailRoute(
                    listingId = uiEvent.listingId,
                    shouldOpenContactBroker = uiEvent.shouldOpenContactBroker,
                    showingsModalOpenId = uiEvent.showingsModalOpenId
                )
            )
        }
        is MainViewModel.UiEvent.NavigateSoldListing -> {
            navController.navigate(
                SoldListingDetailRoute(
                    id = uiEvent.listingId
                )
            )
        }
        MainViewModel.UiEvent.NavigateMyHome -> navController.navigate(MyHomeList)
        // Only a failed login has a visible effect here, because success is given doNothing.
        MainViewModel.UiEvent.Login -> {
            activity.loginWithAction(
                ::doNothing,
                { activity.viewModel.showDefaultErrorSnackbar() },
                AuthenticationOrigin.DEEPLINK
            )
        }
        is MainViewModel.UiEvent.NavigateMyTorlenorOrExplore -> {
            // Example: with explore on, a successful login navigates to Explore with origin
            // EXPLORE. With explore off, it navigates to MyTorlenor with MY_TORLENOR.
            val (destination, origin) = if (appState.isExploreTabEnabled) {
                Explore to AuthenticationOrigin.EXPLORE
            } else {
                MyTorlenor to AuthenticationOrigin.MY_TORLENOR
            }
            if (uiEvent.promptLogin) {
                // Navigation is placed in the success callback, so it happens only after login and
                // never on failure.
                activity.loginWithAction(
                    { navController.navigate(destination) },
                    { activity.viewModel.showDefaultErrorSnackbar() },
                    origin
                )
            } else {
                navController.navigate(destination)
            }
        }
        MainViewModel.UiEvent.NavigateSearch -> navController.navigate(SearchObject)
        is MainViewModel.UiEvent.NavigateMyHomeDetail -> {
            // MyHomeList goes under the detail screen. Single top avoids stacking a second copy
            // when it is already on top.
            navController.navigate(MyHomeList, NavOptionsBuilder::setLaunchSingleTop)
            // The detail is pushed after the list, so going back from it returns to MyHomeList.
            navController.navigate(MyHomeDetail(uiEvent.homeId))
        }
        is MainViewModel.UiEvent.ShowMessage -> navController.navigate(BrokerDestination(uiEvent.message))
        is MainViewModel.UiEvent.OpenDefaultBrowser -> activity.startActivity(uiEvent.intent)
        is MainViewModel.UiEvent.HandleUpdate -> activity.handleUpdate(uiEvent.compatibility)
        // A null event does nothing here but still reaches consumeUiEvent below.
        null -> {}
    }
    // This runs after every branch, so a handled event is not run a second time the next time the
    // effect runs.
    activity.viewModel.consumeUiEvent()
}

/**
 * Used through a function reference as the NavOptionsBuilder block for the single-top MyHomeList
 * navigation.
 */
private fun NavOptionsBuilder.setLaunchSingleTop() {
    launchSingleTop = true
}

/**
 * Success callback for the deep-link login, where nothing more needs to happen.
 */
private fun doNothing() = Unit
