/*
 * Exposes whether the on-screen keyboard is visible as Compose state, updated after each global
 * layout of the hosting view.
 */
package se.torlenor.android.common.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object Keyboard {

    /**
     * Returns current state of keyboard visibility.
     */
    @Composable
    fun keyboardAsState(): State<Boolean> {
        val view = LocalView.current
        val viewTreeObserver = view.viewTreeObserver
        // Starts as false and changes only when a global layout after composition runs the
        // listener.
        val keyboardState = remember { mutableStateOf(false) }

        // Keyed on the observer: when it changes, the old listener is removed in onDispose and a
        // fresh one is added to the new observer.
        DisposableEffect(viewTreeObserver) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rootWindowInsetCompat = ViewCompat.getRootWindowInsets(view)
                // If root insets are unavailable, the keyboard is reported as hidden.
                keyboardState.value = rootWindowInsetCompat?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
            onDispose {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        return keyboardState
    }
}
