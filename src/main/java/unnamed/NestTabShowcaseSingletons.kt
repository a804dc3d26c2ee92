/*
 * Keeps one shared composable lambda that renders the Nest tabs showcase.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.tab.NestTabsShowCase

object NestTabShowcaseSingletons {
  val showcaseContent: @Composable () -> Unit = {
    NestTabsShowCase()
  }
}
