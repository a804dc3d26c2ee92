/*
 * Builds the activity's Compose screen: a Scaffold holding a top app bar, a snackbar host and the
 * update content. UI state is created here, remembered across recompositions and handed to the
 * back handler, top bar and content, so they share the same state objects. The content receives
 * the Scaffold's inner padding and a non-null error message.
 */
package se.torlenor.android.myhome

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.Keyboard

internal class OnCreateContent(
    private val activity: MyHomeUpdateActivity,
    private val contentPadding: Float,
    private val isLoggedIn: Boolean,
    private val scope: CoroutineScope,
    private val errorMessage: String?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val keyboardStatus = Keyboard.keyboardAsState()
        // Remembered so the same host instance, and any snackbar it is showing, survives
        // recomposition.
        val snackbarState = remember { SnackbarHostState() }
        // The same MutableState object goes to both the back handler and the top app bar, so both
        // see its current value.
        val enableBackButtonTopBar = remember { mutableStateOf(false) }
        val isExpanded = remember { mutableStateOf(false) }

        // Takes the state object rather than its value, so the handler can read the flag as it
        // changes later.
        activity.BackHandler(enableBackButtonTopBar)

        // A null error message becomes an empty string before it reaches the content.
        Scaffold(
            topBar = { TopAppBarContent(enableBackButtonTopBar)() },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarState,
                    snackbar = { snackbarData -> Snackbar(snackbarData) },
                )
            },
            containerColor = NestTheme.colors.background.surface,
            content = { padding ->
                MyHomeUpdateContent(
                    activity = activity,
                    isLoading = isExpanded,
                    keyboardState = keyboardStatus,
                    contentPadding = contentPadding.dp,
                    isLoggedIn = isLoggedIn,
                    scope = scope,
                    errorMessage = errorMessage.orEmpty(),
                    snackbarHostState = snackbarState,
                )(padding)
            },
        )
    }
}
