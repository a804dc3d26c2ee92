/*
 * Hosts the My Home screen, a Compose UI in a Hilt-injected fragment, and hands the composables
 * the analytics tracker and image scaler as composition locals. User actions in
 * MyHomeFragmentContent call this fragment's internal methods, which forward to MyHomeViewModel or
 * start activities through result launchers. An OK result from the home update activity, or a
 * successful login result, reloads the screen through loadMyHome, which refreshes both view
 * models. Sellers page events are observed once the view exists, and are either opened as a URL or
 * passed to MyHomeViewModel.
 */
package se.torlenor.android.myhome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import compositionlocals.ImageScalerLocals

import dagger.hilt.android.AndroidEntryPoint

import imaging.ImageScaler

import javax.inject.Inject

import notificationsettings.NotificationSettingsResultLauncher

import resources.R

import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.broker.BrokerSearchActivity
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.dtos.MyHome
import se.torlenor.android.myhome.tracking.Ga4MyHomeTracker
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.theme.NestTheme

import uistate.UiState

import se.torlenor.android.core.browser.OpenWebContent

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so they are read only later,
 * inside setContent, composables and launcher callbacks.
 */
@AndroidEntryPoint
class MyHomeFragment : Hilt_MyHomeFragment() {

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var ga4MyHomeTracker: Ga4MyHomeTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Both view models are scoped to this fragment, so they keep their state across configuration
     * changes.
     */
    internal val viewModel: MyHomeViewModel by viewModels()

    internal val sellersPageViewModel: SellersPageViewModel by viewModels()

    internal val notificationSettingsResultLauncher =
        NotificationSettingsResultLauncher<ItemClickEvent.ItemType>(this) { isPushNotificationsEnabled, itemType ->
            if (isPushNotificationsEnabled) {
                // Only an enabled result is forwarded, with the item type that started the
                // settings request; a disabled result changes nothing here.
                viewModel.togglePushNotifications(isEnabled = true, itemType)
            }
        }

