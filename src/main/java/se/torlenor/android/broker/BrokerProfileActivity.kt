/*
 * Shows one broker's profile in Compose and runs the contact flow as a chain of bottom sheets.
 * onCreate hands BrokerProfile to setTrackedContent with the injected trackers and image scaler.
 * On the first lifecycle event the composable loads the profile named by the intent extra and
 * marks the contact form as a broker form. Two state values, showSheet and sheetState, pick which
 * sheet is shown. Inside the form sheet, the contact form view model's UI state picks the step. A
 * login result handler reuses the composition's snackbar through the onError field, so it can only
 * show that snackbar after the content has been composed once.
 */
package se.torlenor.android.broker



import se.torlenor.android.R.string as StringRes
import se.torlenor.android.R.string as StringRes
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import brokerprofile.BrokerProfileViewModel
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.string as StringRes
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.domain.imagescaler.ImageScaler
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.broker.contact.ui.ContactFormSelection
import se.torlenor.android.broker.profile.data.BrokerProfileService
import se.torlenor.android.broker.profile.ui.brokerprofile.BrokerContactSelectionBottomSheet
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.domain.dtos.ResultState
import se.torlenor.android.extensions.launchCallIntent
import se.torlenor.android.extensions.launchSmsIntent
import se.torlenor.android.ui.components.scaffold.setTrackedContent
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@AndroidEntryPoint
class BrokerProfileActivity : BaseBrokerProfileActivity() {

