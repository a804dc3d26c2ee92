/*
 * Shows the user's saved home as a Compose screen and routes each action on it to a view model or
 * to another activity. What is drawn depends on the uiState flow of detailsViewModel: Loading,
 * Error, or Success carrying a MyHome, which renders MyHomeDetailsContent with a long list of
 * callbacks. A second view model, scoped to the parent fragment, supplies the valuation notice and
 * is told to refresh after a delete or dismissal event arrives. Turning push notifications on goes
 * through a permission request first, while every other toggle reaches the view model directly.
 */
package se.torlenor.android.myhome.view.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import detailscontent.MyHomeDetailsContent
import errorview.ErrorView
import homeextensions.toBrokerSearchTerms
import loading.LoadingView
import permission.NotificationPermissionRequester
import remoteconfig.RemoteConfigManager
import resources.R
import searchinput.toBrokerSearchInput
import se.torlenor.android.brokersearch.BrokerSearchActivity
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.view.edit.MyHomeEditActivity
import se.torlenor.android.myhome.view.root.MyHomeRootViewModel
import theme.AppTheme
import se.torlenor.android.myhome.ui.MyHomeTopBar
import uistate.UiState
import javax.inject.Inject

@AndroidEntryPoint
class MyHomeDetailsFragment : Hilt_MyHomeDetailsFragment() {

    /**
     * Read only when a for-sale listing is clicked, to choose which listing screen opens.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Handed to the permission requester each time the user switches push notifications on.
     */
    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    private val detailsViewModel: MyHomeDetailsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares one instance with its parent;
     * requireParentFragment throws if the fragment is not nested in another fragment when this is
     * first used.
     */
    private val rootViewModel: MyHomeRootViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * The callback gets the outcome of a request and the item type passed to request; on false
     * nothing is reported, so the view model's push setting stays as it was.
     */
    private val itemClickEvents = NotificationPermissionRequester<ItemClickEvent.ItemType>(this) { pushNotificationsEnabled: Boolean, itemClicked: ItemClickEvent.ItemType? ->
        if (pushNotificationsEnabled) {
            detailsViewModel.onPushNotificationToggled(true, itemClicked)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val editActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only the custom code 200 refreshes; the standard RESULT_OK (-1) and RESULT_CANCELED
            // (0) are ignored.
            RESULT_OK_FROM_EDIT_ACTIVITY -> detailsViewModel.onRefreshClicked()
        }
    }

