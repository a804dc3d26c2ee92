/*
 * Shows one broker agency's page, identified by an id passed in the launching intent, and lets the
 * user browse its listings and brokers, call it, or send a message through a contact form in a
 * bottom sheet. The screen view model loads the agency details and statistics. The Compose tree
 * switches on the details Result to show a loading indicator, an error view with retry, or the
 * full screen with a contact bar. A second view model backs the contact form and receives the
 * agency data during composition, so it already holds that data when the sheet is opened. Taps on
 * listings, brokers and contact buttons are tracked through the screen view model before the
 * matching activity or dialer is launched.
 */
package se.torlenor.android.brokeragency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.brokeragency.ui.brokeragency.BrokerAgencyContactSection
import se.torlenor.android.brokeragency.ui.brokeragency.BrokerAgencyScreen
import se.torlenor.android.brokeragency.viewmodel.BrokerAgencyScreenViewModel
import se.torlenor.android.brokercontact.ui.ContactFormModal
import se.torlenor.android.brokercontact.viewmodel.BrokerContactFormViewModel
import se.torlenor.android.brokerprofile.BrokerProfileActivity
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.extensions.launchCallIntent
import se.torlenor.android.common.kotlin.extensions.hasValue
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.common.TorlenorErrorView
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import dtos.Result
import se.torlenor.android.R.string as ResourceIds
import javax.inject.Inject

/**
 * Hilt injects the view models' dependencies and the remoteConfigManager field into this activity.
 */
