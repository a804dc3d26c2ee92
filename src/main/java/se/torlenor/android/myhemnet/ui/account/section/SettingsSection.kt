/*
 * Emits the settings group of the account screen: a subheading and spacer, then rows chosen by
 * login state, a cookie-settings row and the dark-mode section. SettingSection has no layout of
 * its own, so its items go straight into the caller's layout, which decides their arrangement. The
 * caller passes in all state and every click handler, and userSettingsControl is shared by the
 * notifications toggle and the dark-mode section.
 */
package se.torlenor.android.myhemnet.ui.account.section

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as SharedStrings
import se.torlenor.android.ui.components.SectionSpacer
import se.torlenor.android.ui.components.settings.SettingsDarkmodeSection
import se.torlenor.android.ui.components.settings.SettingsItem
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
internal fun SettingSection(
    isLoggedIn: Boolean,
    canManageLogin: Boolean,
    userSettingsControl: SettingsItem,
    showConsentDialog: () -> Unit,
    onChangePasswordButtonClick: () -> Unit,
    onLoginAndSecurityClick: () -> Unit
) {
    NestSubheading(title = stringResource(SharedStrings.settings))

    SectionSpacer()

    // When logged out, only the subheading, the cookie row and the dark-mode section appear, and
    // canManageLogin is ignored.
    if (isLoggedIn) {
        // Exactly one account row is shown: login and security when canManageLogin is true,
        // otherwise change password.
        if (canManageLogin) {
            NestListItem(
                title = stringResource(SharedStrings.account_login_and_security),
                subtitle = stringResource(SharedStrings.account_login_and_security_subtitle),
                accessory = ListItemModel.createChevron { onLoginAndSecurityClick() },
                testTag = "settings_item_login_and_security"
            )
        } else {
            NestListItem(
                title = stringResource(SharedStrings.account_change_password),
                accessory = ListItemModel.createChevron {
                    onChangePasswordButtonClick()
                },
                testTag = "settings_item_change_password"
            )
        }
        // The toggle's checked state is read from notificationsEnabled on each composition, and
        // every change is forwarded to onNotificationsChange.
        NestListItem(
            title = stringResource(SharedStrings.account_enable_notification),
            accessory = ListItemModel.createToggle(
                isChecked = userSettingsControl.notificationsEnabled
            ) { userSettingsControl.onNotificationsChange(it) },
            testTag = "settings_item_allow_notifications"
        )
    }
    // This row and the dark-mode section below appear whether or not the user is logged in.
    NestListItem(
        title = stringResource(SharedStrings.cookie_settings),
        testTag = "settings_item_cookie",
        accessory = ListItemModel.createChevron {
            showConsentDialog()
        }
    )
    // It gets the same SettingsItem as the notifications toggle.
    SettingsDarkmodeSection(settingsControl = userSettingsControl)
}

@ThemesPreview
@VisibleForTesting
@Composable
internal fun SettingsSectionPreview() {
    NestApp {
        // With isLoggedIn and canManageLogin both true, the preview shows the login-and-security
        // row and the notifications toggle, never the change-password row.
        SettingSection(
            isLoggedIn = true,
            canManageLogin = true,
            userSettingsControl = SettingsItem(
                isDarkModeOn = true,
                onNotificationsChange = {},
                notificationsEnabled = true
            ),
            onChangePasswordButtonClick = {},
            showConsentDialog = {},
            onLoginAndSecurityClick = {}
        )
    }
}
