package unnamed

import androidx.compose.ui.unit.Dp

/** Defines the height of a single line text for a field. */
public interface SingleLineHeightProvider {
  /**
   * The desired text height for a single line text field.
   */
  public val heightForSingleLineField: Dp
}
