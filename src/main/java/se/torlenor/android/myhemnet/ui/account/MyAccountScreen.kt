/*
 * Builds the account screen as one scrolling column whose content switches on the login flag.
 * Signed-in users get a profile header at the top and delete and logout buttons at the bottom,
 * while signed-out users get login buttons in that bottom slot. Every action comes in as a lambda
 * or inside AboutAppControl, so the screen keeps no state of its own beyond the remembered scroll
 * position. One AboutAppControl instance feeds four sections and also supplies the help-center
 * action to SettingSection. Four previews render the screen for each combination of the two flags,
 * each wrapped in NestApp.
 */
package se.torlenor.android.myhemnet.ui.account

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as Strings
import se.torlenor.android.myhemnet.ui.account.section.AboutAppControl
import se.torlenor.android.myhemnet.ui.account.section.AboutApp
import se.torlenor.android.myhemnet.ui.account.section.LoginButtons
import se.torlenor.android.myhemnet.ui.account.section.SettingSection
import se.torlenor.android.myhemnet.ui.account.section.SettingsCustomerAndContact
import se.torlenor.android.myhemnet.ui.account.section.SettingsFooterSection
import se.torlenor.android.myhemnet.ui.account.section.SettingsHelpUs
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.account.ProfileHeader
import se.torlenor.android.ui.components.settings.SettingsItem
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The caller's modifier goes on the inner Column, not the outer Box, so it shapes the scrolling
 * content while the Box always fills the screen. profileCharacter, email, firstName, lastName and
 * onProfileClick reach the UI only when isLoggedIn is true. login and loginWithGoogle are used
 * only when it is false. isNewLogin is only forwarded to SettingSection.
 */
@Composable
internal fun MyAccountScreen(
    isNewLogin: Boolean,
    modifier: Modifier,
    isLoggedIn: Boolean,
    profileCharacter: String,
    email: String,
    firstName: String,
    lastName: String,
    onProfileClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onChangePasswordButtonClick: () -> Unit,
    onLoginAndSecurityClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    userSettingsControl: SettingsItem,
    aboutAppControl: AboutAppControl,
    login: () -> Unit,
    loginWithGoogle: () -> Unit
) {
    // The Box uses a fresh Modifier rather than the parameter, so it fills the available space
    // whatever the caller passes.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // verticalScroll comes before background and padding, so both apply to the scrolled
        // content. The padding scrolls with the items, and the background spans the full content
        // height. Reordering these modifiers changes that.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .background(NestTheme.colors.background)
                .padding(NestTheme.size.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer sits inside this branch, so a signed-out screen starts directly with
            // SettingSection and has no leading gap.
            if (isLoggedIn) {
                ProfileHeader(
                    profileCharacter = profileCharacter,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    onClick = onProfileClick
                )
                ComponentSpacers.Medium()
            }

            // The help-center lambda reads aboutAppControl.onHelpCenterClick when clicked rather
            // than when composed. SettingSection gets the login flags both directly and through
            // userSettingsControl, which carries its own copies of them.
            SettingSection(
                isLoggedIn = isLoggedIn,
                isNewLogin = isNewLogin,
                userSettingsControl = userSettingsControl,
                onHelpCenterClick = { aboutAppControl.onHelpCenterClick.invoke() },
                onChangePasswordButtonClick = onChangePasswordButtonClick,
                onLoginAndSecurityClick = onLoginAndSecurityClick,
            )

            // Spacing is Medium between the first three sections and Large before the help-us
            // section, the footer and the bottom buttons.
            ComponentSpacers.Medium()
            SettingsCustomerAndContact(aboutAppControl = aboutAppControl)

            ComponentSpacers.Medium()
            AboutApp(aboutAppControl = aboutAppControl)

            ComponentSpacers.Large()
            SettingsHelpUs(aboutAppControl = aboutAppControl)

            ComponentSpacers.Large()
            SettingsFooterSection(aboutAppControl = aboutAppControl)

            ComponentSpacers.Large()

            // Exactly one of the two bottom groups is shown, chosen by the same flag that controls
            // the profile header.
            if (isLoggedIn) {
                // Delete uses the Destructive variant and logout the Secondary one, separated by a
                // small spacer.
                NestButton(
                    label = stringResource(Strings.delete_account_button),
                    style = ButtonVariant.Destructive,
                    onClick = onDeleteAccountClick
                )
                ComponentSpacers.Small()
                NestButton(
                    label = stringResource(Strings.account_logout),
                    style = ButtonVariant.Secondary,
                    onClick = onLogoutClick
                )
            } else {
                // The signed-out branch replaces both account buttons with the two login entry
                // points.
                LoginButtons(
                    onLoginClick = login,
                    onLoginWithGoogleClick = loginWithGoogle
                )
            }
        }
    }
}

/**
 * Signed-out preview with both flags false. The profile values are passed in but never drawn, and
 * LoginButtons fills the bottom slot.
 */
