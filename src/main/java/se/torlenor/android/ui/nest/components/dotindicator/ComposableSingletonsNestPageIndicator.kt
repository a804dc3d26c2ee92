/*
 * Holds one composable lambda that stacks two NestPageIndicator calls in a column with a themed
 * small spacer between them, one using PageIndicatorVariant.Default and one using
 * PageIndicatorVariant.White.
 */
package se.torlenor.android.ui.nest.components.dotindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletonsNestPageIndicator {
  // Preview content: both indicator variants on contrasting backgrounds
  internal val previewContent: @Composable () -> Unit = {
    Column {
      // The arguments are positional, so their order must match NestPageIndicator's parameter
      // list.
      NestPageIndicator(5, 2, Modifier.background(Color.White), PageIndicatorVariant.Default)
      Spacer(Modifier.height(NestTheme.size.small))
      NestPageIndicator(4, 1, Modifier.background(Color.Gray), PageIndicatorVariant.White)
    }
  }
}
