/*
 * Draws the footer of an account settings screen from an AboutAppControl: an optional debug entry
 * followed by a centered version label. When isDebugVisible is true, a subheading and one list
 * item are drawn, and tapping the item calls onDebugClick. The preview builds a control with the
 * debug entry shown and wraps it in NestApp for theming.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.R.string as HelpStringResources
import se.torlenor.android.ui.components.VerticalSpacerMedium
import se.torlenor.android.ui.components.VerticalSpacerSmall
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Reads only isDebugVisible, versionName and onDebugClick from the control.
 */
@Composable
fun SettingsFooterSection(aboutAppControl: AboutAppControl) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When false, the whole debug group is skipped and the medium spacer comes straight after
        // the top of the column.
        if (aboutAppControl.isDebugVisible) {
            NestSubheading(title = stringResource(HelpStringResources.debug))
            VerticalSpacerSmall()
            // The test tag lets UI tests find this row as "settings_item_debug".
            NestListItem(
                title = stringResource(HelpStringResources.debug_settings),
                accessory = ListItemModel.createPlain {
                    aboutAppControl.onDebugClick()
                },
                showDivider = false,
                testTag = "settings_item_debug",
            )
        }

        VerticalSpacerMedium()

        // fillMaxWidth stretches the text across the column, so TextAlign.Center centers it even
        // though the column aligns its children at Start.
        Text(
            text = aboutAppControl.versionName,
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.bodySmall,
        )
    }
}

@Composable
@ThemesPreview
fun SettingsFooterSectionPreview() {
    // Debug is set visible so the preview shows the debug row; every callback is a no-op.
    val appControl = AboutAppControl(
        isDebugVisible = true,
        versionName = "1.1.0",
        onDebugClick = {},
        onOpenTermsOfService = {},
        onOpenPrivacyPolicy = {},
        onOpenOpenSourceLicenses = {},
        onOpenAccessibilityStatementClick = {},
        onRateApp = {},
        onShareApp = {},
        onMailSupport = {},
    )

    // NestApp supplies the theme that NestTheme.colors and NestTheme.typography read.
    NestApp {
        SettingsFooterSection(aboutAppControl = appControl)
    }
}
