/*
 * Renders a scrollable settings screen and two previews of it. All data and callbacks come from
 * the caller. MySettingsScreen stacks the profile, buttons, support, about, help and footer
 * sections in a fixed order. The login flag adds the profile header plus logout and delete
 * controls, or puts login buttons at the end. The previews build the same UI state with no-op
 * callbacks and differ mainly in that flag.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.account.login.ui.LoginButtons
import se.torlenor.android.core.models.Language
import se.torlenor.android.ui.components.account.ProfileSection
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ButtonsSection
import unnamed.NestApp
import unnamed.SettingsDataState
import unnamed.SettingsUiState
import unnamed.SpaceLarge
import unnamed.SpaceMediumPlus
import unnamed.SpaceNormal

/**
 * Keeps no state of its own and forwards every argument to a child composable, so the content
 * changes only when the caller recomposes it with new values. The caller's modifier is applied to
 * the inner Column, not to the outer Box.
 */
@Composable
fun MySettingsScreen(
    modifier: Modifier,
    isLoggedIn: Boolean,
    initials: String,
    email: String,
    firstName: String,
    lastName: String,
    language: Language?,
    onProfilePictureClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onEditName: () -> Unit,
    onEditEmail: () -> Unit,
    onEditPassword: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    settingsDataState: SettingsDataState,
    settingsUiState: SettingsUiState,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The Box builds its own Modifier, so the full-screen size and system-bar insets stay in place
    // whatever modifier the caller passes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // Background and padding come after verticalScroll, so they apply to the scrolled content:
        // the colour covers the whole content height and the padding scrolls with the sections.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .background(NestTheme.colors.background.primary)
                .padding(NestTheme.size.spaceNormal),
        ) {
            // Sections choose what to show from the isLoggedIn parameter alone.
            if (isLoggedIn) {
                ProfileSection(
                    initial = initials,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    onSeeProfileClick = onProfilePictureClick,
                )
                SpaceNormal()
            }
            // The lambda reads settingsUiState.onUiAction each time it runs, not when it is
            // created. The data state is handed over under the parameter name profileDetails.
            ButtonsSection(
                isLoggedIn = isLoggedIn,
                language = language,
                onUiAction = { settingsUiState.onUiAction() },
                onEditName = onEditName,
                onEditEmail = onEditEmail,
                onEditPassword = onEditPassword,
                profileDetails = settingsDataState,
            )
            SpaceNormal()
            // This section and the three after it take the same settingsUiState, so a change to
            // that one object reaches all four.
            SettingsCustomerAndContact(
                state = settingsUiState,
            )
            SpaceNormal()
            AboutApp(
                state = settingsUiState,
            )
            SpaceLarge()
            SettingsHelpUs(
                settingsUiState = settingsUiState,
            )
            SpaceLarge()
            SettingsFooterSection(
                uiState = settingsUiState,
            )
            SpaceLarge()
            // Logout and delete are shown only to a logged-in user; the else branch replaces both
            // with the login buttons.
            if (isLoggedIn) {
                NestButton(
                    variant = ButtonVariant.Secondary,
                    label = stringResource(id = R.string.account_logout),
                    onClick = onLogoutClick,
                )
                SpaceMediumPlus()
                // Only the delete button is centred, using the Column's horizontal alignment; the
                // logout button keeps its default layout.
                NestPlainButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = NestTheme.size.spaceLarge),
                    onClick = onDeleteAccountClick,
                    text = stringResource(id = R.string.delete_account_button),
                )
            } else {
                // onLoginClick is wired to onMoreTypesClick and onRegisterClick to
                // onContinueWithGoogleClick.
                LoginButtons(
                    onMoreTypesClick = onLoginClick,
                    onContinueWithGoogleClick = onRegisterClick,
                )
            }
        }
    }
}

/**
 * Logged-in preview with sample profile data, no language and a debug flag of true. Every callback
 * is a no-op, so taps in the preview do nothing.
 */
@Composable
@ThemesPreview
fun MyAccountScreenLoggedInPreview() {
    // The version string appears only here and in the other preview's state.
    val settingsUiState = SettingsUiState(
        showDebug = true,
        version = "1.1.0",
        onContactClick = {},
        onTermsAndPoliciesClick = {},
        onAppTermsClick = {},
        onUiAction = {},
        onRateApp = {},
        onDebugClick = {},
        onThirdPartyLicencesClick = {},
        onLeaveFeedback = {},
    )
    NestApp {
        MySettingsScreen(
            modifier = Modifier,
            isLoggedIn = true,
            initials = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            language = null,
            onProfilePictureClick = { },
            onLogoutClick = { },
            onEditName = { },
            onEditEmail = { },
            onEditPassword = { },
            onDeleteAccountClick = { },
            settingsDataState = SettingsDataState(
                switchIsChecked = true,
                notificationsAllowed = true,
                onOpenSettingsClick = {},
                onSwitchCheckedChange = {},
                null,
            ),
            settingsUiState = settingsUiState,
            onLoginClick = {},
            onRegisterClick = {},
        )
    }
}

/**
 * Logged-out preview: the screen follows isLoggedIn = false and shows the login buttons.
 */
@ThemesPreview
@Composable
fun MyAccountScreenPreview() {
    // Built with the same values as the logged-in preview, so any difference between the two
    // renders comes from isLoggedIn and the data-state flags.
    val settingsUiState = SettingsUiState(
        showDebug = true,
        version = "1.1.0",
        onContactClick = {},
        onTermsAndPoliciesClick = {},
        onAppTermsClick = {},
        onUiAction = {},
        onRateApp = {},
        onDebugClick = {},
        onThirdPartyLicencesClick = {},
        onLeaveFeedback = {},
    )
    NestApp {
        MySettingsScreen(
            modifier = Modifier,
            isLoggedIn = false,
            initials = "JK",
            email = "test@test.se",
            firstName = "Jin",
            lastName = "Kazama",
            language = null,
            onProfilePictureClick = { },
            onLogoutClick = { },
            onEditName = { },
            onEditEmail = { },
            onEditPassword = { },
            onDeleteAccountClick = { },
            settingsDataState = SettingsDataState(
                switchIsChecked = false,
                notificationsAllowed = false,
                onOpenSettingsClick = {},
                onSwitchCheckedChange = {},
                null,
            ),
            settingsUiState = settingsUiState,
            onLoginClick = {},
            onRegisterClick = {},
        )
    }
}
