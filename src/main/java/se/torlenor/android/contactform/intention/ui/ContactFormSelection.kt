/*
 * Shows a docked, vertically oriented group of three secondary buttons. Each button reports one
 * ContactEnquiryType to the caller as that type's integer code. The preview wraps the selector in
 * NestApp with a callback that does nothing.
 */
package se.torlenor.android.contactform.intention.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.domain.dtos.ContactEnquiryType
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestButtonGroupConfig
import unnamed.NestApp
import unnamed.StringResources2 as StringResources

@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactFormSelection(
  onTypeSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Labels are resolved with stringResource during composition, so they follow the current
  // configuration, such as the locale.
  NestButtonDocked(
      buttons =
          listOf(
              NestButtonGroupConfig(
                  label = stringResource(StringResources.broker_contact_sheet_buy_contact),
                  variant = ButtonVariant.Secondary,
                  onClick = { onTypeSelected(ContactEnquiryType.CONTACT_TYPE_BUY.type) },
              ),
              NestButtonGroupConfig(
                  label = stringResource(StringResources.broker_contact_sheet_sell_contact),
                  variant = ButtonVariant.Secondary,
                  onClick = { onTypeSelected(ContactEnquiryType.CONTACT_TYPE_MOVE.type) },
              ),
              NestButtonGroupConfig(
                  label = stringResource(StringResources.broker_contact_sheet_general),
                  variant = ButtonVariant.Secondary,
                  onClick = { onTypeSelected(ContactEnquiryType.CONTACT_TYPE_GENERAL.type) },
              ),
          ),
      orientation = ButtonGroupOrientation.Vertical,
      modifier = modifier,
  )
}

@ThemesPreview
@Suppress("ktlint:standard:function-naming")
@Composable
fun ContactBottomSheetPreview() {
  // NestApp wraps the preview content, and the empty lambda below leaves the buttons inert when
  // clicked.
  NestApp {
    ContactFormSelection(
        onTypeSelected = { },
    )
  }
}
