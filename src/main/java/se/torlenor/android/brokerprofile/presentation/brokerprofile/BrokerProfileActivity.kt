/*
 * Shows a broker's profile, loading it by the broker id carried in the launching intent and
 * rendering whatever state the screen view model exposes: a loading screen, the profile with its
 * listing sections, or an error screen with a retry. Once the profile has loaded, a bottom contact
 * bar lets the user call, email, open a website or open a contact form bottom sheet, and the
 * contact form view model receives the broker and agency details so that the sheet works for this
 * broker. Taps on listings, on "show all" and on the agency start other activities, while the
 * screen view model records screen views, clicks and contact actions. Remote config flags decide
 * whether the contact form is offered and which listing page opens.
 */
package se.torlenor.android.brokerprofile.presentation.brokerprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.ComponentActivity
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
import androidx.compose.ui.res.dimensionResource

import components.LoadingScreen
import components.NavigationTopBar

import contact.ContactAction

import dagger.hilt.android.AndroidEntryPoint

import device.DeviceUtils

import errorstate.ErrorScreen

import intents.IntentUtils

import kotlinx.coroutines.launch

import profile.BrokerContactBar
import profile.BrokerProfileScreen

import remoteconfig.RemoteConfigManager

import se.torlenor.android.brokercontact.presentation.BrokerContactFormBottomSheet
import se.torlenor.android.brokercontact.presentation.BrokerContactFormViewModel
import se.torlenor.android.brokerprofile.presentation.showall.BrokerProfileShowAllComposeActivity
import se.torlenor.android.brokeragency.presentation.brokeragency.BrokerAgencyActivity
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.brokerprofile.model.BrokerProfileDetails

import theme.AppTheme
import se.torlenor.android.R.dimen as Dimens
import uistate.UiState

import javax.inject.Inject

/**
 * Hilt needs this entry point to inject remoteConfigManager during onCreate and to create the Hilt
 * view models obtained through viewModels().
 */
@AndroidEntryPoint
@OptIn(
    ExperimentalMaterialApi::class
)
class BrokerProfileActivity : ComponentActivity() {

    /**
     * Both view models are scoped to this activity and outlive configuration changes, so their
     * state survives a rotation without the profile being loaded again.
     */
    private val screenViewModel: BrokerProfileScreenViewModel by viewModels()
    private val contactFormViewModel: BrokerContactFormViewModel by viewModels()

