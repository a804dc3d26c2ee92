/*
 * Builds one shared default text style by copying Compose's default TextStyle and replacing its
 * platform style and line-height style.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

object TextStyleDefaults2 {
  /**
   * Built once, when the object is first used, and reused by defaultTextStyle.
   */
  private val lineHeightStyle =
    LineHeightStyle(
      alignment = LineHeightStyle.Alignment.a(),
      trim = LineHeightStyle.c.b.b(),
    )

  val defaultTextStyle =
    TextStyle.Default.copy(
      platformStyle = platformTextStyle(),
      lineHeightStyle = lineHeightStyle,
    )
}
