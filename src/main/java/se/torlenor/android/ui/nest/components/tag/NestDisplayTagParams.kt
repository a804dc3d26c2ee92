/*
 * Bundles a display tag's inputs: a required label, plus an optional icon, tint and selection flag
 * that default to null, and a style defaulting to DEFAULT.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.nest.icons.IconType

public data class NestDisplayTagParams(
  val label: String,

  val leadingIcon: IconType? = null,

  val style: TagStyle = TagStyle.DEFAULT,

  val tint: Color? = null,

  val isSelected: Boolean? = null,
) {
  public enum class TagStyle {
    DEFAULT,
    IMAGE,
    PROMOTED,
    TINTED,
    TOP_LISTING,
    NEW,
    MATCH_TIER,
    TEASER
  }
}