    /**
     * Injected by Hilt before onCreate's body runs, so it is already set when composition and the
     * click handlers read it.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @SuppressLint(
        "SourceLockedOrientationActivity",
        "CoroutineCreationDuringComposition"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets may rotate and so recreate the activity.
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The profile loads only on a first creation, because after a recreation the retained view
        // model already holds the state. checkNotNull throws IllegalStateException if the launch
        // intent lacks the broker id, so callers should start this activity through newIntent.
        if (savedInstanceState == null) {
            val brokerId = checkNotNull(intent.getStringExtra(INTENT_KEY_BROKER_ID))

            screenViewModel.loadBrokerProfile(brokerId)
        }

        // Marks the shared contact form as opened from a broker profile, and this happens on every
        // onCreate before the sheet is composed.
        contactFormViewModel.setIsBrokerProfile(true)

        setContent {
            // collectAsState triggers a recomposition on each new uiState, so every branch below
            // is evaluated again from the latest state.
            val uiState = screenViewModel.uiState.collectAsState().value
            val coroutineScope = rememberCoroutineScope()
            // The sheet starts hidden and is only brought up by the ContactForm action, moving
            // straight between Hidden and Expanded.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                // The contact form sheet never rests half expanded
                confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
                skipHalfExpanded = true
            )

            // The handler is enabled only while the sheet is visible, so Back closes the form
            // first. When the sheet is hidden, Back falls through to the activity's default
            // behaviour. hide() suspends, so it runs in the composition-bound scope.
            BackHandler(sheetState.isVisible) {
                coroutineScope.launch { sheetState.hide() }
            }

            AppTheme {
                // The sheet wraps the whole scaffold, so the form opens over the profile, top bar
                // and contact bar.
                BrokerContactFormBottomSheet(
                    PaddingValues(dimensionResource(Dimens.contentPadding)),
                    sheetState,
                    contactFormViewModel
                ) {
                    Scaffold(
                        topBar = {
                            NavigationTopBar(this@BrokerProfileActivity, "")
                        },
                        bottomBar = {
                            if (uiState is UiState.Success) {
                                // The Success payload must be a BrokerProfileDetails, or this cast
                                // throws ClassCastException.
                                val details = uiState.data as BrokerProfileDetails

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(AppTheme.colors.background)
                                ) {
                                    Column {
                                        Divider(color = AppTheme.colors.divider)

                                        // The bar exists only in the Success state, so each action
                                        // captures loaded details. Website, Mobile and Email go
                                        // through helpers that record the action and then launch
                                        // an intent only if the value is present.
                                        BrokerContactBar(
                                            details.broker.mobilePhone,
                                            details.broker.mobilePhone,
                                            details.broker.email,
                                            { action ->
                                                when (action) {
                                                    is ContactAction.Website -> openWebsite(details.broker.websiteUrl)
                                                    is ContactAction.Mobile -> callBroker(details.broker.mobilePhone)
                                                    is ContactAction.Email -> emailBroker(details.broker.email)
                                                    is ContactAction.ContactForm -> {
                                                        // The flag is checked again at tap time as well as
                                                        // being passed to the bar as its last argument. When
                                                        // the flag is off, a ContactForm action neither
                                                        // records tracking nor shows the sheet.
                                                        if (remoteConfigManager.isBrokerContactFormEnabled()) {
                                                            screenViewModel.trackContactAction(ContactAction.ContactForm)
                                                            coroutineScope.launch { sheetState.show() }
                                                        }
                                                    }
                                                    is ContactAction.Other -> Unit
                                                }
                                            },
                                            remoteConfigManager.isBrokerContactFormEnabled()
                                        )
                                    }
                                }
                            }
                        },
                        backgroundColor = MaterialTheme.colors.n(),
                        content = { paddingValues ->
                            when (uiState) {
                                is UiState.Loading -> LoadingScreen()
                                is UiState.Success -> {
                                    val details = uiState.data as BrokerProfileDetails

                                    // This runs on every recomposition in the Success state and
                                    // refreshes the form's broker data. A missing agency id or
                                    // name becomes an empty string, while a missing logo URL stays
                                    // null.
                                    contactFormViewModel.setBrokerInfo(
                                        details.broker.id,
                                        details.broker.name,
                                        details.broker.imageUrl,
                                        details.broker.brokerAgency?.id ?: "",
                                        details.broker.brokerAgency?.name ?: "",
                                        details.broker.brokerAgency?.customization?.logoUrl,
                                        details.tracking
                                    )

                                    // The callbacks are positional, in this order: for-sale click,
                                    // upcoming click, sold click, then show-all for for-sale,
                                    // upcoming and sold, then the agency click. The order must
                                    // match BrokerProfileScreen's parameters.
                                    BrokerProfileScreen(
                                        details,
                                        { item, index ->
                                            screenViewModel.trackForSaleListingClick(item, index)
                                            // When the flag is on, the new listing page opens with
                                            // only the id. Otherwise the older page also gets a
                                            // source naming the broker list the tap came from,
                                            // plus the item's preview.
                                            if (remoteConfigManager.isNewListingPageEnabled()) {
                                                ListingActivity.start(this@BrokerProfileActivity, item.id)
                                            } else {
                                                startActivity(
                                                    PropertyDetailsActivityV2.newIntent(
                                                        this@BrokerProfileActivity,
                                                        PropertyDetailsSource.BROKER_AGENCY_FOR_SALE,
                                                        item.id,
                                                        item.preview
                                                    )
                                                )
                                            }
                                        },
                                        { item, index ->
                                            screenViewModel.trackUpcomingListingClick(item, index)
                                            // This follows the same choice as for-sale clicks, but
                                            // with the upcoming source.
                                            if (remoteConfigManager.isNewListingPageEnabled()) {
                                                ListingActivity.start(this@BrokerProfileActivity, item.id)
                                            } else {
                                                startActivity(
                                                    PropertyDetailsActivityV2.newIntent(
                                                        this@BrokerProfileActivity,
                                                        PropertyDetailsSource.BROKER_AGENCY_UPCOMING,
                                                        item.id,
                                                        item.preview
                                                    )
                                                )
                                            }
                                        },
                                        { item, index ->
                                            screenViewModel.trackSoldListingClick(item, index)
                                            // Sold listings always open SoldListingActivity,
                                            // whatever the new-listing-page flag says.
                                            SoldListingActivity.start(this@BrokerProfileActivity, item.id)
                                        },
                                        {
                                            // Each show-all screen gets the broker tracking data,
                                            // the broker name and a list type. The three show-all
                                            // callbacks differ only in BrokerListType.
                                            startActivity(
                                                BrokerProfileShowAllComposeActivity.newIntent(
                                                    this@BrokerProfileActivity,
                                                    details.tracking.brokerData,
                                                    details.broker.name,
                                                    BrokerListType.FOR_SALE
                                                )
                                            )
                                        },
                                        {
                                            startActivity(
                                                BrokerProfileShowAllComposeActivity.newIntent(
                                                    this@BrokerProfileActivity,
                                                    details.tracking.brokerData,
                                                    details.broker.name,
                                                    BrokerListType.UPCOMING
                                                )
                                            )
                                        },
                                        {
                                            startActivity(
                                                BrokerProfileShowAllComposeActivity.newIntent(
                                                    this@BrokerProfileActivity,
                                                    details.tracking.brokerData,
                                                    details.broker.name,
                                                    BrokerListType.SOLD
                                                )
                                            )
                                        },
                                        {
                                            // The click is tracked even when the broker has no
                                            // agency, but navigation happens only when an agency
                                            // id exists. The agency intent is also assigned to
                                            // this activity's intent property, so later reads of
                                            // intent here return it instead of the launch intent.
                                            screenViewModel.trackBrokerAgencyClick()
                                            details.broker.brokerAgency?.id?.let { agencyId ->
                                                intent = BrokerAgencyActivity.newIntent(this@BrokerProfileActivity, agencyId)
                                                startActivity(intent)
                                            }
                                        },
                                        10,
                                        screenViewModel.listingsState,
                                        { index -> screenViewModel.onTabSelected(index) },
                                        { first, second -> screenViewModel.onPageScrolled(first, second) },
                                        paddingValues
                                    )
                                }
                                is UiState.Error -> ErrorScreen(onRetry = { screenViewModel.retry() })
                                else -> Unit
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * A screen view is tracked on every resume, including a return from a listing, show-all or
     * agency screen, not only the first display.
     */
    override fun onResume() {
        super.onResume()

        screenViewModel.trackScreenView()
    }

