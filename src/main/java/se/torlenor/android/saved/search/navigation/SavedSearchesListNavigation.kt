/*
 * Builds the saved-search section of the navigation graph as a nested graph that opens on the
 * saved searches list and also holds the edit and create screens. Each destination gets its view
 * model from Hilt, collects the view model's UI state with lifecycle awareness, and passes it to
 * its screen together with view model callbacks. Leaving the section, opening a search and moving
 * between these screens all go through lambdas supplied by the caller. The create route carries a
 * listing search that needs a custom nav type, and that value is handed to the view model through
 * an assisted factory.
 */
package se.torlenor.android.saved.search.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import kotlin.reflect.typeOf
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.saved.search.feature.create.CreateSavedSearchScreen
import se.torlenor.android.saved.search.feature.create.CreateSavedSearchViewModel
import se.torlenor.android.saved.search.feature.edit.EditSavedSearchScreen
import se.torlenor.android.saved.search.feature.edit.EditSavedSearchViewModel
import se.torlenor.android.saved.search.feature.list.SavedSearchesScreen
import se.torlenor.android.saved.search.feature.list.SavedSearchesViewModel
import unnamed.CreateSavedSearch
import unnamed.Edit
import unnamed.ListingSearch
import unnamed.SavedList
import unnamed.SavedSearches

/**
 * Public entry point for the section. The caller decides what back, opening a search and generic
 * navigation actually do.
 */
fun NavGraphBuilder.savedSearches(
    openSavedSearch: (searchUrl: String, context: SearchContext) -> Unit,
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
) {
    navigation<SavedSearches>(
        startDestination = SavedList,
    ) {
        registerSavedSearchesGraph(
            onBackPressed = onNavigateBack,
            navigateToSavedSearch = openSavedSearch,
            navigate = navigate,
            builder = this,
        )
    }
}

/**
 * The builder is passed explicitly as the receiver of the nested graph, so these destinations are
 * registered inside SavedSearches and not in the outer graph.
 */
private fun registerSavedSearchesGraph(
    onBackPressed: () -> Unit,
    navigateToSavedSearch: (searchUrl: String, context: SearchContext) -> Unit,
    navigate: (Any) -> Unit,
    builder: NavGraphBuilder,
) {
    builder.composable<SavedList> {
        val viewModel = hiltViewModel<SavedSearchesViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Opening a saved search always sends the IN_APP_NOTIFICATION search context. Editing a
        // search goes through the caller's navigate lambda with an Edit route built from that
        // search.
        SavedSearchesScreen(
            uiState = uiState,
            onBack = onBackPressed,
            openSavedSearch = { savedSearch ->
                navigateToSavedSearch(
                    savedSearch,
                    SearchContext.IN_APP_NOTIFICATION,
                )
            },
            editSavedSearch = { savedSearch -> navigate(Edit(savedSearch)) },
            onRefresh = viewModel::loadSavedSearches,
            onLoadMore = viewModel::loadMore,
        )
    }
    // Every form change is forwarded straight to a view model method, and removing a location
    // reuses the query text update handler.
    builder.composable<Edit> {
        val viewModel = hiltViewModel<EditSavedSearchViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        EditSavedSearchScreen(
            state = uiState,
            onUp = onBackPressed,
            onDailyNotificationEnabled = viewModel::onPushNotificationsChange,
            onLiveNotificationEnabled = viewModel::onLivePushNotificationsChange,
            onEmailNotificationEnabled = viewModel::onEmailNotificationChange,
            onNameChanged = viewModel::onSavedSearchNameChange,
            onSaveClick = viewModel::updateSavedSearch,
            onFilterStateChanged = viewModel::onFiltersUpdated,
            onRemoveLocation = viewModel::onQueryTextUpdate,
            onSnackbarDismissed = viewModel::onErrorMessageShown,
            onDeleteConfirmed = viewModel::onDeleteClicked,
        )
    }
    // ListingSearch is not a built-in argument type, so it must be mapped to ListingSearchNavType
    // for this route to be encoded and decoded.
    builder.composable<CreateSavedSearch>(
        typeMap = mapOf(typeOf<ListingSearch>() to ListingSearchNavType),
    ) { entry ->
        val route = entry.toRoute<CreateSavedSearch>()
        // The view model is created through its assisted factory with the route's listing search
        val viewModel = hiltViewModel<CreateSavedSearchViewModel, CreateSavedSearchViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(route.listingSearch)
            },
        )
        // The state is collected only while the lifecycle is at least STARTED, so the UI stops
        // receiving updates while the screen is in the background.
        val savedSearchUiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The search origin comes from the route, not from the view model state, so it stays fixed
        // for the whole life of the screen.
        val screen = route.searchOrigin

        // The listing search shown is read from the UI state rather than the route, so any changes
        // the view model makes to it are displayed. A null name from the save button is turned
        // into an empty string before it reaches onSaveClicked.
        savedSearchUiState.also { uiState ->
            CreateSavedSearchScreen(
                screen = screen,
                listingSearch = uiState.listingSearch,
                uiState = savedSearchUiState,
                onBack = onBackPressed,
                onSaveError = viewModel::onErrorShown,
                onNameChange = viewModel::onSavedSearchNameChange,
                onEmailSettingChange = viewModel::onEmailNotificationChange,
                onNewNotificationsSettingChange = viewModel::onPushNotificationsChange,
                onLiveNotificationsSettingChange = viewModel::onLivePushNotificationsChange,
                onSaveClick = { name -> viewModel.onSaveClicked(name.orEmpty()) },
            )
        }
    }
}
