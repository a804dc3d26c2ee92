package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.preview.NestBackgroundColor

/** A collection of composable singletons used for [se.torlenor.android.ui.nest.theme.preview] */
object NestBackgroundColorPreviewSingletons {
  /**
   * A single lambda instance, so every access returns the same composable.
   */
  val content: @Composable () -> Unit = { NestBackgroundColor() }
}
