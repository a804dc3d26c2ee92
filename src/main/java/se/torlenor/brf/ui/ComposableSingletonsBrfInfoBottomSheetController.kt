/*
 * Holds two fixed composable lambdas that take the PaddingValues handed to a bottom sheet's
 * content and draw its body. Both bodies apply that padding first, then fill the width and add the
 * theme's horizontal and vertical padding, so the text sits inside the sheet's insets plus a
 * margin. One body shows a single paragraph about ownership status. The other shows a description
 * followed by two subheadings, one each for the pure and not-pure association cases.
 */
package se.torlenor.brf.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.R.string as BrfSheetStrings
/** Composable lambdas shared by the BRF info bottom sheets. */
internal object `ComposableSingletons$BrfInfoBottomSheetControllerKt` {
  internal val `lambda$64574034`: @Composable (PaddingValues) -> Unit = { values -> OwnershipStatusBody(values) }

  internal val `lambda$-527823173`: @Composable (PaddingValues) -> Unit = { values -> InfoBottomSheetContent(values) }

  @Composable
  private fun OwnershipStatusBody(values: PaddingValues) {
    // Modifier order matters: padding(values) comes before fillMaxWidth, so the full width is
    // measured inside the sheet's insets, and the theme padding is then added inside that width.
    Column(
      modifier = Modifier
        .padding(values)
        .fillMaxWidth()
        .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding)
    ) {
      Text(
        text = stringResource(BrfSheetStrings.association_ownership_status_description_bottom_sheet_body),
        color = NestTheme.colors.text.primary,
        style = NestTheme.typography.body
      )
    }
  }

  @Composable
  private fun InfoBottomSheetContent(values: PaddingValues) {
    Column(
      modifier = Modifier
        .padding(values)
        .fillMaxWidth()
        .padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding)
    ) {
      // The description comes first, so it reads as the introduction to the two cases below it.
      Text(
        text = stringResource(BrfSheetStrings.association_status_info_bottom_sheet_description),
        color = NestTheme.colors.text.primary,
        style = NestTheme.typography.body
      )
      // Unlike the detail screen's subheadings, these pass no modifier and rely only on the
      // column's padding. The pure case is listed before the not-pure case.
      NestSubheading(
        title = stringResource(BrfSheetStrings.association_status_info_bottom_sheet_is_pure_title),
        subtitle = stringResource(BrfSheetStrings.association_status_info_bottom_sheet_is_pure_body)
      )
      NestSubheading(
        title = stringResource(BrfSheetStrings.association_status_info_bottom_sheet_is_not_pure_title),
        subtitle = stringResource(BrfSheetStrings.association_status_info_bottom_sheet_is_not_pure_body)
      )
    }
  }
}
