package unnamed

import androidx.compose.runtime.retain.InternalRetainedEffectScope
import androidx.compose.runtime.retain.RetainedEffectScope
import androidx.compose.runtime.retain.RetainObserver

/**
 * Runs [effect] on entering the composition and retires its result on exit.
 */
class RetainedEffect(val effect: Transformer<RetainedEffectScope, Retirable>) : RetainObserver {
    /**
     * Holds the result only while in composition; it is null before entry and after exit.
     */
    private var effectResult: Retirable? = null

    override fun onRetained() {
        // no-op
    }

    override fun onEnteredComposition() {
        // Runs again on every entry, producing a new result each time.
        effectResult = effect.invoke(InternalRetainedEffectScope)
    }

    override fun onRemembered() {
        // no-op
    }

    override fun onExitedComposition() {
        effectResult?.retire()
        // Clearing makes a repeated exit skip retire instead of retiring twice.
        effectResult = null
    }

    override fun onRetired() {
        // no-op
    }
}
