/*
 * Provides one fixed composable lambda that renders CreateSavedSearchScreen with a default
 * ListingSearch and UiState on the FOR_SALE_LIST screen. All of its callbacks are empty, so the
 * screen can be drawn without creating a view model.
 */
package se.torlenor.android.saved.search.feature.create

import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import unnamed.ListingSearch

// Shared composable content showing the screen with default state and no-op callbacks.
internal object ComposableSingletons {

    /**
     * Every handler does nothing, so taps and edits leave the passed state unchanged.
     */
    internal val createSavedSearchScreenDefault: @Composable () -> Unit = {
        CreateSavedSearchScreen(
            currentScreen = AnalyticsScreen.FOR_SALE_LIST,
            listingSearch = ListingSearch(),
            uiState = CreateSavedSearchViewModel.UiState(),
            onBackClicked = { },
            onSave = { },
            onNameChange = { },
            onDailyNotificationsChange = { },
            onEmailNotificationsChange = { },
            onLiveNotificationsChange = { },
            onLocationsChange = { },
        )
    }
}
