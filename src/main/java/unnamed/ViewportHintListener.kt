/*
 * Receives viewport hints from paging, which may be null.
 */
package unnamed

import androidx.paging.ViewportHint

interface ViewportHintListener {

    fun onViewportHint(viewportHint: ViewportHint?)
}
