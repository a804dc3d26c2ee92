/*
 * Shows a broker agency screen in Compose and lets the user contact the agency through a
 * multi-step bottom sheet. onCreate passes the injected trackers and image scaler to
 * ComponentScaffold and renders BrokerAgency inside it. BrokerAgencyViewModel is built from the
 * intent's agency id and sold-by-us flag and feeds the top bar, bottom bar and body.
 * BrokerContactFormViewModel decides which sheet step is shown. Login results and other failures
 * reach the user through onError, which the composition points at a snackbar.
 */
package se.torlenor.android.broker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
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
import se.torlenor.android.R.string as ConfirmationStrings
import se.torlenor.android.R.string as StringRes2
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.domain.imagescaler.ImageScaler
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.broker.contact.ui.ContactFormSelection
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel
import unnamed.BrokerAgencyViewModel
import unnamed.ContactFormState
import dagger.hilt.android.lifecycle.withCreationCallback
import se.torlenor.android.ui.components.scaffold.ComponentScaffold
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBar
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class BrokerAgencyActivity : ComponentActivity() {

    /**
     * Holds the value of the INTENT_CONTACT_FROM_SOLD_BY_US extra, which is read again in the
     * ON_CREATE effect. It stays false when the intent has no extras.
     */
    private var contactFromSoldByUs = false

    /**
     * Builds the whole screen. The bottom-bar action opens a sheet, the contact form view model's
     * state picks which step the sheet shows, and dismissing the sheet resets that state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("SourceLockedOrientationActivity")
    @Composable
    private fun BrokerAgency(
        viewModel: BrokerAgencyViewModel,
        contactFormViewModel: BrokerContactFormViewModel
    ) {
        NestApp {

            // Runs when this composition's lifecycle delivers ON_CREATE, so it runs once for each
            // activity instance, including one recreated after a tablet rotates.
            LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
                // Phones are locked to portrait, tablets may rotate
                if (!isRunningOnTablet()) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                intent.extras?.let {
                    // Bundle.getBoolean returns false when the key is absent.
                    contactFromSoldByUs = it.getBoolean(INTENT_CONTACT_FROM_SOLD_BY_US)
                }

                // Passes false to the contact form view model here. The sheet can only open later
                // through onAction, so this is always set before then.
                contactFormViewModel.setIsBrokerForm(false)
            }

            // remember keeps one host across recompositions, so snackbars queued from
            // showErrorMessage appear in the same host the Scaffold displays.
            val snackbarHostState = remember { SnackbarHostState() }
            // stringResource can only run during composition, so the message is resolved here and
            // captured by onError, which runs outside composition.
            val errorMessage = stringResource(FilterStringResources.error_common_message)
            // Reassigned on every recomposition. The login launcher reads the field when it fires,
            // so it always calls the latest lambda.
            onError = { showErrorMessage(snackbarHostState, errorMessage) }

            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // rememberSaveable keeps an open sheet open across activity recreation. destination
            // and contactTypeState use plain remember and start over from null and 0.
            val showBottomSheet = rememberSaveable { mutableStateOf(false) }
            var destination: Destination? by remember { mutableStateOf(null) }
            // Records the enquiry type picked in the selection step. It starts at 0 until a pick
            // is made.
            val contactTypeState = remember { mutableIntStateOf(0) }

            // Resetting the form state on close means the next onAction starts from the view
            // model's init rather than the step where the user left.
            val onSheetDismiss: () -> Unit = {
                showBottomSheet.value = false
                contactFormViewModel.resetContactFormState()
            }

            // Stores the destination, opens the sheet, then calls init so the contact form view
            // model can set up the sheet's first step.
            val onAction: (Destination) -> Unit = { selectedDestination ->
                destination = selectedDestination
                showBottomSheet.value = true
                contactFormViewModel.init()
            }

            // collectAsStateWithLifecycle stops collecting when the activity drops below STARTED
            // and resumes with the latest value afterwards.
            val contactFormUiState by contactFormViewModel.getContactFormUiState().collectAsStateWithLifecycle()
            val contactFormState by contactFormViewModel.getContactFormState().collectAsStateWithLifecycle()
            val userInfo by contactFormViewModel.userInfo.collectAsStateWithLifecycle()
            val isAuthenticated by contactFormViewModel.isAuthenticated().collectAsStateWithLifecycle()
            val isPhoneNumberAvailable by contactFormViewModel.isPhoneNumberAvailableOnUserAccount
                .collectAsStateWithLifecycle()

            // The sheet content follows the contact form's current step
            if (showBottomSheet.value) {
                when (contactFormUiState) {
                    is ContactFormState.SelectionShown -> {
                        // Selection step. The chosen type goes both to local state and to the view
                        // model, which advances the form state and so changes the sheet shown.
                        NestBottomSheet(
                            showDragHandle = false,
                            dismissAction = onSheetDismiss,
                            title = stringResource(FilterStringResources.broker_agency_contact_sheet_title),
                            content = {
                                ContactFormSelection { contactForm ->
                                    contactTypeState.intValue = contactForm
                                    contactFormViewModel.enquiryTypeSelected(contactForm)
                                }
                            }
                        )
                    }

                    is ContactFormState.FormShown -> {
                        // Form step. It is the only step with a drag handle and a footer, and the
                        // content and footer read the same form state so they stay in sync.
                        NestBottomSheet(
                            showDragHandle = true,
                            dismissAction = onSheetDismiss,
                            title = stringResource(StringRes2.broker_contact_agency_form_sheet_title),
                            content = {
                                ContactFormSheetContent(
                                    viewModel = contactFormViewModel,
                                    contactFormUiState = contactFormUiState,
                                    userInfo = userInfo,
                                    contactFormState = contactFormState,
                                    isAuthenticated = isAuthenticated,
                                    isPhoneNumberAvailable = isPhoneNumberAvailable
                                )
                            },
                            footer = {
                                ContactFormSheetActions(
                                    viewModel = contactFormViewModel,
                                    contactFormUiState = contactFormUiState,
                                    contactFormState = contactFormState
                                )
                            }
                        )
                    }

                    is ContactFormState.ConfirmationShown -> {
                        // Confirmation step. It renders only from the UI state and takes no input.
                        NestBottomSheet(
                            showDragHandle = false,
                            dismissAction = onSheetDismiss,
                            title = stringResource(ConfirmationStrings.broker_contact_confirmation_title),
                            content = { ContactConfirmationContent(contactFormUiState = contactFormUiState) }
                        )
                    }

                    is ContactFormState.VerificationShown -> {
                        // Verification step, drawn the same way as the confirmation step.
                        NestBottomSheet(
                            showDragHandle = false,
                            dismissAction = onSheetDismiss,
                            title = stringResource(FilterStringResources.broker_contact_verify_title),
                            content = { ContactVerifyContent(contactFormUiState = contactFormUiState) }
                        )
                    }
                }
            }

            // With enter-always behavior the top bar collapses while the content scrolls up and
            // comes back on any downward scroll. It gets scroll events through the nestedScroll
            // modifier on the Scaffold below.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

            // The bottom bar is the only entry point to onAction. The body receives both view
            // models and the Scaffold padding so content is not hidden under the bars.
            Scaffold(
                modifier = Modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    NestTopAppBar(
                        title = "",
                        onNavigationClick = { finish() },
                        scrollBehavior = scrollBehavior
                    )
                },
                bottomBar = {
                    BrokerAgencyBottomBar(
                        uiState = uiState,
                        actionPerformed = onAction
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = NestTheme.colors.background.primary,
            ) { padding ->
                BrokerAgencyContentBody(
                    contactFormViewModel,
                    padding,
                    viewModel,
                    uiState
                )
            }
        }
    }

    /**
     * showSnackbar suspends until the snackbar is dismissed, so it runs in lifecycleScope, which
     * is cancelled when the activity is destroyed.
     */
    private fun showErrorMessage(snackbarHostState: SnackbarHostState, errorMessage: String) {
        lifecycleScope.launch {
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * The assisted factory receives its arguments only when the view model is first created. A
     * missing id becomes an empty string and a missing flag becomes false. Later intent changes do
     * not reach an existing instance.
     */
    private val viewModel: BrokerAgencyViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<BrokerAgencyViewModel.Factory> {
            it.create(intent.getStringExtra(INTENT_KEY_BROKER_AGENCY_ID).orEmpty(), intent.getBooleanExtra(INTENT_CONTACT_FROM_SOLD_BY_US, false))
        }
    })

    /**
     * Created with the default Hilt factory and no arguments. It survives configuration changes
     * together with the sheet state it drives.
     */
    private val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first so Hilt injection and the lifecycle are ready before the injected fields
        // are read.
        super.onCreate(savedInstanceState)

        ComponentScaffold(
            activity = this,
            ga4Tracker = ga4Tracker,
            snowplowTracker = snowplowTracker,
            imageScaler = imageScaler
        ) {
            BrokerAgency(viewModel, contactFormViewModel)
        }
    }

    /**
     * Registered as a property initializer, since registration must happen before the activity
     * reaches STARTED. A result with no data counts as an error. Otherwise the login use case
     * handles it, and a successful login calls init again so the form reflects the signed-in user.
     */
    internal val contactFormLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                loginUseCase.handleLauncherResult(
                    result = it,
                    trackingAuthenticationOrigin = AuthenticationOrigin.BROKER_AGENCY_CONTACT_FORM,
                    onLogin = { contactFormViewModel.init() },
                    onError = onError
                )
            } ?: onError()
        }

    /**
     * Assigned during composition (see the snackbar setup in BrokerAgency). Before the first
     * composition it does nothing.
     */
    private var onError: () -> Unit = {}

    /**
     * Bottom-bar actions report one of these values. ContactForm is the only one.
     */
    sealed class Destination {
        data object ContactForm : Destination()
    }

    companion object {
        /**
         * Extra keys shared by newIntent, the ON_CREATE effect and the view model factory. The
         * reads must use the same strings as the writes.
         */
        const val INTENT_KEY_BROKER_AGENCY_ID = "BrokerAgencyComposeActivity.id"
        const val INTENT_CONTACT_FROM_SOLD_BY_US =
            "BrokerAgencyComposeActivity.contact_from_sold_by_us"
        const val BROKER_GRID_SIZE = 4
        const val CAROUSEL_ITEMS_LIMIT = 10
        fun newIntent(
            context: Context,
            id: String,
            contactFromSoldByUs: Boolean
        ): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an
            // Activity.
            return Intent(context, BrokerAgencyActivity::class.java).apply {
                putExtra(INTENT_KEY_BROKER_AGENCY_ID, id)
                putExtra(INTENT_CONTACT_FROM_SOLD_BY_US, contactFromSoldByUs)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
