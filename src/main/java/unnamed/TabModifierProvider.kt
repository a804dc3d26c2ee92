package unnamed

import androidx.compose.ui.Modifier

/**
 * Provides the modifier used for tabs.
 */
public interface TabModifierProvider {
  /**
   * Builds a modifier on top of this one.
   *
   * @param selectedTabIndex The index of the selected tab.
   * @param matchContentSize Whether to match the content size.
   *
   * @return The resulting [Modifier].
   */
  public fun Modifier.tabModifier(
    selectedTabIndex: Int,
    matchContentSize: Boolean,
  ): Modifier
}
