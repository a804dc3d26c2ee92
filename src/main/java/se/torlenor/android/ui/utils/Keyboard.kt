/*
 * Tracks whether the soft keyboard (IME) is shown by rechecking the root window insets on every
 * global layout pass of the hosting view. The answer is exposed as Compose state, so readers
 * recompose when it changes.
 */
package se.torlenor.android.ui.utils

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
    @Composable
    fun keyboardAsState(): State<Boolean> {
        val view = LocalView.current
        val viewTreeObserver = view.viewTreeObserver
        // Starts false and stays false until the first layout pass after the listener is
        // registered.
        val keyboardState = remember { mutableStateOf(false) }

        // Keyed on the observer, so a new observer drops the old listener and registers a fresh
        // one.
        DisposableEffect(viewTreeObserver) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                // When root insets are unavailable, such as before the view is attached, the
                // keyboard counts as hidden.
                keyboardState.value =
                    ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime())
                        ?: false
            }

            viewTreeObserver.addOnGlobalLayoutListener(listener)

            onDispose {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }

        return keyboardState
    }
}
