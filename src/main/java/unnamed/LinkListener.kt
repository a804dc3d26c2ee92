/*
 * Callback contract for reacting when a text link annotation is clicked.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation

interface LinkListener {
  fun onLinkClick(link: LinkAnnotation)
}
