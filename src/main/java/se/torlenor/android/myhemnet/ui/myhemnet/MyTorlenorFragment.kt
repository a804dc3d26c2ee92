/*
 * Hosts the personal-area tab as a Compose screen and connects four fragment-scoped view models to
 * navigation, analytics context and Google sign-in. onCreateView subscribes to login events and
 * builds the Compose tree. onViewCreated subscribes to seller-page state. onResume refreshes the
 * login state and then asks the seller-page view model to show its login for the current page.
 * Child screens opened through getContent can return a saved search id, which goes to the tab
 * callback. A Google login request goes from a LoginWithGoogle event to loginWithGoogle, then to
 * the intent-sender launcher, and back into loginViewModel.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cards.Ga4CardsTracker
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import config.BuildConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.account.v2.LoginViewModel
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.tab.CommonTabFragment
import se.torlenor.android.common_compose.components.box.PullToRefreshBox
import se.torlenor.android.common_compose.components.myhemnet.MyTorlenorTopAppBar
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.favorite.FavoriteViewModelV2
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity
import se.torlenor.android.myhemnet.viewmodel.MyTorlenorViewModel
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity
import se.torlenor.android.search.history.Ga4SearchHistoryTracker
import se.torlenor.android.sellerspage.SellersPageViewModel
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class MyTorlenorFragment : CommonTabFragment() {
    /**
     * Each view model is created lazily on first access and scoped to this fragment, so the
     * Compose screen and the observers below share the same instances.
     */
    internal val viewModel: MyTorlenorViewModel by viewModels()
    internal val favoriteViewModel: FavoriteViewModelV2 by viewModels()
    internal val sellersPageViewModel: SellersPageViewModel by viewModels()
    internal val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var ga4SearchHistoryTracker: Ga4SearchHistoryTracker

    @Inject
    lateinit var ga4CardsTracker: Ga4CardsTracker

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The result code is not checked; any result with null data is
     * ignored.
     */
    private val googleIdentitySignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            result.data?.let { intent ->
                loginViewModel.handleGoogleLoginResult(requireActivity(), intent)
            }
        }

    /**
     * Launched by openSavedListingsActivity and openSavedSearchesActivity. Only a RESULT_OK result
     * whose intent holds SAVED_SEARCH_ID is forwarded, tagged ALL_SAVED_SEARCHES. A cancelled
     * result, or one without the id, does nothing.
     */
    internal val getContent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        result.data?.getStringExtra(SAVED_SEARCH_ID)?.let { subscriptionId ->
            callback?.onSavedSearchSelected(
                subscriptionId,
                SearchResultEvent.SearchContext.ALL_SAVED_SEARCHES
            )
        }
    }

    override fun trackScreenView() = viewModel.trackScreenView()

    override fun getPosition(): Int {
        return 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The origin is set before the observer is attached, so login tracking from this tab
        // carries MY_TORLENOR. Observing with viewLifecycleOwner ties the subscription to this
        // view, and it is added again on each onCreateView.
        loginViewModel.setTrackingAuthenticateOrigin(Ga4TrackingAuthenticateOrigin.MY_TORLENOR)
        loginViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // The success is passed on only if the host activity implements
                // LoginSuccessListener; otherwise it is dropped.
                LoginViewModel.LoginEvent.LoginSuccess -> {
                    (activity as? LoginSuccessListener)?.onLoginSuccess()
                }

                LoginViewModel.LoginEvent.LoginWithGoogle -> loginWithGoogle()

                LoginViewModel.LoginEvent.GoogleLoginError -> {
                    loginViewModel.showGoogleLoginError(requireContext())
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                NestApp {
                    MyTorlenorMainScreen()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called before the two context getters below, which choose their enum values from
        // isLoggedIn.
        viewModel.setLoggedInState()

        sellersPageViewModel.showSellersPageLogin(
            viewModel.getCurrentPage(), getItemImpressionContext(), getSellersPageContext()
        )
    }

    @Composable
    internal fun MyTorlenorMainScreen() {
        // The flows are collected only while the lifecycle is at least STARTED, and each new value
        // recomposes the screen.
        val myTorlenorViewModel = viewModel
        val savedListings by myTorlenorViewModel.savedListings.collectAsStateWithLifecycle()
        val savedSearches by myTorlenorViewModel.savedSearches.collectAsStateWithLifecycle()
        val historyItems by myTorlenorViewModel.historyItems.collectAsStateWithLifecycle()
        val sellersUiState by myTorlenorViewModel.sellersUiState.collectAsStateWithLifecycle()

        Scaffold(
            topBar = {
                MyTorlenorTopAppBar(
                    title = getString(ResourceIds.menu_navigation_my_torlenor),
                    showSettingsButton = true,
                    onSettingsClick = ::OpenSettingsAction,
                    onNotificationSettingsClick = ::OpenNotificationSettingsAction
                )
            },
            containerColor = NestTheme.colors.background
        ) { innerPadding ->
            PullToRefreshBox(
                onRefresh = ::SellersPageLoginAction
            ) {
                // The fragment itself is passed down so that the content can reach its internal
                // members.
                PullToRefreshContent(
                    padding = innerPadding,
                    savedSearches = savedSearches,
                    savedListings = savedListings,
                    historyItems = historyItems,
                    sellersUiState = sellersUiState,
                    fragment = this@MyTorlenorFragment
                )
            }
        }
    }

    internal fun getItemImpressionContext(): ItemImpressionEvent.ItemContext {
        // Logged in maps to MY_TORLENOR_START and logged out maps to MY_TORLENOR.
        return if (viewModel.isLoggedIn.value) {
            ItemImpressionEvent.ItemContext.MY_TORLENOR_START
        } else {
            ItemImpressionEvent.ItemContext.MY_TORLENOR
        }
    }

    internal fun getSellersPageContext(): OutboundLinkClickEvent.LinkContext.SellersPageLink.Context {
        // Logged in maps to MY_TORLENOR and logged out maps to MY_TORLENOR_START, the reverse of
        // getItemImpressionContext.
        return if (viewModel.isLoggedIn.value) {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_TORLENOR
        } else {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_TORLENOR_START
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initSellersPageEventObserver()
    }

    private fun initSellersPageEventObserver() {
        // An OpenSellersPageState opens its url at once and is never copied into viewModel. Every
        // other state is copied in, which is how the Compose screen sees it through
        // MyTorlenorViewModel.sellersUiState.
        sellersPageViewModel.sellersUiState.observe(
            viewLifecycleOwner
        ) { uiState ->
            if (uiState is SellersPageViewModel.UiState.OpenSellersPageState) {
                openSellersPageUrl(uiState.url)
            } else {
                viewModel.updateSellersPageUIState(uiState)
            }
        }
    }

    private fun loginWithGoogle() {
        // The server client id comes from buildConfigProvider. On success, the pending intent's
        // sender is launched through googleIdentitySignInLauncher, whose result goes to
        // handleGoogleLoginResult. If the intent cannot be obtained, the same error is shown as
        // for a GoogleLoginError event.
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(buildConfigProvider.googleWebClientId())
            .build()

        Identity.getSignInClient(requireActivity())
            .getSignInIntent(request)
            .addOnSuccessListener { pendingIntent ->
                val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender)
                    .build()
                googleIdentitySignInLauncher.launch(intentSenderRequest)
            }
            .addOnFailureListener {
                loginViewModel.showGoogleLoginError(requireContext())
            }
    }

    internal fun openListingActivity(listingId: String) {
        // context?.let makes a call while the fragment is detached do nothing. The methods that
        // use requireContext throw in that case instead.
        context?.let { ListingActivity.start(it, listingId) }
    }

    internal fun openLoginActivity() {
        // Started with request code 104 through startActivityForResult rather than through a
        // registered launcher.
        context?.let { context ->
            startActivityForResult(
                LoginSelectionActivity.newIntent(context, Ga4TrackingAuthenticateOrigin.MY_TORLENOR),
                104
            )
        }
    }

    internal fun openSavedListingsActivity() {
        // The string key selects the list that MyTorlenorItemActivity shows. It is launched
        // through getContent so that a saved search picked there comes back as SAVED_SEARCH_ID.
        val intent =
            MyTorlenorItemActivity.getIntent(requireContext(), "MY_TORLENOR_SAVED_LISTINGS")
        getContent.launch(intent)
    }

    /**
     * Started with startActivity, so nothing returned by CreateSavedSearchActivity reaches this
     * fragment.
     */
    internal fun openSavedSearchActivity(listingSearch: ListingSearch) {
        startActivity(
            CreateSavedSearchActivity.newIntent(requireContext(), listingSearch, Ga4Screen.MY_TORLENOR)
        )
    }

    internal fun openSavedSearchesActivity() {
        val intent =
            MyTorlenorItemActivity.getIntent(requireContext(), "MY_TORLENOR_SAVED_SEARCHES")
        getContent.launch(intent)
    }

    /**
     * Uses the same callback as getContent but tags the pick TOP_LIST_SAVED_SEARCHES, so a pick
     * from the top list is tracked apart from one made in the full list.
     */
    internal fun openSearchResult(subscriptionId: String) {
        callback?.onSavedSearchSelected(
            subscriptionId,
            SearchResultEvent.SearchContext.TOP_LIST_SAVED_SEARCHES
        )
    }

    private fun openSellersPageUrl(url: String?) {
        // A null url is passed through unchanged, so openWebContent decides what happens with it.
        context?.let { openWebContent.open(it, url) }
    }

    internal fun openSoldListingActivity(listingId: String) {
        context?.let { SoldListingActivity.start(it, listingId) }
    }

    companion object {
        /**
         * The key getContent reads from the result intent, so the child activity must store the id
         * under this same key.
         */
        const val SAVED_SEARCH_ID = "SAVED_SEARCH_ID"

        fun create() = MyTorlenorFragment()
    }

    /**
     * Host activities implement this to learn of a LoginSuccess event raised from this tab.
     */
    interface LoginSuccessListener {
        fun onLoginSuccess()
    }
}
