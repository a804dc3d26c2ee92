/*
 * Pairs a key with a composable wrapper that draws the given content inside its transition.
 */
package unnamed

import androidx.compose.runtime.Composable

data class FadeInFadeOutAnimationItem<T>(
  val key: T,
  val transition: @Composable (content: @Composable () -> Unit) -> Unit,
)