    companion object {

        const val CAROUSEL_ITEMS_LIMIT = 10
        /**
         * Key for the broker id extra; createIntent writes it and BrokerProfile reads it back, so
         * both must use this constant.
         */
        const val INTENT_KEY_BROKERID = "BrokerProfileComposeActivity.brokerid"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
         * Activity, such as an application context.
         */
        fun createIntent(context: Context, brokerId: String): Intent {
            val intent = Intent(
                context,
                BrokerProfileActivity::class.java
            )
            intent.putExtra(INTENT_KEY_BROKERID, brokerId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    /**
     * Starts as a no-op, so an error reported before the first composition shows nothing;
     * BrokerProfile replaces it with a function that shows a snackbar.
     */
    private var onError: () -> Unit = {}
    /**
     * Both view models are scoped to this activity, so they outlive configuration changes and are
     * shared with the composables they are passed to.
     */
    private val viewModel: BrokerProfileViewModel by viewModels()
    private val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    /**
     * Builds the whole screen from the two view models, with the Scaffold content, bottom bar and
     * any open contact sheet all reading the same collected states.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    private fun BrokerProfile(
        viewModel: BrokerProfileViewModel,
        contactFormViewModel: BrokerContactFormViewModel,
    ) {
        NestApp {
            // The observer is added after onCreate has run, so the lifecycle replays ON_CREATE to
            // it when it attaches; the block runs once for each activity instance, including one
            // recreated after rotation.
            LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
                // Broker profile should only be open in portrait on mobile
                if (!isRunningOnTablet()) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // If the extra is missing, no load is started and brokerUiModel keeps whatever
                // initial state the view model gives it.
                intent.extras?.getString(INTENT_KEY_BROKERID)?.let { viewModel.loadBrokerProfile(it) }
                contactFormViewModel.setIsBrokerForm(true)
            }

            val brokerUiModel = viewModel.brokerProfileState.collectAsStateWithLifecycle()
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // showSheet is saved across recreation, while sheetState is only remembered, so after
            // recreation sheetState is back to null.
            var showSheet by rememberSaveable { mutableStateOf(false) }
            var sheetState by remember { mutableStateOf<ContactSheetType?>(null) }
            // contactFormViewModel.init() runs before the sheet becomes visible, so every opening
            // starts from fresh form state. The ContactOptions sheet's form button reuses this to
            // switch sheets in place.
            val openContactSheet: (ContactSheetType) -> Unit = { type ->
                contactFormViewModel.init()
                sheetState = type
                showSheet = true
            }
            // Closing a sheet also clears the form state, so the next openContactSheet does not
            // show the previous enquiry's step.
            val onDismiss: () -> Unit = {
                showSheet = false
                contactFormViewModel.resetContactFormState()
            }
            val snackbarHostState = remember { SnackbarHostState() }
            val errorMessage = stringResource(FilterStringResources.error_common_message)
            // showSnackbar suspends, and this is also called from the login callback outside
            // composition, so it launches in lifecycleScope rather than a composition scope.
            fun showErrorMessage() {
                lifecycleScope.launch { snackbarHostState.showSnackbar(errorMessage) }
            }
            // Reassigned on every recomposition so the login result callback shows the snackbar
            // with the current host state and message. The callback reads this field, which does
            // nothing until the first composition sets it.
            onError = ::showErrorMessage
            val contactTypeState = remember { mutableIntStateOf(0) }

            // Contact form data
            val contactFormState = contactFormViewModel.contactFormState.collectAsStateWithLifecycle()
            val contactFormUiState = contactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()
            val userInfo = contactFormViewModel.userInfo.collectAsStateWithLifecycle()
            val isAuthenticated = contactFormViewModel.isAuthenticated.collectAsStateWithLifecycle()
            val isPhoneAvailable = contactFormViewModel.isPhoneNumberAvailableOnUserAccount.collectAsStateWithLifecycle()

            if (showSheet) {
                // A null sheetState matches neither type and falls to the empty else branch, so
                // showSheet can be true while nothing is drawn.
                when (sheetState) {
                    is ContactSheetType.ContactOptions -> {
                        // The options sheet needs loaded details, so while the profile is loading
                        // or failed, opening it draws nothing.
                        if (brokerUiModel.value is ResultState.Success) {
                            val details = (brokerUiModel.value as ResultState.Success<BrokerProfileDetails, BrokerProfileService.BrokerProfileError>).data
                            BrokerContactSelectionBottomSheet(
                                details,
                                {
                                    // A broker without a phone number makes the call and SMS
                                    // actions do nothing rather than start an empty intent.
                                    details.broker.phoneNumber?.let { launchCallIntent(it) }
                                },
                                {
                                    details.broker.phoneNumber?.let { launchSmsIntent(it) }
                                },
                                { openContactSheet(ContactSheetType.ContactForm) },
                                onDismiss,
                            )
                        }
                    }

                    is ContactSheetType.ContactForm -> {
                        // The form sheet follows the view model's step: enquiry type choice, then
                        // the form, then confirmation, then verification; each step replaces the
                        // previous sheet.
                        when (contactFormUiState.value) {
                            is ContactFormUiState.IdleState -> {
                                NestBottomSheet(
                                    false,
                                    title = stringResource(FilterStringResources.broker_contact_sheet_title),
                                    content = {
                                        ContactFormSelection { type ->
                                            contactTypeState.intValue = type
                                            // Selecting a type moves the view model to
                                            // EnquiryTypeSelectedState, which swaps this sheet for
                                            // the form sheet on the next recomposition.
                                            contactFormViewModel.enquiryTypeSelected(type)
                                        }
                                    },
                                    onDismissRequest = onDismiss,
                                )
                            }

                            is ContactFormUiState.EnquiryTypeSelectedState -> {
                                // This step alone also gets successContent, so the sheet can show
                                // ContactFormSuccess in place of the form.
                                NestBottomSheet(
                                    true,
                                    title = stringResource(StringRes.broker_contact_form_sheet_title),
                                    content = {
                                        ContactFormContent(
                                            viewModel = contactFormViewModel,
                                            activity = this@BrokerProfileActivity,
                                            contactFormUiState = contactFormUiState.value,
                                            userInfo = userInfo.value,
                                            contactFormState = contactFormState.value,
                                            isAuthenticated = isAuthenticated.value,
                                            isPhoneNumberAvailableOnUserAccount = isPhoneAvailable.value,
                                        )
                                    },
                                    successContent = {
                                        ContactFormSuccess(
                                            viewModel = contactFormViewModel,
                                            activity = this@BrokerProfileActivity,
                                            contactFormState = contactFormState.value,
                                        )
                                    },
                                    onDismissRequest = onDismiss,
                                )
                            }

                            is ContactFormUiState.ContactFormSubmittedState -> {
                                // The confirmation title comes from a separate StringRes in
                                // contactconfirmation, not the app's R.string aliases used by the
                                // other sheets.
                                NestBottomSheet(
                                    false,
                                    title = stringResource(contactconfirmation.StringRes.broker_contact_confirmation_title),
                                    content = { ConfirmationContent(contactFormUiState.value) },
                                    onDismissRequest = onDismiss,
                                )
                            }

                            is ContactFormUiState.MessageSentState -> {
                                NestBottomSheet(
                                    false,
                                    title = stringResource(FilterStringResources.broker_contact_verify_title),
                                    content = { VerifyContent(contactFormUiState.value) },
                                    onDismissRequest = onDismiss,
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            // With enterAlways the top bar hides as content scrolls down and returns on any upward
            // scroll; the nestedScroll modifier below feeds the content's scroll into it.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            // The bottom bar receives openContactSheet, so the contact sheets can be opened from
            // the bottom bar.
            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = { NestTopAppBar(
                    appBar = scrollBehavior,
                    title = "",
                    onNavigationIconClick = { finish() })
                },
                bottomBar = {
                    BrokerProfileBottomBar(
                        brokerUiModel = brokerUiModel.value,
                        onOpenContactSheet = openContactSheet,
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = NestTheme.colors.background.surface,
                content = {
                    TopAppBarContent(
                        viewModel = viewModel,
                        contactFormViewModel = contactFormViewModel,
                        brokerUiModel = brokerUiModel.value,
                        uiState = uiState.value,
                        context = this@BrokerProfileActivity,
                    )
                }
            )
        }
    }

    /**
     * The view model calls happen inside composition, not here, so the profile load waits until
     * the content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTrackedContent(ga4Tracker, snowplowTracker, imageScaler) {
            BrokerProfile(viewModel, contactFormViewModel)
        }
    }

    /**
     * A result with data goes to loginUseCase, which calls back either to refresh the form with
     * the logged-in user or to onError. A result with no data, as when the login screen returns
     * without an intent, is treated as an error straight away.
     */
    private fun contactFormLoginLauncher(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            loginUseCase.handleLauncherResult(
                data,
                Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS,
                {
                    // Runs only on a successful login, letting the open form refill fields from
                    // the account.
                    contactFormViewModel.updateContactFormAfterLogin()
                },
                onError
            )
        } else {
            onError()
        }
    }

    /**
     * registerForActivityResult is called while the activity is being constructed, which meets its
     * rule of registering before the activity is started. Inside the lambda the call with an
     * ActivityResult resolves to the function of the same name, not to this launcher property.
     */
    private val contactFormLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        contactFormLoginLauncher(result)
    }
}
