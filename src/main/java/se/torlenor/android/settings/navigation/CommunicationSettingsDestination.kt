/*
 * Registers the communication settings screen in a navigation graph, reachable by typed route or
 * by deep link. The route's uri goes into the view model when it is created. The screen then shows
 * the view model's state and sends each user action back to one of its methods.
 */
package se.torlenor.android.settings.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute

import se.torlenor.android.settings.communication.CommunicationSettingsScreen
import se.torlenor.android.settings.communication.CommunicationSettingsViewModel

import unnamed.CommunicationSettingsRoute

/**
 * Deep-link base path without a scheme; navDeepLink adds the route's own arguments to it to build
 * the full pattern.
 */
const val BASE_COMMUNICATION_SETTINGS_URI = "www.listings.test/mitt-torlenor/anvandare/kommunikation"

fun NavGraphBuilder.communicationSettingsDestination(
    onNavigateBack: () -> Unit,
    onSystemNotificationsChange: ((Boolean) -> Unit) -> Unit,
) {
    composable<CommunicationSettingsRoute>(
        deepLinks = listOf(
            navDeepLink<CommunicationSettingsRoute>(
                basePath = BASE_COMMUNICATION_SETTINGS_URI,
            ) {},
        ),
    ) { backstackEntry ->
        // The route's uri is handed to the assisted view model factory
        val uri = backstackEntry.toRoute<CommunicationSettingsRoute>().uri
        // The factory lambda runs only when no view model exists yet for this back stack entry, so
        // the uri is applied once and later recompositions reuse that instance.
        val viewModel = hiltViewModel<CommunicationSettingsViewModel, CommunicationSettingsViewModel.CommunicationSettingsViewModelFactory> { factory ->
            factory.create(uri)
        }
        // Collection pauses while the lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CommunicationSettingsScreen(
            uiState = uiState,
            onNavigateBack = onNavigateBack,
            onNotificationsChanged = { viewModel.toggleNotifications(notificationsEnabled = it) },
            onNotificationsRequested = onSystemNotificationsChange,
            onTopicToggled = { subscriptionId, value ->
                viewModel.updateSubscriptionPreferences(id = subscriptionId, subscribed = value)
            },
            onSnackbarDismissed = { viewModel.consumeEvent() },
            onRetry = { viewModel.loadSubscriptionPreferences() },
        )
    }
}
