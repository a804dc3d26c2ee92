/*
 * Sets up the edit screen's Material 3 scaffold. Keyboard visibility, a snackbar host state and a
 * back-handler flag are created here and passed down to the top bar, the snackbar host, the body
 * content and the fragment's back handling.
 */
package se.torlenor.android.myhome.ui.edit

import android.annotation.SuppressLint
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.fragment.findNavController
import se.torlenor.android.common.utils.Keyboard

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun MyHomeEditScaffold(
    fragment: MyHomeEditFragment,
    contentPadding: Dp
) {
    val isKeyboardVisible = Keyboard.keyboardAsState()
    // Remember keeps one SnackbarHostState across recompositions, and that same instance goes to
    // both the snackbar host and the content.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts false; this single MutableState is shared by fragment.BackHandler and TopBarContent.
    val backHandlerEnabled = remember { mutableStateOf(value = false) }
    fragment.BackHandler(backHandlerEnabled)
    // Each slot calls a factory that returns a composable and invokes it at once. The body also
    // gets the scaffold's inner padding besides contentPadding.
    Scaffold(
        topBar = { TopBarContent(backHandlerEnabled)() },
        snackbarHost = { SnackbarHostContent(snackbarHostState)() },
        containerColor = MaterialTheme.colorScheme.background,
        content = { padding ->
            MyHomeEditContent(
                fragment = fragment,
                keyboardState = isKeyboardVisible,
                contentPadding = contentPadding,
                snackbarHostState = snackbarHostState,
            )(padding)
        }
    )
}
