/*
 * Renders the about-app section as one vertical column: a title, a list of tappable rows, an
 * optional debug entry and a centred version footer. Each row takes its label from string
 * resources and passes taps to a lambda held by AboutAppControl, so this composable keeps no state
 * and does no navigation itself. Whether the debug entry shows, and the footer text, also come
 * from that control object. The preview builds a control with empty lambdas and shows the section
 * inside NestApp.
 */
package se.torlenor.android.myhemnet.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as ResourceStrings
import se.torlenor.android.common_compose.components.CardSpacer
import se.torlenor.android.common_compose.components.settings.AboutAppItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import title.TitleText

@Composable
fun AboutApp(aboutAppControl: AboutAppControl) {
    // Horizontal padding comes from the theme, while vertical padding is set to zero.
    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(ResourceStrings.about_app)
        )
        CardSpacer()
        // Each row follows the same pattern of a resource label plus a tap that calls the matching
        // control lambda, and the rows appear in the order they are called here.
        AboutAppItem(itemText = stringResource(ResourceStrings.feedback_settings),
            onClick = { aboutAppControl.openFeedbackView.invoke() })
        AboutAppItem(itemText = stringResource(ResourceStrings.personal_data_policy),
            onClick = { aboutAppControl.openPrivacyPolicyLink.invoke() })
        AboutAppItem(itemText = stringResource(ResourceStrings.app_terms),
            onClick = { aboutAppControl.openTermsLink.invoke() })
        AboutAppItem(itemText = stringResource(ResourceStrings.cookie_settings),
            onClick = { aboutAppControl.openCookieManage.invoke() })
        AboutAppItem(itemText = stringResource(ResourceStrings.third_part_licenses),
            onClick = { aboutAppControl.openLicenseLink.invoke() })
        AboutAppItem(itemText = stringResource(ResourceStrings.account_terms_of_use),
            onClick = { aboutAppControl.openAccountTermsLink.invoke() })
        // A 1 dp divider separates the link rows above from the rating row below.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = NestTheme.colors.dividerColor
        )
        AboutAppItem(itemText = stringResource(ResourceStrings.rate_in_google_play),
            onClick = { aboutAppControl.openRatingView.invoke() })
        // The debug entry is built only when isDebugMode is true. It uses a plain clickable Text
        // rather than AboutAppItem, and because padding comes after clickable, the padded area
        // also responds to taps.
        if (aboutAppControl.isDebugMode) {
            Text(
                text = stringResource(ResourceStrings.debug_settings),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { aboutAppControl.openDebugView.invoke() }
                    .padding(vertical = NestTheme.size.itemPadding),
                color = NestTheme.colors.actionTextColor,
                style = NestTheme.typography.actionTextStyle
            )
        }
        CardSpacer()
        // The version string is shown exactly as given, not taken from resources, and is centred
        // across the full width.
        Text(
            text = aboutAppControl.appVersion,
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.footerTextColor,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.footerTextStyle
        )
    }
}

@ThemesPreview
@Composable
fun AboutAppPreview() {
    // Debug mode is on so the preview shows the debug entry, and every lambda is empty so taps do
    // nothing.
    val aboutAppControl = AboutAppControl(
        isDebugMode = true,
        appVersion = "1.1.0",
        openFeedbackView = {},
        openPrivacyPolicyLink = {},
        openTermsLink = {},
        openDebugView = {},
        openCookieManage = {},
        openLicenseLink = {},
        openAccountTermsLink = {},
        openRatingView = {}
    )
    NestApp {
        AboutApp(aboutAppControl = aboutAppControl)
    }
}