    /**
     * Result launchers are registered in property initializers because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val myHomeUpdateLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or any other code skips the reload.
                loadMyHome()
            }
        }

    private val loginLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            val intent = result.data

            // A result without a data intent counts as a failed login and never reaches
            // loginUseCase.
            if (intent != null) {
                // On success the screen reloads; onError is read from the field at result time, so
                // it is whatever openLoginPage last stored.
                loginUseCase.handleLauncherResult(intent, origin = Ga4TrackingAuthenticateOrigin.MY_HOME, { loadMyHome() }, onError)
            } else {
                onError()
            }
        }

    /**
     * Assigned by openLoginPage before login is launched. It is a no-op until then, as when
     * loginLauncher delivers a result to a recreated fragment.
     */
    private var onError: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // These providers make the tracker and scaler available to every composable below
                // without passing them as parameters.
                CompositionLocalProvider(
                    Ga4TrackerLocal provides ga4Tracker,
                    ImageScalerLocals provides imageScaler
                ) {
                    // The fragment itself is passed so the content can call its internal
                    // navigation and loading methods.
                    MyHomeFragmentContent(this@MyHomeFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it must be registered after the view
        // exists, and it is dropped and added again whenever the view is recreated.
        initSellersPageEventObserver()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MyHomeScreen(uiState: UiState) {
        val openNotificationSheet = remember { mutableStateOf(value = false) }
        val isRefreshing = remember { mutableStateOf(value = false) }

        // The spinner ends whenever a new uiState arrives, because the effect restarts when its
        // key changes.
        LaunchedEffect(uiState) {
            isRefreshing.value = false
        }

        val isLoggedIn by viewModel.isLoggedIn().collectAsStateWithLifecycle()
        // The login page is skipped when the remote config flag is on or the user is logged in.
        // For example, with the flag off and the user logged out this is false, and the content
        // receives isLoggedIn = false.
        val shouldSkipShowingTheLoginPage = remoteConfigManager.moveLoginPageToLastStep() || isLoggedIn
        val snackbarHostState = remember { SnackbarHostState() }
        // The error text is resolved here because stringResource can only be called during
        // composition.
        val errorMessage = stringResource(id = R.string.error_common_message)

        val scope = rememberCoroutineScope()
        // The top bar sets this flag to true, and the dialog composable below reads it.
        val shouldShowDeleteHomeDialog = remember { mutableStateOf(value = false) }

        ShouldShowDeleteMyHomeConfirmationDialog(shouldShowDeleteHomeDialog)

        Scaffold(
            topBar = { MyHomeScreenTopBar(uiState, openNotificationSheet, shouldShowDeleteHomeDialog) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = NestTheme.colors.palette.containerBackground,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = {
                    isRefreshing.value = true
                    loadMyHome()
                }
            ) {
                // The content gets the same snackbar state and coroutine scope, so messages it
                // shows appear in this Scaffold's SnackbarHost.
                MyHomeScreenContent(
                    uiState = uiState,
                    isShowingNotificationSettingScreen = openNotificationSheet,
                    paddingValues = paddingValues,
                    snackBarHostState = snackbarHostState,
                    isLoggedIn = shouldSkipShowingTheLoginPage,
                    coroutineScope = scope,
                    defaultErrorText = errorMessage
                )
            }
        }
    }

    @Composable
    fun ShouldShowDeleteMyHomeConfirmationDialog(shouldShowDialog: MutableState<Boolean>) {
        // The dialog is in the composition only while the flag is true, and it receives the same
        // state object so it can read and change it.
        if (shouldShowDialog.value) {
            TorlenorAlertDialog(
                showDialog = shouldShowDialog,
                title = stringResource(id = R.string.my_home_delete_registered_home_dialog_title),
                dismissButtonText = stringResource(R.string.my_home_delete_registered_home_dialog_dismiss),
                confirmButtonText = stringResource(R.string.my_home_delete_registered_home_dialog_confirm),
                onDismiss = { shouldShowDialog.value = false },
                onConfirmation = { viewModel.deleteHome() }
            )
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this must only be called while the
     * screen is shown.
     */
    internal fun acknowledgeFeedbackSent() {
        Toast.makeText(
            requireContext(),
            R.string.my_home_valuation_feedback_appreciate_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    internal fun editMyHome(home: MyHome) {
        viewModel.onEditHomeClicked()
        // Edit mode passes the existing home. An OK result comes back through myHomeUpdateLauncher
        // and triggers a reload.
        myHomeUpdateLauncher.launch(MyHomeUpdateActivity.newMyHomeUpdateIntent(context = requireContext(), myHome = home, shouldLaunchForRegister = false))
    }

    internal fun loadMyHome() {
        viewModel.loadMyHomeScreen()
        sellersPageViewModel.showSellersPageLogin()
    }

    /**
     * The click is recorded before navigating, even when navigation is skipped.
     */
    internal fun openBrokerSearch(locationIds: List<String>) {
        viewModel.onBrokerSearchClicked()

        // If the fragment is detached, navigation is skipped quietly instead of throwing as
        // requireContext would.
        context?.let {
            startActivity(BrokerSearchActivity.newOpenBrokerSearch(it, locationIds.toArrayList()))
        }
    }

    internal fun openLoginPage(onError: () -> Unit) {
        // The callback is stored before launching so that loginLauncher's result handler uses the
        // same error handler as launchAuthIntent.
        this.onError = onError
        loginUseCase.launchAuthIntent(loginLauncher, Ga4TrackingAuthenticateOrigin.MY_HOME, onError)
    }

    internal fun openRegisterHome() {
        // Register mode sends no home. The same launcher handles the result, so a successful
        // registration also reloads the screen.
        myHomeUpdateLauncher.launch(MyHomeUpdateActivity.newMyHomeUpdateIntent(context = requireContext(), myHome = null, shouldLaunchForRegister = true))
    }

    private fun openSellersPageUrl(url: String) {
        openWebContent.openUrl(requireContext(), url)
    }

    private fun initSellersPageEventObserver() {
        // Only URL events are handled here because opening web content needs the fragment's
        // context; every other event updates MyHomeViewModel's sellers page state.
        sellersPageViewModel.sellersUiState.observe(viewLifecycleOwner) { event: SellersPageViewModel.SellersPageEvent ->
            when (event) {
                is SellersPageViewModel.SellersPageEvent.OpenSellersPageUrl -> openSellersPageUrl(event.url)
                else -> viewModel.updateSellersPageUIState(event)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from injection and the view models.
         */
        fun newInstance() = MyHomeFragment()
    }
}
