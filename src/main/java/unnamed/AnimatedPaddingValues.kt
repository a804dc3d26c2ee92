/*
 * Blends each side of the padding linearly between a collapsed and an expanded PaddingValues,
 * using one mutable fraction. The constructor starts the fraction at 0 or 1 from isExpanded, and
 * setFraction moves it. Every calculate call reads the fraction as it is at that moment, so the
 * padding returned depends on when layout asks for it.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.lerp

internal class AnimatedPaddingValues(
  val collapsedPaddingValues: PaddingValues,
  val expandedPaddingValues: PaddingValues,
  isExpanded: Boolean,
) : PaddingValues {
  /**
   * A fraction of 0 yields the collapsed padding and 1 yields the expanded padding.
   */
  private var fraction = if (isExpanded) 1.0f else 0.0f

  fun setFraction(value: Float) {
    // Clamping stops lerp from extrapolating past either end; for example, 1.3 becomes 1.0, which
    // gives exactly the expanded padding.
    fraction = value.coerceIn(0.0f, 1.0f)
  }

  /**
   * Example: collapsed bottom 8.dp, expanded bottom 24.dp and fraction 0.25 give 8 + 0.25 × 16 =
   * 12.dp.
   */
  override fun calculateBottomPadding() = lerp(
    collapsedPaddingValues.calculateBottomPadding(),
    expandedPaddingValues.calculateBottomPadding(),
    fraction,
  )

  override fun calculateLeftPadding(layoutDirection: LayoutDirection) = lerp(
    collapsedPaddingValues.calculateLeftPadding(layoutDirection),
    expandedPaddingValues.calculateLeftPadding(layoutDirection),
    fraction,
  )

  override fun calculateRightPadding(layoutDirection: LayoutDirection) = lerp(
    collapsedPaddingValues.calculateRightPadding(layoutDirection),
    expandedPaddingValues.calculateRightPadding(layoutDirection),
    fraction,
  )

  override fun calculateTopPadding() = lerp(
    collapsedPaddingValues.calculateTopPadding(),
    expandedPaddingValues.calculateTopPadding(),
    fraction,
  )
}
