/*
 * Draws the same icon, tint and description as the range clear-icon object, but the two are
 * separate, so editing one leaves the other unchanged.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletonsFilterDropdownKtSingleClearIcon {
  @Composable
  public fun renderClearIcon() {
      Icon(
          painter = NestTheme.icons.clear,
          contentDescription = stringResource(FilterStringResources.common_clear),
          tint = NestTheme.colors.content.iconTint,
      )
  }
}
