/*
 * Builds the register page as a Material3 scaffold on the theme background, with the fragment's
 * back handler, top bar and page content. One back-enabled flag is shared by the back handler and
 * the top bar. One snackbar host state is shared by the snackbar host and the content, so messages
 * shown from the content appear in that host. Keyboard visibility and both paddings are passed
 * into the content.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import se.torlenor.android.common.utils.Keyboard

/**
 * Scaffold for register my home page.
 */
internal class MyHomeRegisterScaffold(
    private val fragment: MyHomeRegisterFragment,
    private val contentPadding: Dp
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val isKeyboardVisible = Keyboard.keyboardAsState()
        // remember keeps one host state across recompositions instead of making a new one each
        // time.
        val snackbarHostState = remember { SnackbarHostState() }
        // Starts false; the same state object goes to both BackHandler and TopBarContent, so both
        // read one value.
        val backEnabled = remember { mutableStateOf(false) }
        fragment.BackHandler(backEnabled)
        Scaffold(
            containerColor = MaterialTheme.colorScheme.background,
            topBar = { fragment.TopBarContent(backEnabled) },
            snackbarHost = { SnackbarHostContent(snackbarHostState) },
            content = { padding ->
                MyHomeRegisterContent(
                    fragment = fragment,
                    keyboardState = isKeyboardVisible,
                    contentPadding = contentPadding,
                    snackbarHostState = snackbarHostState,
                    padding = padding,
                )
            }
        )
    }
}
