/*
 * Draws the keywords_example string as body text, coloured with the theme's icon tint rather than
 * a text colour. It needs an active composition for stringResource and NestTheme.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletonsFilterTextFieldKtPlaceholder {
  @Composable
  public fun renderPlaceholder() {
      Text(
          text = stringResource(FilterStringResources.keywords_example),
          color = NestTheme.colors.content.iconTint,
          style = NestTheme.typography.body,
      )
  }
}
