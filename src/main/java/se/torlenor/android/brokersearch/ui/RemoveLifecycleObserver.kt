/*
 * Serves as the result of a DisposableEffect. When the effect leaves composition or restarts, it
 * detaches the given observer from the lifecycle.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class RemoveLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
