/*
 * Renders the communication settings screen from one UI state and passes every user action to
 * callbacks from the caller, keeping no state of its own apart from the snackbar host.
 * CommunicationSettingsScreen builds a Scaffold with a top bar and a toast host, and ScreenContent
 * fills its body. The body shows a topic section picked by the topic state (topic list, loading
 * indicator or retry view), then a notifications toggle that appears in every topic state. When
 * the state's update error flag is set, SnackbarMessageEffect shows a snackbar and then reports
 * the dismissal to the caller. The previews at the end render each topic state with no-op
 * callbacks.
 */
package se.torlenor.android.settings.communication

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import se.torlenor.android.common_compose.components.SectionSpacer
import se.torlenor.android.common_compose.components.TextSpacer
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import unnamed.Topic

/**
 * Stateless entry point: the caller owns the state and handles every event, so the screen only
 * changes when a new uiState arrives.
 */
@Composable
internal fun CommunicationSettingsScreen(
    uiState: CommunicationSettingsUiState,
    onNavigateBack: () -> Unit,
    onNotificationsChanged: (Boolean) -> Unit,
    onNotificationsRequested: ((Boolean) -> Unit) -> Unit,
    onTopicToggled: (Int, Boolean) -> Unit,
    onSnackbarDismissed: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered so the same host survives recomposition; it is shared by the Scaffold's host and
    // the error effect, so messages appear in this screen's toast host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because the suspend effect cannot read composition locals or call stringResource,
    // so it needs Resources to look up its text.
    val resources = LocalResources.current

    // With zero content window insets, the paddingValues given to the body cover only the
    // Scaffold's own bars and no system bar insets.
    Scaffold(
        topBar = { TopAppBarContent(onNavigateBack) },
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        ScreenContent(
            uiState = uiState,
            resources = resources,
            onSnackbarDismissed = onSnackbarDismissed,
            snackbarHostState = snackbarHostState,
            onRetry = onRetry,
            onNotificationsChanged = onNotificationsChanged,
            onNotificationsRequested = onNotificationsRequested,
            onTopicToggled = onTopicToggled,
            paddingValues = paddingValues,
        )
    }
}

@Composable
private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // Error snackbars shown through snackbarHostState are displayed by this host.
    NestToastHost(snackbarHostState)
}


@Composable
private fun TopAppBarContent(onNavigateBack: () -> Unit) {
    NestTopAppBar(
        title = stringResource(id = R.string.account_communication_title),
        onNavigationClick = onNavigateBack,
    )
}

/**
 * Lays out the body in a fixed order: topic section first, then notifications; the same callbacks
 * flow down unchanged from CommunicationSettingsScreen.
 */