    /**
     * A null number is still tracked as a Mobile action, but no dialer intent is launched.
     */
    private fun callBroker(mobilePhone: String?) {
        screenViewModel.trackContactAction(ContactAction.Mobile)
        mobilePhone?.let { IntentUtils.callPhoneNumber(context = this, phoneNumber = it) }
    }

    /**
     * A null address is still tracked as an Email action, but no mail intent is launched.
     */
    private fun emailBroker(email: String?) {
        screenViewModel.trackContactAction(ContactAction.Email)
        email?.let { IntentUtils.sendEmail(context = this, emailAddress = it) }
    }

    /**
     * A null URL is still tracked as a Website action, but nothing is opened.
     */
    private fun openWebsite(url: String?) {
        screenViewModel.trackContactAction(ContactAction.Website)
        url?.let { IntentUtils.openUrl(context = this, url = it) }
    }

    companion object {
        /**
         * The key is private, so newIntent is the only way outside code can supply the broker id
         * that onCreate requires.
         */
        private const val INTENT_KEY_BROKER_ID = "BrokerProfileComposeActivity.brokerid"

        fun newIntent(context: Context, brokerId: String): Intent {
            return Intent(context, BrokerProfileActivity::class.java).also {
                it.putExtra(INTENT_KEY_BROKER_ID, brokerId)
                // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the
                // application context, when starting this screen.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
