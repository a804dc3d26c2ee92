/*
 * Turns the login status and the view model's followed-homes state into the screen's UI state. A
 * logged-out user gets an error at once. Otherwise the screen shows loading, then follows each
 * emitted followed-homes state, and on success also passes that home's valuation on for handling.
 */
package se.torlenor.android.myhome.viewmodel

import unnamed.FollowedHomesState
import unnamed.UiState2

class MyHomeStateObserver(private val model: MyHomeViewModel) {
    suspend operator fun invoke(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            model._uiState.value = UiState2.ErrorState()
            return
        }
        model._uiState.value = UiState2.Loading

        // collect suspends until the flow completes or the calling coroutine is cancelled, so the
        // mapping below keeps running for every emission.
        model.myHomeUiState.collect { state ->
            when (state) {
                is FollowedHomesState.Loading -> {
                    model._uiState.value = UiState2.Loading
                }

                is FollowedHomesState.Success -> {
                    val myHome = state.myHome
                    model._uiState.value = UiState2.SuccessState(data = myHome)
                    model.handleValuationStateUpdate(myHome.valuation, myHome)
                }

                is FollowedHomesState.ErrorState -> {
                    // Remove loading and show warning
                    model._uiState.value = UiState2.WarningState()
                }

                is FollowedHomesState.Empty -> {
                    model._uiState.value = UiState2.ErrorState()
                }
            }
        }
    }
}
