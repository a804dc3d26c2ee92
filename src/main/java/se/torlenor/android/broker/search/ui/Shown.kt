/*
 * Fires a callback once the element is both fully visible and its lifecycle is at least RESUMED. A
 * positioning callback recomputes full visibility on every layout pass and stores it in remembered
 * state. collectState mirrors the lifecycle state through an observer. A DisposableEffect keyed on
 * both values reruns when either changes and calls onShown when both hold.
 */
package se.torlenor.android.broker.search.ui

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
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Can fire more than once, e.g. after returning to RESUMED or when visibility goes from false back
 * to true.
 */
@PublishedApi
internal fun Modifier.onShown(onShown: () -> Unit) = composed {
    val view = LocalView.current
    val lifecycle = collectState(lifecycle = LocalLifecycleOwner.current.lifecycle)
        .isAtLeast(Lifecycle.State.RESUMED)

    // Stays null until the first positioning, so nothing fires before measurement.
    val isFullyVisible = remember { mutableStateOf<Boolean?>(null) }

    // Passing onShown as a key means a new lambda instance reruns the check.
    DisposableEffect(lifecycle, isFullyVisible.value, onShown) {
        val shouldNotify = lifecycle && isFullyVisible.value == true

        if (shouldNotify) {
            onShown()
        }

        onDispose {
            // No removal needed
        }
    }

    return@composed onGloballyPositioned { coordinates ->
        isFullyVisible.value = isCompletelyVisible(
            coordinates = coordinates,
            view = view
        )
    }
}

@Composable
private fun collectState(lifecycle: Lifecycle): Lifecycle.State {
    // Seeded with the current state so the first composition has a value before any event arrives.
    val state = remember { mutableStateOf(lifecycle.currentState) }

    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, _ ->
            state.value = lifecycle.currentState
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    return state.value
}

private fun isCompletelyVisible(coordinates: LayoutCoordinates, view: View): Boolean {

    // Detached coordinates have no usable bounds.
    if (!coordinates.isAttached) {
        return false
    }

    val screenRect = Rect()
    // False when the host view is not on screen at all.
    if (!view.getGlobalVisibleRect(screenRect)) {
        return false
    }

    val bounds = coordinates.boundsInWindow()

    // Edges that exactly touch the visible rectangle still count as inside.
    return bounds.top >= screenRect.top &&
            bounds.left >= screenRect.left &&
            bounds.right <= screenRect.right &&
            bounds.bottom <= screenRect.bottom
}