@VisibleForTesting
@ThemesPreview
@Composable
fun MyAccountScreenPreview() {
    // Every callback is a no-op. showVersion is true so the version text is supplied to the
    // sections that receive this control.
    val aboutAppControl = AboutAppControl(
        showVersion = true,
        version = "1.1.0",
        onAboutClick = {},
        onPrivacyPolicyClick = {},
        onTermsOfServiceClick = {},
        onOpenSourceLicensesClick = {},
        onHelpCenterClick = {},
        onContactSupportClick = {},
        onSeenPlayStoreClick = {},
        onManageDataClick = {}
    )
    NestApp {
        MyAccountScreen(
            isNewLogin = false,
            isLoggedIn = false,
            modifier = Modifier,
            profileCharacter = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            userSettingsControl = SettingsItem(
                isLoggedIn = false,
                isNewLogin = false,
                actionOnLinkClick = {},
                actionOnEditProfileClick = {},
                renewPasswordControl = null
            ),
            onProfileClick = {},
            onLogoutClick = {},
            onChangePasswordButtonClick = {},
            onLoginAndSecurityClick = {},
            onDeleteAccountClick = {},
            aboutAppControl = aboutAppControl,
            login = {},
            loginWithGoogle = {}
        )
    }
}

/**
 * Signed-out preview with isNewLogin true at screen level only. Its SettingsItem still says false,
 * so the new-login flag reaches SettingSection through the direct parameter alone.
 */
@VisibleForTesting
@ThemesPreview
@Composable
fun MyAccountScreenNewLoginPreview() {
    // Same no-op control as the other previews. Each preview builds its own instance.
    val aboutAppControl = AboutAppControl(
        showVersion = true,
        version = "1.1.0",
        onAboutClick = {},
        onPrivacyPolicyClick = {},
        onTermsOfServiceClick = {},
        onOpenSourceLicensesClick = {},
        onHelpCenterClick = {},
        onContactSupportClick = {},
        onSeenPlayStoreClick = {},
        onManageDataClick = {}
    )
    NestApp {
        MyAccountScreen(
            isNewLogin = true,
            isLoggedIn = false,
            modifier = Modifier,
            profileCharacter = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            userSettingsControl = SettingsItem(
                isLoggedIn = false,
                isNewLogin = false,
                actionOnLinkClick = {},
                actionOnEditProfileClick = {},
                renewPasswordControl = null
            ),
            onProfileClick = {},
            onLogoutClick = {},
            onChangePasswordButtonClick = {},
            onLoginAndSecurityClick = {},
            onDeleteAccountClick = {},
            aboutAppControl = aboutAppControl,
            login = {},
            loginWithGoogle = {}
        )
    }
}

/**
 * Signed-in preview. The header shows the "JK" sample profile, and the delete and logout buttons
 * replace the login buttons. Here the SettingsItem flags are both true while the screen-level
 * isNewLogin is false.
 */
@VisibleForTesting
@ThemesPreview
@Composable
fun MyAccountScreenLoggedInPreview() {
    // Same no-op control as the other previews.
    val aboutAppControl = AboutAppControl(
        showVersion = true,
        version = "1.1.0",
        onAboutClick = {},
        onPrivacyPolicyClick = {},
        onTermsOfServiceClick = {},
        onOpenSourceLicensesClick = {},
        onHelpCenterClick = {},
        onContactSupportClick = {},
        onSeenPlayStoreClick = {},
        onManageDataClick = {}
    )
    NestApp {
        MyAccountScreen(
            isNewLogin = false,
            isLoggedIn = true,
            modifier = Modifier,
            profileCharacter = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            userSettingsControl = SettingsItem(
                isLoggedIn = true,
                isNewLogin = true,
                actionOnLinkClick = {},
                actionOnEditProfileClick = {},
                renewPasswordControl = null
            ),
            onProfileClick = {},
            onLogoutClick = {},
            onChangePasswordButtonClick = {},
            onLoginAndSecurityClick = {},
            onDeleteAccountClick = {},
            aboutAppControl = aboutAppControl,
            login = {},
            loginWithGoogle = {}
        )
    }
}

/**
 * Both flags are true. Its SettingsItem matches the previous preview's, so the only input that
 * differs from the logged-in preview is the screen-level isNewLogin passed to SettingSection.
 */
@VisibleForTesting
@ThemesPreview
@Composable
fun MyAccountScreenLoggedInNewLoginPreview() {
    // Same no-op control as the other previews.
    val aboutAppControl = AboutAppControl(
        showVersion = true,
        version = "1.1.0",
        onAboutClick = {},
        onPrivacyPolicyClick = {},
        onTermsOfServiceClick = {},
        onOpenSourceLicensesClick = {},
        onHelpCenterClick = {},
        onContactSupportClick = {},
        onSeenPlayStoreClick = {},
        onManageDataClick = {}
    )
    NestApp {
        // Profile values match the other previews, so any visual difference comes only from the
        // two flags.
        MyAccountScreen(
            isNewLogin = true,
            isLoggedIn = true,
            modifier = Modifier,
            profileCharacter = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            userSettingsControl = SettingsItem(
                isLoggedIn = true,
                isNewLogin = true,
                actionOnLinkClick = {},
                actionOnEditProfileClick = {},
                renewPasswordControl = null
            ),
            onProfileClick = {},
            onLogoutClick = {},
            onChangePasswordButtonClick = {},
            onLoginAndSecurityClick = {},
            onDeleteAccountClick = {},
            aboutAppControl = aboutAppControl,
            login = {},
            loginWithGoogle = {}
        )
    }
}
