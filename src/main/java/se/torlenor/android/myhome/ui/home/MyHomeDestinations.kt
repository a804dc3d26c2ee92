/*
 * Registers the home-following screens on a NavGraphBuilder and turns the app-level callbacks into
 * the handlers each screen expects. myHomeDestinations is the public entry point. It adds the
 * list, detail and follow-home composables through animatingComposable, then calls the
 * broker-search and optional-fields destination builders. Each private destination function
 * receives the animated scope and the back-stack entry. Moves between screens are made by passing
 * typed route objects such as MyHomeDetail or OptionalFieldsRoute to navigate; the detail screen
 * reads its homeId back from that route.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.broker.search.ui.navigation.brokerSearchStandaloneDestination
import se.torlenor.android.common.analytics.ga4.model.ItemType
import se.torlenor.android.common.analytics.ga4.model.Page
import unnamed.AnimatedScope
import unnamed.BrokerContactOptions
import unnamed.FollowHomeScreen
import unnamed.MyHomeDetail
import unnamed.MyHomeList
import unnamed.OptionalFieldsRoute
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.feature.optionalfields.ui.optionalFieldsDestination
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.followhome.ui.FollowHomeStandaloneScreen
import se.torlenor.android.ui.utils.animatingComposable

/**
 * Slides the screen up from below. The offset lambda receives the content's full height, so the
 * screen starts entirely off-screen.
 */
private fun enterTransition(
    animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
) = slideInVertically(initialOffsetY = { it })

/**
 * Mirrors enterTransition by sliding the content down by its full height. FollowHome uses these
 * two functions for both push and pop, so it always enters from the bottom and leaves toward it.
 */
private fun exitTransition(
    animatedContentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
) = slideOutVertically(targetOffsetY = { it })

/**
 * Sets up MyHome-related destinations for the app's navigation host.
 *
 * This includes:
 * - MyHomes list screen
 * - MyHome Details screen (valuation, etc.)
 * - FollowHome screen
 * - BrokerSearch screen
 */
fun NavGraphBuilder.myHomeDestinations(
    navigate: (Any) -> Unit,
    onNavigateBack: () -> Unit,
    openBrokerProfile: (String) -> Unit,
    openBrokerAgency: (url: String) -> Unit,
    openWebContent: (url: String) -> Unit,
    openBrokerSearch: (addressTypes: List<String>) -> Unit,
    acknowledgeFeedbackSent: () -> Unit,
    onPushNotificationsEnabled: (isEnabled: (Boolean) -> Unit, itemType: ItemType) -> Unit,
    navigateToListing: (listingUrl: String) -> Unit,
    navigateToSoldListing: (soldListingUrl: String) -> Unit,
    onSaveListingClick: (cardToSave: Card, page: Page) -> Unit,
    onOptionalFieldsCompleted: () -> Unit,
    loginWithAction: (
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        origin: AuthenticationOrigin,
    ) -> Unit,
) {
    // MyHome List screen
    animatingComposable<MyHomeList> {
        // `this` is the animated composable scope and `it` is the back-stack entry; they are
        // forwarded unchanged.
        myHomeListDestination(
            navigate = navigate,
            openWebContent = openWebContent,
            loginWithAction = loginWithAction,
            scope = this,
            entry = it,
        )
    }
    // MyHome Details screen
    animatingComposable<MyHomeDetail> {
        // Receives the most callbacks, because the detail screen can open listings, broker search,
        // optional fields and broker contact.
        myHomeValuationDestination(
            openBrokerSearch = openBrokerSearch,
            acknowledgeFeedbackSent = acknowledgeFeedbackSent,
            onPushNotificationsEnabled = onPushNotificationsEnabled,
            navigateToListing = navigateToListing,
            navigateToSoldListing = navigateToSoldListing,
            onSaveListingClick = onSaveListingClick,
            navigate = navigate,
            onNavigateBack = onNavigateBack,
            scope = this,
            entry = it,
        )
    }
    // FollowHome screen
    animatingComposable<FollowHomeScreen>(
        enterTransition = { enterTransition(this) },
        exitTransition = { exitTransition(this) },
        popEnterTransition = { enterTransition(this) },
        popExitTransition = { exitTransition(this) },
    ) {
        // FollowHome gets the same back, web and login callbacks as the list, plus navigate so it
        // can open the detail screen after a home is followed.
        followHomeDestination(
            onNavigateBack = onNavigateBack,
            navigate = navigate,
            openWebContent = openWebContent,
            loginWithAction = loginWithAction,
            scope = this,
            entry = it,
        )
    }
    // FollowHome BrokerSearch screen
    brokerSearchStandaloneDestination(
        onBrokerClick = { brokerId -> openBrokerProfile(brokerId) },
        onBrokerAgencyClick = { brokerAgencyId -> openBrokerAgency(brokerAgencyId) },
        onClose = { onNavigateBack() },
    )
    // FollowHome Optional Fields screen
    optionalFieldsDestination(
        onNavigateBack = onNavigateBack,
        onOptionalFieldsCompleted = { onOptionalFieldsCompleted() },
    )
}

/**
 * Maps the list screen's events to navigation. Tapping a home pushes MyHomeDetail built from the
 * callback's value, and adding a home pushes FollowHomeScreen.
 */