    /**
     * The Scaffold content lambda below never uses the padding value the Scaffold passes in.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context

        // The fragment has no XML layout; this ComposeView is its whole view.
        val view = ComposeView(context)

        view.setContent {
            AppTheme {
                Scaffold(
                    scaffoldState = rememberScaffoldState(),
                    topBar = {
                        MyHomeTopBar(
                            stringResource(R.string.my_home_title),
                            detailsViewModel.uiState.collectAsState().value is UiState.Success,
                            ::editMyHome,
                            ::deleteMyHome,
                            activity,
                        )
                    },
                    backgroundColor = MaterialTheme.colorScheme.background,
                ) {
                    // Collecting the flow here recomposes the body on every new state; states
                    // other than the three listed draw nothing.
                    when (val uiState = detailsViewModel.uiState.collectAsState().value) {
                        is UiState.Loading -> LoadingView()
                        is UiState.Success -> {
                            // The cast assumes Success always carries a MyHome; any other data
                            // type throws ClassCastException.
                            val home = uiState.data as MyHome
                            // The three notification flags are collected with initial true, so
                            // until the first value arrives they show as on and the settings block
                            // as visible.
                            MyHomeDetailsContent(
                                home,
                                { showBrokerSearchResults(home.toBrokerSearchTerms()) },
                                ::swipeRefresh,
                                detailsViewModel.isRefreshing.collectAsState().value,
                                detailsViewModel.pushNotificationsEnabled.collectAsState(initial = true).value,
                                detailsViewModel.emailNotificationsEnabled.collectAsState(initial = true).value,
                                detailsViewModel.showNotificationSettings.collectAsState(initial = true).value,
                                { enabled: Boolean, itemType: ItemClickEvent.ItemType ->
                                    if (enabled) {
                                        // Enabling is only reported after the permission flow
                                        // grants it, through the callback at the top of the class.
                                        itemClickEvents.request(notificationManagerCompat, itemType)
                                    } else {
                                        // Turning push off needs no permission and is reported
                                        // straight away.
                                        detailsViewModel.onPushNotificationToggled(false, itemType)
                                    }
                                },
                                { enabled: Boolean ->
                                    if (enabled) {
                                        // The email toggle passes the value through unchanged in
                                        // both branches.
                                        detailsViewModel.onEmailNotificationToggled(true)
                                    } else {
                                        detailsViewModel.onEmailNotificationToggled(false)
                                    }
                                },
                                detailsViewModel.valuationHistory.collectAsState().value,
                                detailsViewModel.valuation.collectAsState().value,
                                detailsViewModel.isValuationFeedbackVisible.collectAsState().value,
                                rootViewModel.showValuationNotice,
                                rootViewModel::onSeenValuationNoticeMessage,
                                detailsViewModel::trackDaysToSaleClicked,
                                detailsViewModel::trackDaysToSaleScreenView,
                                { confidenceLevel -> detailsViewModel.onConfidenceLevelClicked(confidenceLevel) },
                                detailsViewModel::trackValuationFeedbackVisibility,
                                detailsViewModel.soldListings.collectAsState().value,
                                detailsViewModel.forSaleListings.collectAsState().value,
                                { item, index ->
                                    detailsViewModel.onSoldListingClicked(item, index)
                                    // The click is tracked with its list index before the sold
                                    // listing page opens.
                                    SoldListingActivity.start(requireContext(), item.id)
                                },
                                { item, index ->
                                    detailsViewModel.onForSaleListingClicked(item, index)
                                    // A remote config flag picks the newer listing page; otherwise
                                    // the older details activity opens.
                                    if (remoteConfigManager.isNewListingPageEnabled()) {
                                        ListingActivity.start(requireContext(), item.id)
                                    } else {
                                        // The older screen is told the source is MY_HOME_FOR_SALE
                                        // and is given the listing type as well as the id.
                                        val intent = PropertyDetailsActivityV2.newIntent(
                                            view.context,
                                            PropertyDetailsSource.MY_HOME_FOR_SALE,
                                            item.id,
                                            item.listingType
                                        )
                                        // Started from the ComposeView's context rather than
                                        // requireContext.
                                        view.context.startActivity(intent)
                                    }
                                },
                                { detailsViewModel.onMoreListingsShown() },
                                {
                                    // Marking the valuation accurate tracks it, hides the feedback
                                    // prompt and thanks the user, with no form.
                                    detailsViewModel.trackValuationAccurate()
                                    detailsViewModel.hideValuationFeedback()
                                    showValuationFeedbackThanks()
                                },
                                {
                                    // Marking it inaccurate opens the feedback form instead;
                                    // thanks are shown only once the form is sent.
                                    detailsViewModel.trackValuationInaccurate()
                                    detailsViewModel.showValuationFeedbackForm()
                                },
                                { feedback: String ->
                                    detailsViewModel.sendValuationFeedback(feedback)
                                    showValuationFeedbackThanks()
                                },
                            )
                        }
                        is UiState.Error -> ErrorView { detailsViewModel.onRetryClicked() }
                        else -> {}
                    }
                }
            }
        }

        return view
    }

    /**
     * Runs each time the fragment resumes, including on return from the edit, listing or broker
     * screens, so after an edit both this reload and the result-based refresh may fire.
     */
    override fun onResume() {
        super.onResume()

        detailsViewModel.onReloadClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed.
        detailsViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MyHomeDetailsViewModel.MyHomeEvent.OnHomeDeleted -> {
                    // A failed delete only shows an error toast; a successful one makes the parent
                    // view model refresh.
                    when (event.wasRemoved) {
                        false -> showDeleteError()
                        true -> refreshMyHome()
                    }
                }
                is MyHomeDetailsViewModel.MyHomeEvent.Dismissed -> {
                    // A dismissal also refreshes through the parent view model, not the details
                    // view model.
                    refreshMyHome()
                }

            }
        }
    }

    private fun showValuationFeedbackThanks() {
        Toast.makeText(requireContext(), R.string.my_home_valuation_feedback_appreciate_message, Toast.LENGTH_SHORT).show()
    }

    private fun refreshMyHome() {
        rootViewModel.onRefreshClicked()
    }

    private fun openEditActivity() {
        // Nothing happens if the fragment is detached or the view model has no home yet.
        context?.let { context ->
            detailsViewModel.home.value?.let {
                editActivityLauncher.launch(MyHomeEditActivity.startAsEdit(context, it))
            }
        }
    }

    /**
     * Uses activity, which is null once the fragment is detached.
     */
    private fun showDeleteError() = Toast.makeText(activity, R.string.my_home_delete_home_error, Toast.LENGTH_LONG).show()

    /**
     * Tracks the contact click, then converts the search terms and opens broker search, but only
     * while a context exists.
     */
    private fun showBrokerSearchResults(intPoints: List<String>) {
        detailsViewModel.onContactClicked()
        context?.let { startActivity(BrokerSearchActivity.newInstance(it, intPoints.toBrokerSearchInput())) }
    }

    private fun swipeRefresh() {
        detailsViewModel.onRefreshClicked()
    }

    /**
     * Tracks the edit click before the edit screen is launched.
     */
    private fun editMyHome() {
        detailsViewModel.onEditClicked()
        openEditActivity()
    }

    private fun deleteMyHome() {
        // The outcome arrives later as an OnHomeDeleted event handled in onViewCreated.
        detailsViewModel.deleteHome()
    }

    companion object {
        /**
         * Custom result code that the edit activity has to set for this screen to refresh.
         */
        private const val RESULT_OK_FROM_EDIT_ACTIVITY = 200
    }
}
