/*
 * Hosts the search results screen in a ComposeView and connects its callbacks to navigation, the
 * saved-search screen and login. Saving a search or listing while logged out stores a pending
 * action in onLogin and a failure handler in onError, then launches login through loginLauncher.
 * When login returns a token that LoginUseCase accepts, the pending action runs once and is
 * cleared. Both fields must be assigned before launchAuthIntent, because the result callbacks read
 * whatever the fields hold when the result arrives.
 */
package se.torlenor.android.resultlist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import image.ImageScaler
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.broker.BrokerAgencyActivity
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.core.config.LocalConfigManager
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.saved.search.CreateSavedSearchActivity
import se.torlenor.android.search.SearchActivity
import se.torlenor.android.ui.components.scaffold.setContent

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() {

    @Inject
    lateinit var ga4Tracker: Ga4Tracker

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var localConfigManager: LocalConfigManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Assigned just before each login launch; a no-op before any launch, as when a login result
     * reaches a recreated fragment.
     */
    private var onError: () -> Unit = {}
    /**
     * Action deferred until login succeeds; each result path that runs it resets it to a no-op so
     * it cannot run twice.
     */
    private var onLogin: () -> Unit = {}

    /**
     * Registered as a property initializer because registerForActivityResult must be called while
     * the fragment is being created, before it starts.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result code 500 runs the action that was pending before login
            if (result.resultCode == 500) {
                // Runs whatever onLogin holds when the saved-search screen returns.
                onLogin()
            }

            // Cleared for every result code, so a later result cannot repeat an earlier action.
            onLogin = {}
        }

    /**
     * The contract's output is destructured into the returned intent data and a nullable ID token;
     * the tracking origin comes from the "trackingOrigin" extra, or UNINITIALIZED when that extra
     * is absent.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(LoginResultContract()) { (intentData, idToken) ->
            val origin =
                intentData.extras?.getString("trackingOrigin")?.let(Ga4TrackingAuthenticateOrigin::valueOf)
                    ?: Ga4TrackingAuthenticateOrigin.UNINITIALIZED
            if (idToken != null) {
                // If LoginUseCase reports success, the pending action runs and is then cleared;
                // failure goes to the stored onError.
                loginUseCase.handleLauncherResult(
                    idToken = idToken,
                    origin = origin,
                    onSuccess = { onLogin(); onLogin = {} },
                    onFailure = onError,
                )
            } else {
                // A missing token is treated as a failed login.
                onError()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(inflater.context).apply {
        setContent(ga4Tracker, snowplowTracker, imageScaler) {
            // Both flags are read inside the composable content rather than once when the view is
            // created.
            val hasLocalConfig = localConfigManager.isFeatureEnabled()
            val hasQuickFilters = remoteConfigManager.showQuickFilters()
            SearchResultsScreen(
                hasLocalConfig = hasLocalConfig,
                hasQuickFilters = hasQuickFilters,
                onSaveSearch = { listingSearch, isLoggedIn, isMapForSale, onLoginError ->
                    if (isLoggedIn) {
                        openSavedSearchActivity(listingSearch = listingSearch, isMap = isMapForSale)
                    } else {
                        // Example: a logged-out user saving from the map gets
                        // MAP_FOR_SALE_SAVE_SEARCH; after a successful login, onLogin opens the
                        // saved-search screen with FOR_SALE_MAP.
                        val origin = if (isMapForSale) {
                            Ga4TrackingAuthenticateOrigin.MAP_FOR_SALE_SAVE_SEARCH
                        } else {
                            Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_SEARCH
                        }
                        onLogin = { openSavedSearchActivity(listingSearch, isMapForSale) }
                        onError = onLoginError
                        // Launch failure goes to the screen's onLoginError; later failures reach
                        // it through the onError field.
                        loginUseCase.launchAuthIntent(
                            launcher = loginLauncher,
                            origin = origin,
                            onFailure = onLoginError,
                        )
                    }
                },
                onBrokerAgencyClicked = { brokerAgencyId, isMapForSale ->
                    startActivity(BrokerAgencyActivity.newIntent(requireContext(), brokerAgencyId, isMapForSale))
                },
                onNavigateToSearch = { _, _ ->
                    startActivity(SearchActivity.createIntent(requireContext()))
                },
                onNavigateToLocationPermission = {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        ),
                    )
                },
                onNavigateToEditSavedSearch = { listingSearch, isMapForSale ->
                    openSavedSearchActivity(listingSearch = listingSearch, isMap = isMapForSale)
                },
                onOpenWebContent = { url ->
                    openWebContent.openUrl(requireContext(), url)
                },
                onSaveListing = { searchTypeToIsMap, onLogin, onLoginError ->
                    val (searchType, isMapForSale) = searchTypeToIsMap
                    val authOrigin = if (isMapForSale) {
                        // The tracking origin depends on both the view (map or list) and the
                        // search type, giving six cases.
                        when (searchType) {
                            SearchType.ForSale -> Ga4TrackingAuthenticateOrigin.MAP_FOR_SALE_SAVE_LISTING
                            SearchType.Upcoming -> Ga4TrackingAuthenticateOrigin.MAP_UPCOMING_SAVE_LISTING
                            SearchType.Sold -> Ga4TrackingAuthenticateOrigin.MAP_SALE_SAVE_LISTING
                        }
                    } else {
                        when (searchType) {
                            SearchType.ForSale -> Ga4TrackingAuthenticateOrigin.LISTING_FOR_SALE_SAVE_LISTING
                            SearchType.Upcoming -> Ga4TrackingAuthenticateOrigin.LISTING_UPCOMING_SAVE_LISTING
                            // Sold listings in the list view have no dedicated origin. The
                            // lambda's own onLogin parameter shadows the field, so the assignment
                            // below qualifies it with the fragment.
                            SearchType.Sold -> Ga4TrackingAuthenticateOrigin.UNINITIALIZED
                        }
                    }
                    this@SearchResultsFragment.onLogin = onLogin
                    onError = onLoginError
                    loginUseCase.launchAuthIntent(
                        launcher = loginLauncher,
                        origin = authOrigin,
                        onFailure = onLoginError,
                    )
                },
            )
        }
    }

    /**
     * Launched through resultLauncher, so the screen's result code can trigger the pending onLogin
     * action; the map flag selects the GA4 screen passed to it.
     */
    private fun openSavedSearchActivity(listingSearch: ListingSearch, isMap: Boolean) {
        resultLauncher.launch(
            CreateSavedSearchActivity.newIntent(
                context = requireContext(),
                listingSearch = listingSearch,
                screen = if (isMap) Ga4Screen.FOR_SALE_MAP else Ga4Screen.FOR_SALE_LIST,
            ),
        )
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its dependencies by injection, not from arguments.
         */
        fun create(): SearchResultsFragment = SearchResultsFragment()
    }
}
