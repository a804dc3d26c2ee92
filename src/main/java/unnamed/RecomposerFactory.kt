/*
 * Abstracts how a Recomposer is created for a window's root view. The default factory delegates to
 * Compose's lifecycle-aware window recomposer for that view, and callers can substitute their own
 * creation logic through this fun interface.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

/**
 * A factory for creating a [Recomposer] for a window root view.
 */
internal fun interface RecomposerFactory {

    fun createRecomposer(windowRootView: View): Recomposer

    companion object {

        val DEFAULT_FACTORY = RecomposerFactory { windowRootView ->
            createWindowRecomposer(windowRootView)
        }

        private fun createWindowRecomposer(windowRootView: View): Recomposer {
            return windowRootView.createLifecycleAwareWindowRecomposer()
        }
    }
}
