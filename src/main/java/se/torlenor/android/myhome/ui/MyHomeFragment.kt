/*
 * Shows the My Home tab as a Compose screen built from the state of three view models, and sends
 * user actions on to other activities or the web. On each resume it reloads the home screen and
 * asks the sellers-page view model for its login prompt, using contexts chosen by whether a home
 * is known. The sellers-page LiveData either opens a URL or is passed into the home view model's
 * UI state. Editing a home goes through an activity-result launcher, and a result code of 200
 * triggers a reload.
 */
package se.torlenor.android.myhome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import notificationsettings.NotificationSettingsLauncher

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokersearch.BrokerSearchActivity
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.kotlin.extensions.toArrayList
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.myhome.tracking.Ga4MyHomeTracker
import se.torlenor.android.myhome.ui.edit.MyHomeEditActivity
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import se.torlenor.android.sbu.viewmodel.SoldByUsViewModel
import se.torlenor.android.sellerspage.SellersPageViewModel

import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import soldbyus.SnowplowSoldByUsTracker

import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class MyHomeFragment : Hilt_MyHomeFragment() {

    @Inject lateinit var remoteConfigManager: RemoteConfigManager
    @Inject lateinit var notificationManagerCompat: NotificationManagerCompat
    @Inject lateinit var ga4MyHomeTracker: Ga4MyHomeTracker
    @Inject lateinit var sbuSnowPlowTracker: SnowplowSoldByUsTracker
    @Inject lateinit var ga4SoldByUsTracker: Ga4SoldByUsTracker
    @Inject lateinit var openWebContent: OpenWebContent

    internal var sbuImpressionTracked = false

    internal val viewModel: MyHomeViewModel by viewModels()
    internal val sellersPageViewModel: SellersPageViewModel by viewModels()
    internal val soldByUsViewModel: SoldByUsViewModel by viewModels()

    /**
     * The callback only turns push notifications on, for the given item type. A false answer does
     * nothing, so this path never turns them off.
     */
    internal val notificationSettingsResultLauncher =
        NotificationSettingsLauncher<ItemClickEvent.ItemType>(this) { wantsToBeNotified, itemType ->
            if (wantsToBeNotified) {
                viewModel.togglePushNotifications(true, itemType)
            }
        }

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the fragment reaches STARTED. Only result code 200 reloads the screen;
     * RESULT_OK (-1), RESULT_CANCELED (0) and every other code are ignored.
     */
    private val startForResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            if (resultCode == 200) {
                viewModel.loadMyHomeScreen()
            }
        }

    override val position: Int
        get() = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(inflater.context).apply {
            setContent {
                // remember keeps this flag across recompositions but not when the view is
                // recreated. MyHomeContent gets the MutableState itself, so it can change the
                // flag.
                val wantsToEditValuation = remember { mutableStateOf(false) }
                // collectAsStateWithLifecycle stops collecting while the view lifecycle is below
                // STARTED and starts again on return.
                val soldByUsState by soldByUsViewModel.state.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                TorlenorApp3 {
                    MyHomeContent(
                        uiState = uiState,
                        wantsToEditValuation = wantsToEditValuation,
                        soldByUsState = soldByUsState,
                        composeView = this,
                        onEditHome = ::editMyHome,
                        onDeleteHome = ::deleteMyHome,
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from any activity, including login or
        // registration, refreshes the screen.
        viewModel.loadMyHomeScreen()
        // The contexts are read from hasHome as it is at resume time, which may be before the
        // reload above has finished.
        sellersPageViewModel.showSellersPageLogin(
            currentPage = viewModel.currentPage,
            itemImpressionContext = getItemImpressionContext(),
            sellersPageContext = getSellersPageContext(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore gets exactly one new observer instead of piling up duplicates.
        initSellersPageEventObserver()
    }

    /**
     * "== true" treats both null, meaning not loaded yet, and false as having no home. Both give
     * MY_HOME_START.
     */
    private fun getItemImpressionContext() =
        if (viewModel.hasHome.value == true) {
            ItemImpressionEvent.ItemContext.MY_HOME
        } else {
            ItemImpressionEvent.ItemContext.MY_HOME_START
        }

    private fun getSellersPageContext() =
        if (viewModel.hasHome.value == true) {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_HOME
        } else {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_HOME_START
        }

    override fun trackScreenView() {
        viewModel.onTabSelected()
        viewModel.trackValuationFeedbackVisibility()
        viewModel.trackValuationImpression()
        viewModel.trackValuationScreenView()
    }

    private fun initSellersPageEventObserver() {
        sellersPageViewModel.sellersUiState.observe(viewLifecycleOwner) { event ->
            if (event is SellersPageViewModel.UiState.OpenSellersPageState) {
                openSellersPageUrl(event.url)
            } else {
                viewModel.updateSellersPageUIState(event)
            }
        }
    }

    internal fun acknowledgeFeedbackSent() {
        // requireContext throws if the fragment is not attached, unlike the context?.let calls
        // further down, which quietly do nothing.
        Toast.makeText(requireContext(), ResourceIds.my_home_valuation_feedback_appreciate_message, Toast.LENGTH_SHORT).show()
    }

    private fun deleteMyHome() {
        viewModel.deleteHome()
    }

    private fun editMyHome() {
        viewModel.onEditHomeClicked()
        // The click is reported first. The tracking call still happens even if no activity is
        // launched afterwards.
        openMyHomeRegisterActivity()
    }

    internal fun openBrokerAgencyPage(brokerAgencyId: String) {
        val context = requireContext()
        context.startActivity(BrokerAgencyActivity.createIntent(context, brokerAgencyId, true))
    }

    internal fun openBrokerSearch(locationIds: List<String>) {
        viewModel.onBrokerSearchClicked()
        // When the fragment is detached, the click is tracked but no search screen opens.
        context?.let {
            startActivity(BrokerSearchActivity.createIntent(it, locationIds.toArrayList()))
        }
    }

    internal fun openLoginPage() {
        // This class does not handle the login result. The refresh after returning comes from
        // onResume.
        context?.let {
            // 106 is the request code of the login screen
            startActivityForResult(
                LoginSelectionActivity.createIntent(it, Ga4TrackingAuthenticateOrigin.MY_TORLENOR),
                106,
            )
        }
    }

    internal fun openRegisterHome() {
        context?.let {
            // This is a plain launch with no result callback. A newly registered home appears
            // through the onResume reload.
            startActivity(MyHomeEditActivity.createIntent(it))
        }
    }

    private fun openSellersPageUrl(url: String) {
        context?.let {
            openWebContent.openWebContent(it, url)
        }
    }

    /**
     * The edit screen opens only when both the context and myHome.value are non-null. Otherwise
     * the edit action ends after its tracking call.
     */
    private fun openMyHomeRegisterActivity() {
        context?.let { context ->
            viewModel.myHome.value?.let { myHome ->
                startForResult.launch(
                    MyHomeEditActivity.createIntent(context, myHome),
                )
            }
        }
    }

    private fun showDeleteHomeError() {
        Toast.makeText(activity, ResourceIds.my_home_delete_home_error, Toast.LENGTH_LONG).show()
    }

    internal fun swipeRefresh() {
        viewModel.swipeRefresh()
    }

    companion object {
        const val TAG = "MyHomeDetailsFragment"

        /**
         * This is a factory with no arguments, so the fragment carries no arguments bundle.
         */
        fun create() = MyHomeFragment()
    }
}
