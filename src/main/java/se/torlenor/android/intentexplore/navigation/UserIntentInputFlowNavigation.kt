/*
 * Registers three destinations in a navigation graph: a start screen, a multi-step intent input
 * flow and a search result list. The caller supplies every navigation action as a lambda. Each
 * screen's events are routed either to those lambdas or to a view model obtained with Hilt.
 * Control moves from the start screen to the input flow through navigateToInputFlow, and from the
 * input flow to the result destination through navigate. The result destination hands listing ids
 * and saved cards back to the caller.
 */
package se.torlenor.android.intentexplore.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.intentexplore.ui.SearchResultViewModel
import se.torlenor.android.intentexplore.ui.UserIntentInputFlowScreen
import se.torlenor.android.intentexplore.ui.UserIntentInputFlowViewModel
import se.torlenor.android.intentexplore.ui.resultscreen.SearchResultScreen
import se.torlenor.android.intentexplore.ui.startscreen.StartScreen
import se.torlenor.android.ui.utils.animatingComposable
import unnamed.UserIntentInputFlow
import unnamed.UserIntentSearchResult
import unnamed.UserIntentStartScreen

/**
 * Back, cancel and save are handled only by the caller, so they behave the same on every
 * destination that receives them.
 */
fun NavGraphBuilder.userIntentInputFlowNavigation(
    onBackNavigate: () -> Unit,
    onCancel: () -> Unit,
    navigateToInputFlow: () -> Unit,
    navigate: (Any) -> Unit,
    navigateToListing: (String) -> Unit,
    onSaveClick: (Card) -> Unit,
) {
    // The start screen has no view model, so its two buttons call the caller's lambdas directly.
    animatingComposable<UserIntentStartScreen> {
        StartScreen(
            onStartClick = navigateToInputFlow,
            onCancelClick = onCancel
        )
    }
    animatingComposable<UserIntentInputFlow> {
        // hiltViewModel() scopes this view model to the back stack entry, so the user's selections
        // persist while the entry remains on the stack.
        val viewModel: UserIntentInputFlowViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Creating the intent navigates only from the view model's callback, passing the new
        // search profile's id inside the result route, so that screen opens with it as its
        // route argument.
        UserIntentInputFlowScreen(
            uiState = uiState,
            onBackNavigate = onBackNavigate,
            onCancel = onCancel,
            onToggleHousingType = viewModel::toggleHousingType,
            onToggleSearchTag = viewModel::toggleSearchTag,
            onToggleNearbyCategory = viewModel::toggleNearbyCategory,
            onSelectRoomOption = viewModel::selectRoomOption,
            onSetLivingArea = viewModel::setLivingArea,
            onQueryChanged = viewModel::onQueryChanged,
            onSelectAutocompleteLocation = viewModel::selectAutocompleteLocation,
            onToggleRecentSearchLocation = viewModel::toggleRecentSearchLocation,
            onSelectBudget = viewModel::selectBudget,
            onPageChanged = viewModel::onPageChanged,
            onCreateUserIntent = {
                viewModel.createUserIntent { searchProfileId ->
                    navigate(UserIntentSearchResult(searchProfileId = searchProfileId))
                }
            },
        )
    }

    // This screen never navigates by itself. Opening listing details and saving go to the caller,
    // while scroll tracking and retry go to its own view model.
    animatingComposable<UserIntentSearchResult> {
        val viewModel: SearchResultViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        SearchResultScreen(
            uiState = uiState,
            onBackNavigate = onBackNavigate,
            onCancel = onCancel,
            updateFurthestScrolledIndex = viewModel::updateFurthestScrolledIndex,
            retry = viewModel::retry,
            showListingDetails = navigateToListing,
            onSaveClick = onSaveClick
        )
    }
}
