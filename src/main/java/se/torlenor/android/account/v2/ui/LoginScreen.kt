/*
 * Draws the login screen from LoginViewModel state and wires every control to a view-model method
 * reference, so this code holds no logic of its own. If the view model's current event is in
 * magicLinkScreenState, the column shows one magic-link view chosen by magicLinkUiState. Otherwise
 * it shows the sign-in choices: an illustration, Google login, a divider, email-link and password
 * buttons, and the privacy policy. The signing-in progress indicator is emitted after the column,
 * so it can appear in either branch.
 */
package se.torlenor.android.account.v2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import magiclinkstate.MagicLinkUiState
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.v2.LoginViewModel
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.login.LoginButton
import se.torlenor.android.common_compose.components.multiScreenPadding
import se.torlenor.android.account.LogInLoadingProgress
import se.torlenor.android.account.PrivacyPolicy
import se.torlenor.android.account.SectionDivider
import se.torlenor.android.login.magiclink.ui.MagicLinkGenerateError
import se.torlenor.android.login.magiclink.ui.MagicLinkGenerateSuccess
import se.torlenor.android.login.magiclink.ui.MagicLinkSection
import googlelogin.GoogleLoginButton

@Composable
fun LoginScreen(viewModel: LoginViewModel, paddingValues: PaddingValues) {
    // Modifiers apply outer to inner. The scaffold padding and the multi-screen padding come
    // before verticalScroll, so they stay outside the scrolling area.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .multiScreenPadding()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // This membership test alone decides between the magic-link flow and the list of sign-in
        // options.
        if (viewModel.events.value in LoginViewModel.magicLinkScreenState) {
            // Sent and Input are matched as single values, and Error is matched by type. The Error
            // branch reads the property again and casts it explicitly instead of relying on a
            // smart cast.
            when (viewModel.magicLinkUiState) {
                MagicLinkUiState.Sent -> MagicLinkGenerateSuccess(viewModel::resendMagicLink, viewModel::openDefaultEmailApp)
                // The arguments are positional: current email, change handler, input-error flag,
                // send action, and sending flag.
                MagicLinkUiState.Input -> MagicLinkSection(
                    viewModel.email,
                    viewModel::onValueChange,
                    viewModel.isEmailInputError,
                    viewModel::generateMagicLinkEmail,
                    viewModel.isSendingMagicLink,
                )
                is MagicLinkUiState.Error -> MagicLinkGenerateError((viewModel.magicLinkUiState as MagicLinkUiState.Error).error, viewModel::resendMagicLink)
            }
        } else {
            // With contentDescription set to null, accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(DrawableIds.person_with_phone),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .size(140.dp)
                    .align(Alignment.CenterHorizontally)
            )

            GoogleLoginButton(
                onClick = viewModel::loginWithGoogle,
                text = ResourceIds.continue_with_google
            )

            SectionDivider()

            // The email-link and password buttons share the lock icon, so their text labels are
            // what tell them apart.
            LoginButton(
                text = stringResource(id = ResourceIds.send_email_link),
                icon = DrawableIds.ic_lock_outlined,
                onClick = viewModel::loginWithMagicLink
            )

            CardSpacers.spacerBetweenButtons()

            LoginButton(
                text = stringResource(id = ResourceIds.login_with_password),
                icon = DrawableIds.ic_lock_outlined,
                onClick = viewModel::loginWithPassword
            )

            PrivacyPolicy(viewModel::openPrivacyPolicy)

            CardSpacers.spacerAtEnd()
        }
    }

    // Sits outside the Column's if/else, so the progress indicator depends only on isSigningIn and
    // not on which branch is shown.
    if (viewModel.isSigningIn) LogInLoadingProgress()
}
