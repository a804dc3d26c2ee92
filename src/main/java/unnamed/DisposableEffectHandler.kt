package unnamed

import androidx.compose.runtime.InternalDisposableEffectScope
import androidx.compose.runtime.DisposableEffectScope

/**
 * Handler for `DisposableEffect`, which sets up the effect onRemember and
 * cleans up when this handler is forgotten.
 * */
class DisposableEffectHandler(
    val effect: DisposableEffectScope.() -> Disposable
) : RememberObserver {
    var disposable : Disposable? = null

    override fun onAbandoned() {
        // no-op
    }

    override fun onForgotten() {
        disposable?.dispose()
        // Clearing the reference makes a second onForgotten call do nothing.
        disposable = null
    }

    override fun onRemembered() {
        // The effect runs on remember, not at construction.
        disposable = effect(InternalDisposableEffectScope)
    }
}
