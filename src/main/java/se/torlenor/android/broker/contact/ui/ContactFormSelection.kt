/*
 * Shows three stacked secondary buttons, each passing the integer code of one ContactEnquiryType
 * to the caller's onClick. The button labelled from broker_contact_sheet_sell_contact sends
 * CONTACT_TYPE_MOVE's code. The other two send CONTACT_TYPE_BUY and CONTACT_TYPE_GENERAL.
 */
package se.torlenor.android.broker.contact.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as StringRes2
import se.torlenor.android.domain.dtos.ContactEnquiryType
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestButtonGroupConfig

/**
 * Preview with an empty callback, so tapping a button has no effect.
 */
@ThemesPreview
@Composable
internal fun ContactBottomSheetPreview() {
    ContactFormSelection { }
}

@Composable
internal fun ContactFormSelection(onClick: (type: Int) -> Unit) {
    // Labels are looked up with stringResource, which can only run during composition, so they are
    // resolved here rather than passed in.
    NestApp {
        NestButtonDocked(
            orientation = ButtonGroupOrientation.Vertical,
            buttons = listOf(
                NestButtonGroupConfig(
                    label = stringResource(StringRes2.broker_contact_sheet_buy_contact),
                    variant = ButtonVariant.Secondary,
                    onClick = { onClick(ContactEnquiryType.CONTACT_TYPE_BUY.type) },
                    icon = null
                ),
                NestButtonGroupConfig(
                    label = stringResource(StringRes2.broker_contact_sheet_sell_contact),
                    variant = ButtonVariant.Secondary,
                    onClick = { onClick(ContactEnquiryType.CONTACT_TYPE_MOVE.type) },
                    icon = null
                ),
                NestButtonGroupConfig(
                    label = stringResource(StringRes2.broker_contact_sheet_general),
                    variant = ButtonVariant.Secondary,
                    onClick = { onClick(ContactEnquiryType.CONTACT_TYPE_GENERAL.type) },
                    icon = null
                )
            )
        )
    }
}
