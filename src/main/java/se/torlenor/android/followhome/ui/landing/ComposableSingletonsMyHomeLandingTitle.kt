/*
 * Stores one composable lambda that shows MyHomeLandingTitle twice, first with false and then with
 * true, in a column padded by the large theme space and spaced by the small one.
 */
package se.torlenor.android.followhome.ui.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletonsMyHomeLandingTitle {
  // Both variants of the landing title stacked in a padded column.
  internal val titlesColumn: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(NestTheme.size.spaceLarge),
      verticalArrangement = Arrangement.spacedBy(NestTheme.size.spaceSmall),
    ) {
      // The object keeps one lambda instance, so every caller reuses it.
      MyHomeLandingTitle(false)
      MyHomeLandingTitle(true)
    }
  }
}
