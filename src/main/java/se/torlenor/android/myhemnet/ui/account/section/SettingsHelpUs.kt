/*
 * Builds the help-and-feedback group of the account settings as a vertical column with a
 * subheading, a spacer, a row that rates the app in Google Play and an optional row for leaving
 * feedback. Each row only forwards its tap to a callback held in AboutAppControl. The preview
 * passes a control with empty handlers, so both rows appear.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as MyTorlenorStrings
import se.torlenor.android.ui.components.SectionSpacer
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
internal fun SettingsHelpUs(aboutAppControl: AboutAppControl) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NestSubheading(title = stringResource(MyTorlenorStrings.help_and_feedback))
        SectionSpacer()
        // The rating row is always shown and keeps its default divider.
        NestListItem(
            title = stringResource(MyTorlenorStrings.rate_in_google_play),
            testTag = "settings_item_google_play_store",
            accessory = ListItemModel.createChevron {
                aboutAppControl.onRateInGooglePlay()
            }
        )
        // The feedback entry is only shown when a handler is provided
        aboutAppControl.onLeaveFeedback?.let {
            // The divider is turned off because this row closes the column; when onLeaveFeedback
            // is null, the rating row is last and keeps its divider.
            NestListItem(
                title = stringResource(MyTorlenorStrings.leave_feedback),
                testTag = "settings_item_leave_feedback",
                showDivider = false,
                accessory = ListItemModel.createPlain {
                    // Here it is the non-null onLeaveFeedback captured by let, and it is shown
                    // with a plain accessory rather than a chevron.
                    it()
                }
            )
        }
    }
}

@ThemesPreview
@Composable
internal fun SettingsHelpUsPreview() {
    // Every handler is an empty lambda, and onLeaveFeedback is non-null, so the preview renders
    // both rows.
    val control = AboutAppControl(
        isLoggedIn = true,
        appVersionName = "1.1.0",
        onLiveChat = {},
        onContactUs = {},
        onRateInGooglePlay = {},
        onRateInAppStore = {},
        onLeaveFeedback = {},
        onDeleteAccount = {},
        onForgotPassword = {},
        onPrivacyPolicy = {},
    )
    NestApp {
        SettingsHelpUs(aboutAppControl = control)
    }
}
