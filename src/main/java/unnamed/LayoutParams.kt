/*
 * Bundles the inputs of a labelled composable layout: main, trailing and supporting content slots,
 * modifier, typography, colors, start and end padding, vertical arrangement and horizontal
 * alignment.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LayoutParams(
  val content: @Composable () -> Unit,
  val modifier: Modifier,
  val label: String,
  val typography: LayoutTypography,
  val startPadding: Long,
  val endPadding: Long,
  val colors: LayoutColors,
  val verticalArrangement: Arrangement.Vertical,
  val trailingContent: @Composable () -> Unit,
  val alignment: Alignment.Horizontal,
  val supportingContent: @Composable () -> Unit,
)
