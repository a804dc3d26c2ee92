/*
 * Holds three composable lambdas, one for each topic state: Success, the all-default Idle, and
 * Loading. Each renders CommunicationSettingsScreen with a fixed state and no-op callbacks. They
 * share no state, so they can be invoked in any order.
 */
package se.torlenor.android.settings.communication

import androidx.compose.runtime.Composable
import unnamed.Topic

internal object ComposableSingletons {
    /**
     * Success case: both flags are passed positionally as false, and the topic list holds one
     * subscribed topic with id 1. The screen therefore receives exactly one topic, already opted
     * in. The two-argument callback ignores both of its parameters.
     */
    internal val lambda_1243899478: @Composable () -> Unit = {
        CommunicationSettingsScreen(
            uiState = CommunicationSettingsUiState(
                false,
                false,
                CommunicationSettingsUiState.TopicState.Success(
                    subscriptionTitle = "subscription title",
                    subscriptionSubtitle = "subscription subtitle",
                    topics = listOf(
                        Topic(
                            id = 1,
                            caption = "Topic 1",
                            subscribed = true
                        )
                    ),
                ),
            ),
            onBackClick = {},
            notificationToggleChanged = {},
            onToggleTopic = { },
            topicOptedInUpdate = { _, _ -> },
            checkNotificationPermission = {},
            requestNotificationPermission = {},
        )
    }
    /**
     * Uses every constructor default, so both flags are false and topicState is Idle.
     */
    internal val lambda_1831276301: @Composable () -> Unit = {
        CommunicationSettingsScreen(
            uiState = CommunicationSettingsUiState(),
            onBackClick = {},
            notificationToggleChanged = {},
            onToggleTopic = {},
            topicOptedInUpdate = { _, _ -> },
            checkNotificationPermission = {},
            requestNotificationPermission = {},
        )
    }
    /**
     * Keeps the same false flags as the default state but sets topicState to Loading, so no title,
     * subtitle or topics are supplied.
     */
    internal val lambda_798574826: @Composable () -> Unit = {
        CommunicationSettingsScreen(
            uiState = CommunicationSettingsUiState(
                notificationsEnabled = false,
                notificationUpdateError = false,
                topicState = CommunicationSettingsUiState.TopicState.Loading,
            ),
            onBackClick = {},
            notificationToggleChanged = {},
            onToggleTopic = {},
            topicOptedInUpdate = { _, _ -> },
            checkNotificationPermission = {},
            requestNotificationPermission = {},
        )
    }
}
