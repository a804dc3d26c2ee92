/*
 * Builds the settings screen by feeding SettingsViewModel and LoginViewModel state into
 * MySettingsScreen. It turns one-off settings events and login states into snackbar messages and
 * tracking, and it hosts a delete-account dialog. SettingsScreen sets up the Scaffold and creates
 * the dialog flag and snackbar state. SettingsContent collects the flows, handles each event or
 * state in a LaunchedEffect and then calls consumeEvent or consumeState. All navigation and
 * external actions go through callbacks supplied by the caller.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import se.torlenor.android.account.deletion.DeleteAccountDialog
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.account.login.tracking.rememberLoginTracker
import se.torlenor.android.account.login.viewmodel.LoginState
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.core.utils.GooglePlayStoreUtils
import se.torlenor.android.settings.settings.SettingsViewModel.SettingsEvent
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import unnamed.R
import unnamed.SettingsDataState
import unnamed.SettingsUiState

/**
 * Entry point: callers pass in navigation and platform callbacks, and the two view models default
 * to Hilt-provided instances.
 */
@Composable
fun SettingsScreen(
    onAccountLinking: (email: String, linkingUrl: String, onSuccess: () -> Unit) -> Unit,
    onLoginClick: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
    onMyAccountClick: () -> Unit,
    onProfileClick: () -> Unit,
    onToggleNotifications: (onEnabled: (enabled: Boolean) -> Unit) -> Unit,
    onLanguageClick: () -> Unit,
    onAboutClick: () -> Unit,
    onLicensesClick: () -> Unit,
    onDebugMenuClick: () -> Unit,
    onVerifyAccount: (acceptPendingDeletionVerification: () -> Unit, expiredVerification: () -> Unit) -> Unit,
    model: SettingsViewModel = hiltViewModel(),
    loginModel: LoginViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    // Created here and passed down, so the dialog's open flag is owned by the screen and survives
    // recomposition of the content.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The same instance must reach both the toast host in the Scaffold slot and SettingsContent,
    // which shows messages on it; separate instances would show nothing.
    val snackbarHostState = remember { SnackbarHostState() }

    // The window insets are set to zero, so the padding given to the content covers only the
    // Scaffold's own bars, such as the top bar.
    Scaffold(
        topBar = {
            TopAppBarContent(onBackClick)
        },
        snackbarHost = { SnackbarContent(snackbarHostState) },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { values ->
        SettingsContent(
            model,
            loginModel,
            onAccountLinking,
            onLoginClick,
            onOpenUrl,
            onToggleNotifications,
            onAboutClick,
            onLicensesClick,
            onLanguageClick,
            onMyAccountClick,
            onProfileClick,
            onDebugMenuClick,
            onVerifyAccount,
            showDeleteDialog,
            snackbarHostState,
            values
        )
    }
}

@Composable
private fun SnackbarContent(snackbarHostState: SnackbarHostState) {
    // Snackbar messages from this screen are drawn by the NestToastHost component.
    NestToastHost(snackbarHostState)
}

@Composable
private fun TopAppBarContent(onBackClick: () -> Unit) {
    // The title comes from resources, and the navigation icon triggers the caller's back action.
    NestTopAppBar(
        title = stringResource(R.string.settings),
        onNavigationClick = onBackClick,
    )
}

/**
 * Receives the state holders created by SettingsScreen plus every callback, and chooses between
 * the loading indicator and the settings list.
 */
@Composable
private fun SettingsContent(
    model: SettingsViewModel,
    loginModel: LoginViewModel,
    onAccountLinking: (email: String, linkingUrl: String, onSuccess: () -> Unit) -> Unit,
    onLoginClick: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
    onToggleNotifications: (onEnabled: (enabled: Boolean) -> Unit) -> Unit,
    onAboutClick: () -> Unit,
    onLicensesClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onMyAccountClick: () -> Unit,
    onProfileClick: () -> Unit,
    onDebugMenuClick: () -> Unit,
    onVerifyAccount: (acceptPendingDeletionVerification: () -> Unit, expiredVerification: () -> Unit) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    values: PaddingValues,
) {
    // Collection follows the lifecycle, so these values only update while the screen is at least
    // started.
    val isUserLoggedIn = model.isLoggedIn.collectAsStateWithLifecycle()
    val isNotificationsEnabled = model.notificationsEnabled.collectAsStateWithLifecycle()
    val userInitials = model.userInitials.collectAsStateWithLifecycle()
    val language = model.language.collectAsStateWithLifecycle()
    val user = model.userDetails.collectAsStateWithLifecycle()

    // Snackbars are launched in this composition-bound scope rather than inside the
    // LaunchedEffects, for the reason given at the first snackbar below.
    val scope = rememberCoroutineScope()

    // Strings are resolved during composition because stringResource is composable and cannot be
    // called from effects or click lambdas.
    val commonErrorMessage = stringResource(R.string.error_common_message)
    val loggedOutMessage = stringResource(R.string.you_have_been_logged_out)
    val logoutErrorMessage = stringResource(R.string.logout_error)
    val accountSaveErrorMessage = stringResource(R.string.account_save_error)
    val flowExpiredMessage = stringResource(R.string.verify_account_login_flow_expired)
    val googleLoginErrorMessage = stringResource(R.string.google_login_error)

    // Starts as null, which the event handler treats as "no pending event".
    val settingsEvent = model.events.collectAsStateWithLifecycle(null)

    val loginUiState = loginModel.uiState.collectAsStateWithLifecycle().value
    // Remembered tracker tied to the app config and the view model's page; it is used only when a
    // login succeeds.
    val loginTracker = rememberLoginTracker(LocalAppConfig.current, model.page)

    val context = LocalContext.current
    // Plain resources are used inside click lambdas, where stringResource is unavailable.
    val resources = LocalResources.current

    // Keyed on the event value, so each new event restarts the effect. Each non-null branch shows
    // one message and then consumes the event.
    LaunchedEffect(settingsEvent.value) {
        when (settingsEvent.value) {
            is SettingsEvent.DisableNotificationsFailure,
            is SettingsEvent.EnableNotificationsFailure -> {
                // Launching in the outer scope lets consumeEvent run right away. The effect's own
                // coroutine is cancelled when its key changes, which would cut short a snackbar
                // shown directly inside it.
                scope.launch {
                    snackbarHostState.showSnackbar(accountSaveErrorMessage)
                }
                model.consumeEvent()
            }

            is SettingsEvent.LogoutError -> {
                scope.launch {
                    snackbarHostState.showSnackbar(logoutErrorMessage)
                }
                model.consumeEvent()
            }

            is SettingsEvent.LogoutSuccess -> {
                scope.launch {
                    snackbarHostState.showSnackbar(loggedOutMessage)
                }
                model.consumeEvent()
            }

            is SettingsEvent.DeletionError -> {
                scope.launch {
                    snackbarHostState.showSnackbar(commonErrorMessage)
                }
                model.consumeEvent()
            }

            // Nothing is pending, so there is nothing to show or consume.
            null -> {}
        }
    }

    // Keyed on the whole UI state, so any change in login state is handled once here and then
    // consumed.
    LaunchedEffect(loginUiState) {
        when (loginUiState.state) {
            is LoginState.AccountLinking -> {
                val data = (loginUiState.state as LoginState.AccountLinking)
                // Hands the account's email and the linking action URL to the caller; the success
                // callback is left empty.
                onAccountLinking(data.email, data.actionUrl) {}
                loginModel.consumeState()
            }

            LoginState.GoogleLoginError -> {
                scope.launch { snackbarHostState.showSnackbar(googleLoginErrorMessage) }
                loginModel.consumeState()
            }

            // Loading shows the indicator below and Idle needs nothing, so neither state is
            // consumed.
            LoginState.Loading, LoginState.Idle -> {}
            is LoginState.LoginSuccess -> {
                // The login result's operation is tracked with SETTINGS as the origin and Google
                // account as the method.
                val operation = loginUiState.state.operation
                loginTracker.trackLogin(
                    AuthenticationOrigin.SETTINGS,
                    UserAccountMethod.GOOGLE_ACCOUNT,
                    operation
                )
                loginModel.consumeState()
            }
        }
    }

    // While login is loading, the whole settings list is replaced by the indicator, including the
    // delete dialog.
    if (loginUiState.state == LoginState.Loading) {
        LoginLoadingIndicator()
    } else {
        // Missing user details become empty strings. For example, with no user, the email, first
        // name and last name are all "".
        MySettingsScreen(
            Modifier.padding(values),
            isUserLoggedIn.value,
            userInitials.value ?: "",
            user.value?.email ?: "",
            user.value?.firstName ?: "",
            user.value?.lastName ?: "",
            language.value,
            onLoginClick,
            { model.onClickLogout() },
            onProfileClick,
            { onOpenUrl(model.loginAndSecurityUrl().toString()) },
            onMyAccountClick,
            {
                // Only raises the flag; the dialog itself is drawn by the check at the end of this
                // function.
                showDeleteDialog.value = true
            },
            SettingsDataState(
                isUserLoggedIn.value,
                isNotificationsEnabled.value,
                onLanguageClick,
                { enabled ->
                    // Enabling goes through the caller first; disabling is applied directly
                    if (enabled) {
                        // The caller decides whether notifications really got enabled and reports
                        // back through the lambda, and the model then applies that reported value.
                        onToggleNotifications { model.toggleNotifications(it) }
                    } else {
                        model.toggleNotifications(false)
                    }
                },
                model.displayConfiguration,
            ),
            SettingsUiState(
                model.isEngineering(),
                model.getVersion(),
                { onOpenUrl(resources.getString(R.string.customer_service_link)) },
                {
                    // The legal-terms click is tracked with the policy link and title before the
                    // link is opened.
                    model.trackOnLegalTermsClick(
                        resources.getString(R.string.settings_policy_link),
                        resources.getString(R.string.personal_data_policy)
                    )
                    onOpenUrl(resources.getString(R.string.settings_policy_link))
                },
                { onOpenUrl(resources.getString(R.string.app_terms_link)) },
                onAboutClick,
                { GooglePlayStoreUtils.startGooglePlayStoreApp(context) },
                onDebugMenuClick,
                onLicensesClick,
                model::leaveFeedback,
            ),
            {
                // Nothing extra happens on acceptance; an expired verification only shows the
                // flow-expired message.
                onVerifyAccount({}, {
                    // A snackbar is shown only when the verification flow has expired.
                    scope.launch { snackbarHostState.showSnackbar(flowExpiredMessage) }
                })
            },
            {
                // Errors during sign-in show the same message as the GoogleLoginError state
                // handled above.
                loginModel.attemptGoogleSignIn(context) {
                    scope.launch { snackbarHostState.showSnackbar(googleLoginErrorMessage) }
                }
            },
        )
        // The dialog is shown only while the flag is set and no login is loading.
        if (showDeleteDialog.value) {
            DeleteAccountDialog(
                {
                    // The dialog closes before deletion starts; a failure comes back later as a
                    // DeletionError event.
                    showDeleteDialog.value = false
                    model.deleteAccount()
                },
                {
                    // Dismissing only clears the flag and deletes nothing.
                    showDeleteDialog.value = false
                },
                onOpenUrl,
            )
        }
    }
}
