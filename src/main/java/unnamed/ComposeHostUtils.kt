package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * One instance is shared by every setContentView call here, WRAP_CONTENT in both dimensions.
 */
val layoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun Activity.setComposeContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // Find a ComposeView within the existing hierarchy
    val existingView = window.decorView
        .findViewById<ViewGroup>(android.R.id.content)
        .getChildAt(0)

    // Only the first child of android.R.id.content is checked. Reusing it replaces content instead
    // of adding a second ComposeView.
    if (existingView is ComposeView) {
        // if we find a composeView, apply the content to that instead
        existingView.apply {
            // The parent context is set before setContent, so the composition is created under it.
            setParentCompositionContext(parent)
            setContent(content)
        }
        return
    }

    // Compose views look up lifecycle, ViewModel store and saved-state owners from the view tree.
    // These are ensured before setContentView attaches this one.
    val composeView = ComposeView(this, null, 0).apply {
        setParentCompositionContext(parent)
        // Set our content
        setContent(content)
    }

    // We need to ensure that we set up the decor views
    ensureDecorViews()

    // Set the Compose content to the Activity
    setContentView(composeView, layoutParams)
}

/** Setup any missing view tree owners for the decorView. */
fun Activity.ensureDecorViews() {
    // Existing owners are left as they are. Only missing ones are set to this Activity.
    val decorView = window.decorView
    if (decorView.findViewTreeLifecycleOwner() == null) {
        decorView.setViewTreeLifecycleOwner(this)
    }
    if (decorView.findViewTreeViewModelStoreOwner() == null) {
        decorView.setViewTreeViewModelStoreOwner(this)
    }

    if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
        decorView.setViewTreeSavedStateRegistryOwner(this)
    }
}