@AndroidEntryPoint
class BrokerAgencyActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so the loaded details survive configuration changes and are not
     * fetched again.
     */
    private val viewModel: BrokerAgencyScreenViewModel by viewModels()
    /**
     * Holds the contact form's state and submission logic, separate from the screen view model.
     */
    private val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    /**
     * Comes from an intent extra and is read again on every onCreate, so it needs no saved-state
     * handling; it only feeds the contact-click tracking.
     */
    private var contactFromSoldByUs = false

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Lists what the bottom sheet can show; ContactForm is currently the only case.
     */
    sealed class ContactSheetState {
        data object ContactForm : ContactSheetState()
    }

    companion object {
        /**
         * Passed to BrokerAgencyScreen as carouselItemLimit to cap how many items a carousel
         * shows.
         */
        const val CAROUSEL_ITEMS_LIMIT = 10
        /**
         * Base broker grid size; screens 480dp wide or more get twice this value, so 4 becomes 8.
         */
        const val BROKER_GRID_SIZE = 4

        /**
         * Extra keys shared by createIntent and onCreate; the string values must stay in sync
         * between writer and reader.
         */
        const val INTENT_KEY_BROKER_AGENCY_ID = "BrokerAgencyComposeActivity.id"
        const val INTENT_CONTACT_FROM_SOLD_BY_US = "BrokerAgencyComposeActivity.contact_from_sold_by_us"
        /**
         * Builds the launch intent with the agency id and the sold-by-us flag.
         * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
         * activity.
         */
        fun createIntent(
            context: Context,
            id: String,
            contactFromSoldByUs: Boolean
        ): Intent {
            return Intent(context, BrokerAgencyActivity::class.java).apply {
                putExtra(INTENT_KEY_BROKER_AGENCY_ID, id)
                putExtra(INTENT_CONTACT_FROM_SOLD_BY_US, contactFromSoldByUs)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Everything before setContent runs once per activity creation: orientation lock, reading
     * extras and configuring the form view model. Only then is the UI built.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("SourceLockedOrientationActivity", "CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep the default orientation handling.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The screen view model is initialized only when the id extra is present. Without it,
        // initialize is never called.
        intent.extras?.getString(INTENT_KEY_BROKER_AGENCY_ID)?.let { id ->
            viewModel.initialize(id)
        }
        // getBoolean returns false when the extra is missing, so a caller that omits it gets the
        // plain contact tracking.
        intent.extras?.let { extras ->
            contactFromSoldByUs = extras.getBoolean(INTENT_CONTACT_FROM_SOLD_BY_US)
        }
        // Marks the form as an agency form, not a single-broker form, before any composition reads
        // isBrokerForm().
        contactFormViewModel.setIsBrokerForm(false)


        // The contact sheet and the Scaffold are two sibling theme blocks. The sheet only composes
        // while showSheet is true.
        setContent {
            // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so
            // nothing is gathered in the background.
            val brokerAgencyDetails by viewModel.details.collectAsStateWithLifecycle()
            val brokerStatistics by viewModel.statistics.collectAsStateWithLifecycle()

            // Bottom sheet - Contact Form
            var showSheet by rememberSaveable { mutableStateOf(false) }
            // Uses plain remember rather than rememberSaveable, so after a configuration change
            // this resets to null while showSheet keeps its saved value.
            val sheetContent = remember { mutableStateOf<ContactSheetState?>(null) }
            // Shared by the sheet's dismiss request and the form's own onDismiss. It hides the
            // sheet and tells the form view model the sheet is closed.
            val closeSheetIfDisplayed = {
                showSheet = false
                
                contactFormViewModel.sheetStateChanged(isOpen = false)
            }
            // Records which content to show and then makes the sheet visible. Called from the
            // contact bar's OpenContactForm action.
            val openSheet: (ContactSheetState) -> Unit = {
                sheetContent.value = it
                showSheet = true
            }

            TorlenorApp3 {
                // skipPartiallyExpanded = true makes the sheet open fully expanded, never
                // half-height.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // PaddingValues() with no arguments has all sides at 0.dp, so this bottom padding
                // is zero.
                val bottomPadding = PaddingValues().calculateBottomPadding()

                // The sheet leaves composition when showSheet turns false, so any state remembered
                // inside it is reset the next time it opens.
                if (showSheet) {
                    ModalBottomSheet(
                        onDismissRequest = closeSheetIfDisplayed,
                        modifier = Modifier.padding(bottom = bottomPadding),
                        sheetState = sheetState
                    ) {
                        // Mirrors the last enquiry type chosen in the form. It starts at 0 each
                        // time the sheet is composed.
                        val enquiryType = remember { mutableIntStateOf(0) }
                        // Both form states are collected inside the sheet, so they are only
                        // observed while the sheet is shown.
                        val uiState =
                            contactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()
                        val contactFormState =
                            contactFormViewModel.contactFormState.collectAsStateWithLifecycle()

                        // Wraps the form in its own theme scope inside the sheet's content.
                        // Location actions are routed to the form view model: picking a prediction
                        // sets it, and typing a query fetches autocomplete results.
                        TorlenorApp3 {
                            ContactFormModal(
                                uiState = uiState.value,
                                contactFormState = contactFormState.value,
                                locations = contactFormViewModel.placePredictions,
                                formProgressBarVisible = contactFormViewModel.showProgressBar,
                                actions = {
                                    when (it) {
                                        is se.torlenor.android.brokercontact.ui.ContactFormAction.SetLocationPrediction -> {
                                            // Stores the location prediction the user picked in
                                            // the form.
                                            contactFormViewModel.setLocationPrediction(
                                                it.locationPrediction,
                                            )
                                        }
                                        is se.torlenor.android.brokercontact.ui.ContactFormAction.FetchAutocompleteLocations -> {
                                            // Requests location suggestions for the text typed so
                                            // far.
                                            contactFormViewModel.fetchAutocompleteLocations(
                                                it.query,
                                            )
                                        }
                                    }
                                },
                                enquiryCallback = {
                                    enquiryType.intValue = it
                                    contactFormViewModel.enquiryTypeSelected(it)
                                },
                                onDismiss = closeSheetIfDisplayed,
                                isBrokerForm = contactFormViewModel.isBrokerForm(),
                                callback = { formEvent -> contactFormViewModel.handleFormUpdateEvent(formEvent) },
                                onClickSubmitForm = {
                                    contactFormViewModel.handleFormSubmit(getString(ResourceIds.broker_contact_form_error))
                                },
                            )
                        }
                    }
                }
            }

            // The Scaffold's top bar closes the activity on back. The bottom contact bar only
            // exists once details are a Result.Success, so no contact actions are possible while
            // loading or after an error.
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = "",
                            onBackPress = { finish() },
                        )
                    },
                    bottomBar = {
                        val details = brokerAgencyDetails
                        if (details is Result.Success) {
                            // Captured by the contact callbacks below, so each tap uses the agency
                            // data from the composition that created it.
                            val agencyData = details.value
                            // Full-width row painted with the theme background so scrolling
                            // content does not show through the bar.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(TorlenorTheme.colors.background)
                            ) {
                                // The divider sits above the contact section to separate it from
                                // the scrolling content.
                                Column {
                                    HorizontalDivider(color = TorlenorTheme.colors.divider)
                                    // The third argument is (!hasContactForm &&
                                    // contactEmail.hasValue()) || id == "0", because && binds
                                    // tighter than ||. For example, no contact form plus an email
                                    // gives true; a contact form gives false unless the id is "0",
                                    // which makes it true regardless.
                                    BrokerAgencyContactSection(
                                        agencyData.agency.contactInfo,
                                        { action ->
                                            when (action) {
                                                is BrokerAgencyScreenViewModel.ContactAction.Call -> {
                                                    // Tracks the phone tap and then opens the dialer,
                                                    // with the agency's id, name, developer flag and
                                                    // page for tracking.
                                                    callBroker(
                                                        action.phoneNumber,
                                                        agencyData.agency.id,
                                                        agencyData.agency.name,
                                                        agencyData.agency.isDeveloper,
                                                        agencyData.page
                                                    )
                                                }
                                                is BrokerAgencyScreenViewModel.ContactAction.OpenContactForm -> {
                                                    // Records the contact click, including whether the
                                                    // screen was opened with the sold-by-us flag, before
                                                    // showing the form.
                                                    viewModel.trackContactClick(
                                                        agencyData.agency.id,
                                                        agencyData.agency.name,
                                                        agencyData.agency.isDeveloper,
                                                        contactFromSoldByUs,
                                                        agencyData.page
                                                    )
                                                    // Opens the bottom sheet with the contact form.
                                                    openSheet(ContactSheetState.ContactForm)
                                                }
                                            }
                                        },
                                        !agencyData.agency.hasContactForm && agencyData.agency.contactEmail.hasValue() ||
                                            agencyData.agency.id == "0",
                                    )
                                }
                            }
                        }
                    },
                    containerColor = MaterialTheme.colorScheme.surface,
                    content = { paddingValues ->
                        when (val details = brokerAgencyDetails) {
                            is Result.Success -> {
                                // Only the success branch builds the screen; the other Result
                                // cases show a fallback.
                                val agencyData = details.value

                                // The block runs on every ON_RESUME while this branch is composed,
                                // so screen-open tracking fires on first display and again each
                                // time the user returns. onPauseOrDispose has nothing to undo.
                                LifecycleResumeEffect {
                                    // Tracking runs in lifecycleScope, tied to the activity's
                                    // lifecycle rather than to the composition.
                                    lifecycleScope.launch {
                                        viewModel.trackScreenOpened(
                                            agencyData.agency.id,
                                            agencyData.page
                                        )
                                    }
                                    // Nothing needs undoing when the activity pauses or this
                                    // effect leaves composition.
                                    onPauseOrDispose {}
                                }

                                // Runs during composition of the success branch, so the form view
                                // model receives the agency id, name, developments-manager flag
                                // and page before the contact sheet can be opened.
                                contactFormViewModel.setAgencyData(
                                    agencyData.agency.id,
                                    agencyData.agency.name,
                                    agencyData.agency.developmentsManager,
                                    agencyData.page,
                                )

                                // Each tap is tracked through the view model before navigating.
                                // Active listings open ListingActivity after onItemTapped, and
                                // sold listings open SoldListingActivity after trackItemView. The
                                // three see-all links open BrokerAgencyShowAllActivity with
                                // FOR_SALE, UPCOMING or SOLD. Brokers are copied into an ArrayList
                                // for the intent. Grid size is 4 below 480dp and 8 otherwise; for
                                // example, 411dp gives 4 and 600dp gives 8.
                                BrokerAgencyScreen(
                                    details = agencyData,
                                    brokersGridSize = if (LocalConfiguration.current.screenWidthDp < 480) BROKER_GRID_SIZE else BROKER_GRID_SIZE * 2,
                                    onClickBrokers = {
                                        startActivity(
                                            BrokerAgencyShowAllBrokersActivity.createIntent(
                                                this,
                                                ArrayList(agencyData.agency.brokers),
                                                agencyData.page.agencyId,
                                                agencyData.agency.developmentsManager
                                            )
                                        )
                                    },
                                    onItemDisplayed = { _, _ ->
                                    },
                                    onItemClick = { item, index ->
                                        viewModel.onItemTapped(
                                            item,
                                            index,
                                            agencyData.page
                                        )
                                        ListingActivity.start(
                                            this@BrokerAgencyActivity,
                                            item.id
                                        )
                                    },
                                    onItemClickSold = { item, index ->
                                        viewModel.trackItemView(
                                            item,
                                            index,
                                            agencyData.page
                                        )
                                        SoldListingActivity.start(
                                            this@BrokerAgencyActivity,
                                            item.id
                                        )
                                    },
                                    onClickAdsForSale = {
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                context = this@BrokerAgencyActivity,
                                                agencyId = agencyData.page.agencyId,
                                                listType = BrokerAgencyListType.FOR_SALE
                                            )
                                        )
                                    },
                                    onClickAdsUpcoming = {
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                context = this@BrokerAgencyActivity,
                                                agencyId = agencyData.page.agencyId,
                                                listType = BrokerAgencyListType.UPCOMING
                                            )
                                        )
                                    },
                                    onClickAdsSold = {
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                context = this@BrokerAgencyActivity,
                                                agencyId = agencyData.page.agencyId,
                                                listType = BrokerAgencyListType.SOLD
                                            )
                                        )
                                    },
                                    onClickBroker = { uuid, name, imageUrl, categoryIndex ->
                                        // Track broker profile open and open broker profile
                                        viewModel.trackBrokerData(
                                            categoryIndex,
                                            agencyData.page
                                        )
                                        startActivity(
                                            BrokerProfileActivity.createIntent(
                                                context = this@BrokerAgencyActivity,
                                                id = uuid
                                            )
                                        )
                                    },
                                    carouselItemLimit = CAROUSEL_ITEMS_LIMIT,
                                    statistics = brokerStatistics,
                                    loadStatistics = viewModel::loadStatistics,
                                    onPagination = { page, pageSize ->
                                        viewModel.trackPagination(page, pageSize, agencyData.page)
                                    },
                                    paddingValues
                                )
                            }
                            is Result.Error -> {
                                // Retry asks the view model to load the details again. The screen
                                // then follows whatever Result the details flow emits next.
                                TorlenorErrorView(reloadClick = {
                                    viewModel.reloadDetails()
                                })
                            }
                            is Result.Loading -> {
                                // Shown while the details are still loading; any other Result type
                                // renders nothing.
                                LoadingProgress()
                            }
                            else -> {}
                        }
                    }
                )
            }
        }
    }

    /**
     * The phone tap is tracked even when phoneNumber is null. The call intent is only launched for
     * a non-null number, so tracking always comes before the dialer opens.
     */
    private fun callBroker(
        phoneNumber: String?,
        brokerAgencyId: String,
        brokerAgencyName: String,
        developmentManager: Boolean,
        brokerType: BrokerScreenPage
    ) {
        // Track phone click before opening dial pad
        viewModel.trackPhoneClick(brokerAgencyId, brokerAgencyName, developmentManager, brokerType)
        
        // Launch call intent
        phoneNumber?.let { launchCallIntent(it) }
    }

}
