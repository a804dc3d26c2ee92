/*
 * Holds a preview lambda that renders one labelled sample per typography style read from
 * NestTheme, stacked top to bottom in a column with 16 dp padding.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is built once when the object initializes and is then shared. Because it reads
 * NestTheme.typography and NestTheme.colors, it has to run inside a composition where those locals
 * resolve, or the samples show whatever the defaults hold.
 */
object ComposableSingletonsNestTypographyKt {
  // Shows every Nest text style in a column
  internal val typographyPreview: @Composable () -> Unit = {
    val typography = NestTheme.typography
      Column(
        Modifier.padding(16.dp),
        Arrangement.Top, Alignment.Start
      ) {
        // Every row uses the theme's default text color, so the style is the only thing that
        // differs from row to row.
        Text("Heading Xtra Large", color = NestTheme.colors.textColors.Default, style = typography.headingXtraLarge)
        Text("Heading Large", color = NestTheme.colors.textColors.Default, style = typography.headingLarge)
        Text("Heading Medium", color = NestTheme.colors.textColors.Default, style = typography.headingMedium)
        // Title sizes run from large down to extra small, after the three heading sizes.
        Text("Title Large", color = NestTheme.colors.textColors.Default, style = typography.titleLarge)
        Text("Title Medium", color = NestTheme.colors.textColors.Default, style = typography.titleMedium)
        Text("Title Small", color = NestTheme.colors.textColors.Default, style = typography.titleSmall)
        Text("Title XtraSmall", color = NestTheme.colors.textColors.Default, style = typography.titleXtraSmall)
        // Body sizes come in pairs, a plain style followed by its Strong variant.
        Text("Body Large", color = NestTheme.colors.textColors.Default, style = typography.bodyLarge)
        Text("Body Large Strong", color = NestTheme.colors.textColors.Default, style = typography.bodyLargeStrong)
        Text("Body Medium", color = NestTheme.colors.textColors.Default, style = typography.bodyMedium)
        Text("Body Medium Strong", color = NestTheme.colors.textColors.Default, style = typography.bodyMediumStrong)
        Text("Body Small", color = NestTheme.colors.textColors.Default, style = typography.bodySmall)
        Text("Body Small Strong", color = NestTheme.colors.textColors.Default, style = typography.bodySmallStrong)
        // Label sizes pair each plain style with a Weak variant, from large down to small.
        Text("Label Large", color = NestTheme.colors.textColors.Default, style = typography.labelLarge)
        Text("Label Large Weak", color = NestTheme.colors.textColors.Default, style = typography.labelLargeWeak)
        Text("Label Medium", color = NestTheme.colors.textColors.Default, style = typography.labelMedium)
        Text("Label Medium Weak", color = NestTheme.colors.textColors.Default, style = typography.labelMediumWeak)
        Text("Label Small", color = NestTheme.colors.textColors.Default, style = typography.labelSmall)
        Text("Label Small Weak", color = NestTheme.colors.textColors.Default, style = typography.labelSmallWeak)
      }
  }
}
