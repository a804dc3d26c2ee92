package se.torlenor.android.common_compose.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * The top bar with a title, a back button (shown when [onNavigationClick] is given) and actions:
 * the Nest-era copy of the ui top bar, which it draws.
 */
@Composable
fun TorlenorTopAppBar(
    title: String?,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda1,
) = se.torlenor.android.ui.components.topbar.TorlenorTopAppBar(title, onNavigationClick, actions)

/** Broker search's top bar when it is opened from another screen: back, title and filter. */
@Composable
fun BrokerSearchTopBar(
    onMakeActive: () -> Unit,
    onNavigationClick: () -> Unit,
) {
    TopAppBar(
        title = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda3,
        navigationIcon = {
            IconButton(onClick = onNavigationClick, content = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda2)
        },
        actions = {
            IconButton(onClick = onMakeActive, content = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda4)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = TorlenorTheme.colors.topAppBarContainer),
    )
}

/** Broker search's top bar as a root destination: title and filter, no back button. */
@Composable
fun SearchBrokerTopBar(
    onNavigationClick: () -> Unit,
) {
    TopAppBar(
        title = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda5,
        actions = {
            IconButton(onClick = onNavigationClick, content = `ComposableSingletons$TorlenorTopAppBar3Kt`.lambda6)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = TorlenorTheme.colors.topAppBarContainer),
    )
}
