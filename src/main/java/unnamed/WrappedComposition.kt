/*
 * Wraps a Composition so that content is set only once the AndroidComposeView is ready and its
 * lifecycle has reached CREATED. The first setContent call only registers this object as a
 * lifecycle observer. Registration then delivers ON_CREATE, which calls setContent again with
 * lastContent, and that second call composes through original. ON_DESTROY disposes the wrapper,
 * which removes the observer, clears the view tag and disposes original.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Composition that hands its content to [owner] once it is ready for composition
 * and is disposed when the owner's lifecycle is destroyed.
 */
class WrappedComposition(
    val owner: AndroidComposeView,
    val original: Composition
) : Composition, LifecycleEventObserver {

    private var disposed = false
    private var addedToLifecycle: Lifecycle? = null
    /**
     * This keeps the latest content so that ON_CREATE can resend it after the observer is
     * registered.
     */
    private var lastContent: @Composable () -> Unit = {
        /* Do nothing */
    }

    override fun dispose() {
        if (!disposed) {
            disposed = true
            owner.view.setTag(ViewIds.wrapped_composition_tag, null)

            val lifecycle = addedToLifecycle
            if (lifecycle != null) {
                lifecycle.removeObserver(this)
            }
            addedToLifecycle = null
        }
        // original is disposed even when this wrapper was already disposed.
        original.dispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dispose()
            }
            Lifecycle.Event.ON_CREATE -> {
                if (!disposed) {
                    setContent(lastContent)
                }
            }
            else -> {}
        }
    }

    /**
     * The value reflects original's state, not the local disposed flag.
     */
    override val isDisposed: Boolean
        get() = original.isDisposed

    override fun setContent(content: @Composable () -> Unit) {
        owner.setOnReadyForComposition {
            if (!disposed) {
                val lifecycleOwner = it.lifecycleOwner
                val addedToLifecycle = lifecycleOwner.lifecycle
                lastContent = content
                // On the first call, nothing is composed here; composing waits for the ON_CREATE
                // that the lifecycle delivers on registration.
                if (this.addedToLifecycle == null) {
                    // the observer is added on the thread of the view's handler
                    if (Looper.myLooper() != it.view.handler.looper) {
                        // The early return skips composing, because the posted registration will
                        // trigger it through ON_CREATE.
                        it.view.post { tryAddObserver(addedToLifecycle) }
                        return@setOnReadyForComposition
                    }
                    tryAddObserver(addedToLifecycle)
                } else if (addedToLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    original.setContent {
                        it.ProvideCompositionLocals(owner, content)
                    }
                }
            }
        }
    }

    private fun tryAddObserver(lifecycle: Lifecycle) {
        // This check is repeated because a posted call can run after dispose.
        if (!disposed) {
            addedToLifecycle = lifecycle
            lifecycle.addObserver(this)
        }
    }
}
