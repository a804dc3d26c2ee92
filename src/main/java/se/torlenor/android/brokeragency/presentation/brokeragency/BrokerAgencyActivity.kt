/*
 * Shows one broker agency's page. onCreate reads the agency id that createIntent put in the launch
 * intent and passes it to the screen view model. It then renders that view model's UiState inside
 * a Compose Scaffold, which is wrapped by a contact bottom sheet. A Success state feeds the same
 * BrokerAgencyDetails to the screen, the bottom bar and the contact form view model. Each user
 * action is reported to the screen view model first, and the activity then starts the matching
 * activity. onResume reports a screen view every time the activity returns to the foreground.
 */
package se.torlenor.android.brokeragency.presentation.brokeragency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.torlenor.android.brokercontact.presentation.BrokerContactBottomSheet
import se.torlenor.android.brokercontact.presentation.BrokerContactFormViewModel
import se.torlenor.android.brokeragency.presentation.brokerlist.BrokerAgencyShowAllBrokersActivity
import se.torlenor.android.brokeragency.presentation.showall.BrokerAgencyShowAllActivity
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import javax.inject.Inject
import se.torlenor.android.brokeragency.model.BrokerAgencyDetails
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import agency.BrokerAgencyScreen
import agency.ComponentActivityBase
import components.LoadingIndicator
import components.NavigationTopBar
import config.RemoteConfigManager
import device.DeviceUtils
import feedback.ErrorScreen
import state.UiState
import text.TextUtils
import theme.AppTheme
import se.torlenor.android.R.dimen as Dimens
import validation.isValidPhoneNumber

/**
 * Hilt injects remoteConfigManager through this entry point, so the field can be used in onCreate
 * once super.onCreate has run.
 */
@AndroidEntryPoint
class BrokerAgencyActivity : ComponentActivityBase() {

