/*
 * Draws the theme's clear icon, tinted with the theme's icon tint and described by the
 * common_clear string for accessibility. It reads NestTheme and string resources, so it can only
 * be called from composable code.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletonsFilterDropdownKtRangeClearIcon {
  @Composable
  public fun renderClearIcon() {
      Icon(
          painter = NestTheme.icons.clear,
          contentDescription = stringResource(FilterStringResources.common_clear),
          tint = NestTheme.colors.content.iconTint,
      )
  }
}
