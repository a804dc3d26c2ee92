/*
 * Gives the last shared-transition bounds and derives alternative target bounds from pre-disposal
 * bounds.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface SharedTransitionBoundsProvider {
    fun calculateAlternativeTargetBounds(targetBoundsBeforeDisposed: Rect): Rect

    val lastBoundsInSharedTransitionScope: Rect
}
