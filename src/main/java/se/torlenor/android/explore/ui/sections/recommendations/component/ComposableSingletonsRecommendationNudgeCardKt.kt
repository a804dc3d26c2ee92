package se.torlenor.android.explore.ui.sections.recommendations.component

import androidx.compose.runtime.Composable

/**
 * Holds one lambda, created once, so every use shares that instance.
 */
public object `ComposableSingletons$RecommendationNudgeCardKt` {
  // Card with the default modifier and no-op click and dismiss handlers
  internal val `lambda$-1050713722`: @Composable () -> Unit = {
    RecommendationNudgeCard(onClick = { }, onDismiss = { })
  }
}