    /**
     * lateinit, so reading it before injection throws. It supplies the phone flag for the bottom
     * bar and the listing-screen flag used on each listing click.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Both view models are scoped to this activity, so they keep their state across rotation and
     * other configuration recreations.
     */
    private val screenViewModel: BrokerAgencyScreenViewModel by viewModels()
    private val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("SourceLockedOrientationActivity", "CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait. Tablets may still rotate, which recreates the activity
        // and runs all of onCreate again.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // With no extras or no id, openBrokerAgency is never called. On every recreation it is
        // called again with the same id.
        intent.extras?.getString(KEY_ID)?.let { id ->
            screenViewModel.openBrokerAgency(id)
        }

        // Runs before setContent, so the form starts from this value on every creation of the
        // activity.
        contactFormViewModel.setLocationSelected(false)

        setContent {
            // Reading .value here makes the whole setContent body recompose on each new UiState
            // emission.
            val uiState = screenViewModel.uiState.collectAsState().value
            // Showing and hiding the sheet are suspend calls, so click and back callbacks launch
            // them in this composition-bound scope.
            val coroutineScope = rememberCoroutineScope()
            // The contact sheet only switches between hidden and fully expanded
            val contactBottomSheetState =
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = { state ->
                        state != ModalBottomSheetValue.HalfExpanded
                    },
                    skipHalfExpanded = true,
                )

            // Back press closes the contact sheet while it is shown
            BackHandler(contactBottomSheetState.isVisible) {
                // hide suspends until the sheet finishes closing. BackHandler is then disabled
                // because isVisible turns false, and later back presses reach the activity.
                coroutineScope.launch { contactBottomSheetState.hide() }
            }

            AppTheme {
                // The sheet wraps the whole Scaffold, so when shown it covers both the top and
                // bottom bars.
                BrokerContactBottomSheet(
                    PaddingValues(dimensionResource(Dimens.sheetPadding)),
                    contactBottomSheetState,
                    contactFormViewModel,
                ) {
                    Scaffold(
                        topBar = {
                            NavigationTopBar(this@BrokerAgencyActivity, "")
                        },
                        bottomBar = {
                            if (uiState is UiState.Success) {
                                // The unchecked cast throws ClassCastException if a Success state
                                // ever carries data that is not BrokerAgencyDetails.
                                val details = uiState.data as BrokerAgencyDetails
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(AppTheme.colors.bottomBarBackground)
                                ) {
                                    Column {
                                        Divider(color = AppTheme.colors.divider)
                                        // The third argument follows Kotlin precedence, where &&
                                        // binds before ||. It is true when the remote flag is on,
                                        // the phone is not hidden and the number is valid, or when
                                        // the agency id equals "0" whatever the other values are.
                                        // For example, a hidden phone with id "0" still yields
                                        // true.
                                        BrokerAgencyBottomBar(
                                            details.agency.contactInfo,
                                            { effect ->
                                                when (effect) {
                                                    is BrokerAgencyScreenViewModel.Effect.CallBroker -> {
                                                        // Calling goes through handleContactAction so
                                                        // tracking and the dialer stay in one place.
                                                        handleContactAction(effect.phoneNumber)
                                                    }
                                                    is BrokerAgencyScreenViewModel.Effect.ContactAgency -> {
                                                        // The click is tracked before the sheet opens. The
                                                        // form inside the sheet already holds this agency's
                                                        // data, set in the Success branch below.
                                                        screenViewModel.onContactAgencyClick()
                                                        coroutineScope.launch { contactBottomSheetState.show() }
                                                    }
                                                }
                                            },
                                            remoteConfigManager.isAgencyPhoneEnabled() &&
                                                !details.agency.isPhoneHidden &&
                                                isValidPhoneNumber(details.agency.phoneNumber) ||
                                                details.agency.id == "0",
                                        )
                                    }
                                }
                            }
                        },
                        backgroundColor = MaterialTheme.colors.n(),
                    ) { paddingValues ->
                        when (uiState) {
                            is UiState.Loading -> LoadingIndicator()
                            is UiState.Success -> {
                                val details = uiState.data as BrokerAgencyDetails
                                // This runs on every recomposition while in Success, not once, so
                                // it pushes the same agency values into the form each time.
                                contactFormViewModel.setAgencyData(
                                    details.agency.id,
                                    details.agency.name,
                                    details.agency.logo,
                                    details.reference,
                                )
                                // The second argument is 8 when the screen is at least 480 dp wide
                                // and 4 otherwise. For example, a 411 dp phone gets 4 and a 600 dp
                                // tablet gets 8.
                                BrokerAgencyScreen(
                                    details,
                                    if (LocalConfiguration.current.screenWidthDp >= 480) 8 else 4,
                                    {
                                        // The broker list is copied into a new ArrayList before
                                        // being handed to createIntent.
                                        val intent = BrokerAgencyShowAllBrokersActivity.createIntent(
                                            this@BrokerAgencyActivity,
                                            ArrayList(details.agency.brokers),
                                            details.reference.id,
                                            details.agency.logo,
                                        )
                                        startActivity(intent)
                                    },
                                    { listing, position ->
                                        screenViewModel.onListingClick(listing, position)
                                        // The flag is read at click time, so a remote config
                                        // change applies on the next click without recreating this
                                        // activity. This branch uses the for-sale source.
                                        if (remoteConfigManager.isListingActivityEnabled()) {
                                            ListingActivity.launch(this@BrokerAgencyActivity, listing.id)
                                        } else {
                                            val intent = PropertyDetailsActivityV2.createIntent(
                                                this@BrokerAgencyActivity,
                                                PropertyDetailsSource.BROKER_AGENCY_FOR_SALE,
                                                listing.id,
                                                listing.type,
                                            )
                                            startActivity(intent)
                                        }
                                    },
                                    { listing, position ->
                                        screenViewModel.onUpcomingListingClick(listing, position)
                                        // Same routing as for-sale listings; only the tracking
                                        // call and the UPCOMING source differ.
                                        if (remoteConfigManager.isListingActivityEnabled()) {
                                            ListingActivity.launch(this@BrokerAgencyActivity, listing.id)
                                        } else {
                                            val intent = PropertyDetailsActivityV2.createIntent(
                                                this@BrokerAgencyActivity,
                                                PropertyDetailsSource.BROKER_AGENCY_UPCOMING,
                                                listing.id,
                                                listing.type,
                                            )
                                            startActivity(intent)
                                        }
                                    },
                                    { soldListing, position ->
                                        screenViewModel.onSoldListingClick(soldListing, position)
                                        // Sold listings always open SoldListingActivity, whatever
                                        // the remote flag says.
                                        SoldListingActivity.launch(this@BrokerAgencyActivity, soldListing.id)
                                    },
                                    {
                                        // The three show-all callbacks differ only in the list
                                        // type passed with the same reference id.
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                this@BrokerAgencyActivity,
                                                details.reference.id,
                                                BrokerAgencyListType.FOR_SALE
                                            )
                                        )
                                    },
                                    {
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                this@BrokerAgencyActivity,
                                                details.reference.id,
                                                BrokerAgencyListType.UPCOMING
                                            )
                                        )
                                    },
                                    {
                                        startActivity(
                                            BrokerAgencyShowAllActivity.createIntent(
                                                this@BrokerAgencyActivity,
                                                details.reference.id,
                                                BrokerAgencyListType.SOLD
                                            )
                                        )
                                    },
                                    { id, _, _, position ->
                                        screenViewModel.onBrokerClick(position)
                                        // Only id and position are used: position goes to tracking
                                        // and id opens the broker profile. The other two arguments
                                        // are ignored.
                                        startActivity(BrokerProfileActivity.createIntent(this@BrokerAgencyActivity, id))
                                    },
                                    10,
                                    screenViewModel.selectedTab,
                                    { index -> screenViewModel.onBrokerDataClick(index) },
                                    { first, second -> screenViewModel.onItemView(first, second) },
                                    paddingValues,
                                )
                            }
                            is UiState.Error -> ErrorScreen { screenViewModel.onRetryClick() }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * This also fires when the user comes back from any activity started here, so each return
     * counts as a new screen view.
     */
    override fun onResume() {
        super.onResume()
        screenViewModel.trackScreenView()
    }

    /**
     * The call click is tracked even when phoneNumber is null. In that case no dialer is opened.
     */
    private fun handleContactAction(phoneNumber: String?) {
        screenViewModel.onCallBrokerClick()
        phoneNumber?.let { TextUtils.openDialer(this, it) }
    }

    companion object {
        /**
         * createIntent writes this key and onCreate reads it, so the two must change together or
         * the id is silently dropped.
         */
        private const val KEY_ID = "BrokerAgencyComposeActivity.id"

        /**
         * FLAG_ACTIVITY_NEW_TASK allows callers to start this activity from a non-activity
         * Context.
         */
        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, BrokerAgencyActivity::class.java).apply {
                putExtra(KEY_ID, id)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
