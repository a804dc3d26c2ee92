/*
 * Draws the login screen from a LoginViewModel, choosing between two bodies: the magic link flow
 * when the view model's current event is in allowedEventsForNoPasswordFlow, or the list of login
 * options otherwise. The magic link body switches on magicLinkUiState to show the email input, a
 * success panel or an error panel. The options body shows an optional Nest header, a seasonal
 * illustration, a Google button, two Nest login rows and a privacy policy link. Every control
 * receives a view model method reference, so user actions go back to the view model. A loading
 * indicator is added after either body while isSigningIn is true.
 */
package se.torlenor.android.account.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import googlelogin.GoogleLoginButton
import se.torlenor.android.account.PrivacyPolicy
import se.torlenor.android.account.LogInLoadingProgress
import se.torlenor.android.account.SectionDivider
import se.torlenor.android.account.R
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.account.magiclink.ui.MagicLinkGenerateError
import se.torlenor.android.account.magiclink.ui.MagicLinkGenerateSuccess
import se.torlenor.android.account.magiclink.ui.MagicLinkSection
import se.torlenor.android.account.magiclink.ui.MagicLinkUiState
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.components.login.LoginButton
import se.torlenor.android.ui.components.multiScreenPadding
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.icons.IconType

/**
 * The caller's paddingValues are applied before anything else. showNestApp only controls whether
 * the header is drawn in the options list, and has no effect on the magic link flow.
 */
@Composable
fun LoginScreen(
    showNestApp: Boolean,
    viewModel: LoginViewModel,
    paddingValues: PaddingValues,
) {
    // Padding comes before verticalScroll, so the caller's insets stay fixed and do not scroll
    // with the content. wrapContentWidth centres the column when it is narrower than the space it
    // is given. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .multiScreenPadding()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Some events switch the screen to the magic link flow instead of the login options
        if (viewModel.events.value in LoginViewModel.allowedEventsForNoPasswordFlow) {
            // Binding the state to a local lets the Error branch read magicLinkUiState.error
            // through a smart cast.
            when (val magicLinkUiState = viewModel.magicLinkUiState) {
                // Each keystroke goes to onValueChange, and the email error and sending flags are
                // read back from the view model on every composition.
                MagicLinkUiState.Input -> MagicLinkSection(
                    email = viewModel.email,
                    onValueChange = {
                        viewModel.onValueChange(it)
                    },
                    showEmailError = viewModel.isEmailInputError,
                    generateMagicLink = viewModel::generateMagicLinkEmail,
                    isLoading = viewModel.isSendingMagicLink,
                )

                // After a link is sent, the user can ask for it again or jump to their email app.
                MagicLinkUiState.Success -> MagicLinkGenerateSuccess(
                    resendMagicLink = viewModel::resendMagicLink,
                    openDefaultEmailApp = viewModel::openDefaultEmailApp,
                )

                is MagicLinkUiState.Error -> MagicLinkGenerateError(
                    error = magicLinkUiState.error,
                    resendMagicLink = viewModel::resendMagicLink,
                )
            }
        } else {
            // The header is wrapped in its own NestApp block so it gets the Nest theme.
            if (showNestApp) {
                ComponentSpacers.VerticalSpacer()
                NestApp {
                    LoginHeader()
                }
            }
            // The winter scene is layered in a 180×140 dp box. The 140 dp old man fills the full
            // height at bottom-left, the 80 dp fireplace sits top-right, and the 60 dp cat at
            // bottom-right is offset 15 dp left and 15 dp down, so it pokes past the box's bottom
            // edge.
            if (viewModel.isWinterTheme()) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .size(width = 180.dp, height = 140.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null contentDescription marks these images as decorative, so accessibility
                    // services skip them.
                    Image(
                        painter = painterResource(id = R.drawable.il_fireplace),
                        contentDescription = null,
                        modifier = Modifier
                            .size(80.dp)
                            .align(Alignment.TopEnd),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.il_old_man),
                        contentDescription = null,
                        modifier = Modifier
                            .size(140.dp)
                            .align(Alignment.BottomStart),
                    )
                    Image(
                        painter = painterResource(id = R.drawable.il_sleeping_cat),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(x = (-15).dp, y = 15.dp)
                            .size(60.dp)
                            .align(Alignment.BottomEnd),
                    )
                }
            } else {
                // The default illustration uses the same 32 dp vertical padding and 140 dp height
                // as the winter box, so the controls below start at the same height in either
                // theme.
                Image(
                    painter = painterResource(id = R.drawable.il_girl_sitting_with_phone),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .size(140.dp)
                        .align(Alignment.CenterHorizontally),
                )
            }
            // The Google option comes first and is kept apart from the Nest rows by the divider.
            GoogleLoginButton(
                onClick = viewModel::loginWithGoogle,
                text = R.string.continue_with_google,
            )
            SectionDivider()
            // The Nest rows read the Nest theme, so each button gets its own NestApp block.
            NestApp {
                LoginButton(
                    headlineText = stringResource(R.string.login_with_password),
                    trailingIcon = IconType.ChevronRight,
                    trailingIconDescription = true,
                    onClick = viewModel::loginWithPassword,
                )
            }
            // This spacer separates the two NestApp blocks, since each block holds only one
            // button.
            ComponentSpacers.VerticalSpacer()
            NestApp {
                LoginButton(
                    headlineText = stringResource(R.string.send_email_link),
                    trailingIcon = IconType.ChevronRight,
                    trailingIconDescription = true,
                    onClick = viewModel::loginWithMagicLink,
                )
            }
            PrivacyPolicy(
                onClick = viewModel::openPrivacyPolicy,
            )
            // Only the options list ends with BottomSpacer; the magic link branch has no trailing
            // spacer.
            ComponentSpacers.BottomSpacer()
        }
    }
    // This is placed after the Column rather than inside it, so the progress indicator is not part
    // of the scrolled content and appears on top of whichever branch is shown.
    if (viewModel.isSigningIn) {
        LogInLoadingProgress()
    }
}