@Composable
private fun ScreenContent(
    uiState: CommunicationSettingsUiState,
    resources: Resources,
    onSnackbarDismissed: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
    onNotificationsChanged: (Boolean) -> Unit,
    onNotificationsRequested: ((Boolean) -> Unit) -> Unit,
    onTopicToggled: (Int, Boolean) -> Unit,
    paddingValues: PaddingValues,
) {
    // Keyed on the error flag, so the effect restarts only when the flag changes; while it is
    // false the effect does nothing.
    LaunchedEffect(uiState.notificationUpdateError) {
        SnackbarMessageEffect(uiState, resources, snackbarHostState, onSnackbarDismissed)
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .background(NestTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
    ) {
        SectionSpacer()

        // Only the Success branch shows topics; Idle is shown as an error with retry, and the
        // notifications section below is drawn after any of the three branches.
        when (val topicState = uiState.topicState) {
            is CommunicationSettingsUiState.TopicState.Success -> {
                Text(
                    text = topicState.subscriptionTitle,
                    modifier = Modifier.padding(start = NestTheme.size.medium),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.heading,
                )

                TextSpacer()

                Text(
                    text = topicState.subscriptionSubtitle,
                    modifier = Modifier.padding(start = NestTheme.size.medium),
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.body,
                )

                SectionSpacer()

                // One row per topic; the topic's id is captured so a tap reports which topic
                // changed together with the value the radio reports, e.g. tapping topic 2 may call
                // onTopicToggled(2, true).
                topicState.topics.forEach { topic ->
                    NestListItem(
                        title = topic.name,
                        accessory = ListItemModel.createRadio(topic.subscribed) { subscribed ->
                            onTopicToggled(topic.id, subscribed)
                        },
                        showDivider = false,
                        testTag = "communications_topic_toggle",
                    )
                }
            }

            is CommunicationSettingsUiState.TopicState.Loading -> {
                // Shows the loading indicator in place of the topic section while topics load.
                LoginLoadingIndicator(fillMaxSize = true)
            }

            is CommunicationSettingsUiState.TopicState.Idle -> {
                // Offers a retry through onRetry, which lets the caller start loading again.
                ErrorRetryView(
                    fillWidth = true,
                    errorMessage = stringResource(id = R.string.error_common_message),
                    onRetry = onRetry,
                )
            }
        }

        SectionSpacer()

        Text(
            text = stringResource(id = R.string.account_communication_notifications_title),
            modifier = Modifier.padding(start = NestTheme.size.medium),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.heading,
        )

        TextSpacer()

        Text(
            text = stringResource(id = R.string.account_communication_notification_body),
            modifier = Modifier.padding(start = NestTheme.size.medium),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body,
        )

        // Shows uiState.notificationsEnabled; the toggle does not change it locally, so it only
        // flips once the caller updates the state.
        NestListItem(
            title = stringResource(id = R.string.account_notifications),
            accessory = ListItemModel.createRadio(uiState.notificationsEnabled) { enabled ->
                // Enabling goes through the request callback, which reports the resulting state
                if (enabled) {
                    // The granted result is passed on as the new value, e.g. a denied request
                    // gives onNotificationsChanged(false), while switching off calls it directly
                    // with false and makes no request.
                    onNotificationsRequested { granted -> onNotificationsChanged(granted) }
                } else {
                    onNotificationsChanged(false)
                }
            },
            showDivider = false,
            testTag = "communications_allow_notifications",
        )

    }
}

@Composable
@ThemesPreview
fun LoadingCommunicationSettingsPreview() {
    // Each preview wraps the screen in NestApp and passes no-op callbacks, so taps in a preview
    // change nothing.
    NestApp {
        CommunicationSettingsScreen(
            uiState = CommunicationSettingsUiState(
                topicState = CommunicationSettingsUiState.TopicState.Loading,
            ),
            onNavigateBack = {},
            onNotificationsChanged = {},
            onNotificationsRequested = {},
            onTopicToggled = { _, _ -> },
            onSnackbarDismissed = {},
            onRetry = {},
        )
    }
}

@Composable
@ThemesPreview
fun TopicErrorCommunicationSettingsPreview() {
    NestApp {
        // Renders the Idle topic state, which shows the retry view; the copy sets the same Idle
        // value again.
        CommunicationSettingsScreen(
            uiState = CommunicationSettingsUiState(topicState = CommunicationSettingsUiState.TopicState.Idle)
                .copy(topicState = CommunicationSettingsUiState.TopicState.Idle),
            onNavigateBack = {},
            onNotificationsChanged = {},
            onNotificationsRequested = {},
            onTopicToggled = { _, _ -> },
            onSnackbarDismissed = {},
            onRetry = {},
        )
    }
}

@Composable
@ThemesPreview
fun LoadedCommunicationSettingsPreview() {
    NestApp {
        // Uses successStatePreview so the topic list and an enabled notifications toggle are
        // drawn.
        CommunicationSettingsScreen(
            uiState = successStatePreview,
            onNavigateBack = {},
            onNotificationsChanged = {},
            onNotificationsRequested = {},
            onTopicToggled = { _, _ -> },
            onSnackbarDismissed = {},
            onRetry = {},
        )
    }
}

/**
 * A loaded state with two topics, one subscribed, for the loaded preview above.
 */
private val successStatePreview = CommunicationSettingsUiState(
    notificationsEnabled = true,
    topicState = CommunicationSettingsUiState.TopicState.Success(
        subscriptionTitle = "Nyhetsbrev",
        subscriptionSubtitle = "Välj vilka utskick du vill få",
        topics = listOf(Topic(1, "Tips och inspiration", true), Topic(2, "Erbjudanden", false)),
    ),
)
