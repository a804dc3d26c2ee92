/*
 * Fires a callback when a composable node lies wholly inside the host view's visible area on
 * screen while the lifecycle is at least RESUMED. A lifecycle observer mirrors the lifecycle state
 * into Compose state. Each global layout pass records whether the node is fully visible. An effect
 * keyed on both values reruns when either changes. Visibility starts as null, so nothing fires
 * before the first layout.
 */
package se.torlenor.android.common_compose.utils

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleEventObserver
import kotlin.PublishedApi

@Composable
private fun androidx.lifecycle.Lifecycle.collectState(): androidx.lifecycle.Lifecycle.State {
    // Seeding with currentState lets the first composition see the real state without waiting for
    // an event.
    val state = remember { mutableStateOf(currentState) }

    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, _ ->
            state.value = this@collectState.currentState
        }
        this@collectState.addObserver(observer)
        // Removing the observer on dispose or on a new lifecycle stops updates to stale state.
        onDispose { this@collectState.removeObserver(observer) }
    }

    return state.value
}

// True only when the whole node lies inside the view's visible area on screen.
private fun LayoutCoordinates.isCompletelyVisible(
    view: View,
): Boolean {
    if (!isAttached) return false

    val parent = Rect()
    // The result is false when the view has no visible area on screen, so the node counts as not
    // visible.
    if (!view.getGlobalVisibleRect(parent)) return false

    val bounds = boundsInWindow()
    return bounds.top >= parent.top &&
        bounds.left >= parent.left &&
        bounds.right <= parent.right &&
        bounds.bottom <= parent.bottom
}

@PublishedApi
internal fun Modifier.onShown(onShown: () -> Unit): Modifier =
    composed {
        val view = LocalView.current
        val isResumed = LocalLifecycleOwner.current.lifecycle
            .collectState()
            .isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

        val isVisible = remember { mutableStateOf<Boolean?>(null) }

        // The effect reruns on every key change, so the callback fires each time the node becomes
        // visible again, for example visible, hidden, visible gives two calls.
        DisposableEffect(isResumed, isVisible.value, onShown) {
            if (isResumed && isVisible.value == true) {
                onShown()
            }
            onDispose {}
        }

        onGloballyPositioned { coordinates ->
            isVisible.value = coordinates.isCompletelyVisible(view)
        }
    }
