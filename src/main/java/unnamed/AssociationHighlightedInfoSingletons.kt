/*
 * Holds one composable lambda that renders AssociationHighlightedInfo with fixed text and a fixed
 * image address.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.asscociation.AssociationHighlightedInfo

object AssociationHighlightedInfoSingletons {
  val associationHighlightedInfoContent: @Composable () -> Unit = {
    AssociationHighlightedInfo(
        "a",
        "Högt ekonom",
        "https://www.homes.example/glyph")
  }
}
