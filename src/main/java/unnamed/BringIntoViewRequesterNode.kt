package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.launch

/**
 * A custom [Modifier.Node] that lets its holder ask the parents to scroll and reveal
 * a portion of the UI.
 *
 * @param onRequesterReady A callback that receives the `requestBringIntoView` function
 * when the node is attached. It receives null when the node is detached.
 */
internal class BringIntoViewRequesterNode(
    private var onRequesterReady: (requestBringIntoView: ((Rect) -> Unit)?) -> Unit
) : Modifier.Node() {

    /**
     * This is the actual function that will be called by the holder to trigger the scroll.
     */
    private val requesterCallback: (localRect: Rect) -> Unit = { localRect ->
        if (isAttached) {
            // The scroll runs in the node's coroutine scope, so it is cancelled on detach. Calls
            // made while detached do nothing.
            coroutineScope.launch {
                // localRect is in this node's own coordinates. Parents translate it as they
                // scroll.
                bringIntoView { localRect }
            }
        }
    }

    override fun onAttach() {
        // When the node is attached to the UI tree, provide the callback.
        onRequesterReady(requesterCallback)
    }

    override fun onDetach() {
        // When the node is removed, provide null to signal that the
        // requester is no longer available.
        onRequesterReady(null)
    }

    /**
     * Replaces the `onRequesterReady` callback with the given one.
     */
    fun update(onRequesterReady: (requestBringIntoView: ((Rect) -> Unit)?) -> Unit) {
        this.onRequesterReady = onRequesterReady
        // Re-provide the requester if the node is already attached.
        if (isAttached) {
            // Without this, a callback swapped in after attach would get no requester until the
            // node is attached again.
            onRequesterReady(requesterCallback)
        }
    }
}