@Composable
private fun myHomeListDestination(
    navigate: (Any) -> Unit,
    openWebContent: (url: String) -> Unit,
    loginWithAction: (
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        origin: AuthenticationOrigin,
    ) -> Unit,
    scope: AnimatedScope,
    entry: NavBackStackEntry,
) {
    // onLoginRequired delivers (onSuccess, onDismiss, origin), but loginWithAction takes
    // (onDismiss, onSuccess, origin). The lambda swaps the first two arguments, so changing either
    // signature without updating it would run the wrong callback after login.
    MyHomeListRoute(
        onHomeClick = { navigateToDeleteConfirmation ->
            navigate(MyHomeDetail(navigateToDeleteConfirmation))
        },
        onAddHome = { navigate(FollowHomeScreen) },
        onFollowHome = openWebContent,
        onLoginRequired = { onSuccess, onDismiss, origin -> loginWithAction(onDismiss, onSuccess, origin) },
    )
}

/**
 * Shows the detail screen for the homeId carried in the back-stack entry and maps its actions to
 * the injected callbacks.
 */
@Composable
private fun myHomeValuationDestination(
    openBrokerSearch: (addressTypes: List<String>) -> Unit,
    acknowledgeFeedbackSent: () -> Unit,
    onPushNotificationsEnabled: (isEnabled: (Boolean) -> Unit, itemType: ItemType) -> Unit,
    navigateToListing: (listingUrl: String) -> Unit,
    navigateToSoldListing: (soldListingUrl: String) -> Unit,
    onSaveListingClick: (cardToSave: Card, page: Page) -> Unit,
    navigate: (Any) -> Unit,
    onNavigateBack: () -> Unit,
    scope: AnimatedScope,
    entry: NavBackStackEntry,
) {
    // Decodes the typed MyHomeDetail from the entry's arguments. Its homeId feeds the screen, the
    // optional-fields route and the broker-contact route.
    val route = entry.toRoute<MyHomeDetail>()

    // A recommended-broker click passes the whole clicked object as trackingParameters. Its broker
    // id falls back to an empty string when it is null, and homeId comes from this route.
    MyHomeValuationScreen(
        homeId = route.homeId,
        onLocationIdsSelected = openBrokerSearch,
        onFeedbackGiven = acknowledgeFeedbackSent,
        onPushNotificationsToggle = onPushNotificationsEnabled,
        onListingClick = navigateToListing,
        onSaleClick = navigateToSoldListing,
        onCardClick = onSaveListingClick,
        onRequestValuationClick = {
            navigate(
                OptionalFieldsRoute(homeId = route.homeId)
            )
        },
        onRecommendedBrokerClick = {
            navigate(
                BrokerContactOptions.RecommendedBrokerContactOptions(
                    brokerId = it.broker.brokerId ?: "",
                    homeId = route.homeId,
                    trackingParameters = it
                )
            )
        },
        onNavigateBack = onNavigateBack,
    )
}

/**
 * Connects FollowHomeStandaloneScreen to a FollowHomeViewModel. Most input events call view-model
 * methods directly, while exits and the final selection leave the screen.
 */
@Composable
private fun followHomeDestination(
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
    openWebContent: (url: String) -> Unit,
    loginWithAction: (onDismiss: () -> Unit, onSuccess: () -> Unit, origin: AuthenticationOrigin) -> Unit,
    scope: AnimatedScope,
    entry: NavBackStackEntry,
) {
    // Fails with an IllegalStateException carrying this message if no ViewModelStoreOwner is
    // provided in the composition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The view model is scoped to that owner, so its state lasts as long as the owner does. That
    // is why it is reset explicitly before leaving.
    val followHomeViewModel: FollowHomeViewModel = hiltViewModel(viewModelStoreOwner = owner)
    // Collects uiState only while the lifecycle is at least STARTED, and recomposes the screen on
    // each new value.
    val uiState by followHomeViewModel.uiState.collectAsStateWithLifecycle()

    // Both onBack and onValueChanged call resetCompletely before navigating, so a later visit
    // starts with a clean state. onValueChanged first pops this screen and then pushes
    // MyHomeDetail, so going back from the detail screen skips FollowHome. onAuthenticate swaps
    // onSuccess and onDismiss in the same way as the list screen.
    FollowHomeStandaloneScreen(
        state = uiState,
        onBack = {
            followHomeViewModel.resetCompletely()
            onNavigateBack()
        },
        onValueChanged = { homeId ->
            followHomeViewModel.resetCompletely()
            onNavigateBack()
            navigate(MyHomeDetail(homeId))
        },
        onStreetNameChange = openWebContent,
        onSearchTextChange = followHomeViewModel::updateAddressQuery,
        onRetry = followHomeViewModel::retryAddressQuery,
        onDone = followHomeViewModel::retryBuildingLookup,
        onAddressSelected = followHomeViewModel::selectAddress,
        onStreetNumberChange = followHomeViewModel::selectStreetNumber,
        onClearSearch = followHomeViewModel::resetAddressSearchState,
        onSkip = followHomeViewModel::resetStreetNumberState,
        onQueryChanged = openWebContent,
        onInput = followHomeViewModel::updateApartmentDetails,
        onSubmit = followHomeViewModel::followHome,
        onAuthenticate = { onSuccess, onDismiss, origin -> loginWithAction(onDismiss, onSuccess, origin) },
        entryPoint = FollowHomeEntryPoint.MY_HOME_LIST,
    )
}
