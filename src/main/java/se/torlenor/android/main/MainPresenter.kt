/*
 * Routes intents that reach the main screen to tabs, detail screens or login. handleNewIntent
 * checks VIEW deeplinks by regex in a fixed order: seller page, my home or valuation, broker,
 * login, and finally a listing id as the fallback. It turns a "similarSearch" extra into a
 * sold-search filter and passes any other intent that has an action to handleNotificationIntent.
 * Ids are taken from the last run of digits in the URL path. initialize updates the
 * seen-properties and app-start counts in both the in-memory User and UserDao, and view must be
 * assigned before any intent is handled.
 */
package se.torlenor.android.main

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import resources.R
import reporting.ErrorReporter
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.broker.BrokerProfileActivity
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.notifications.pushnotifications.parser.TorlenorPushParser
import se.torlenor.android.root.SearchFilter
import se.torlenor.android.sellers.data.SellersPageRepository
import filters.SearchFilterRepository
import tracking.Ga4NotificationTracker

class MainPresenter @Inject constructor(
    private val user: User,
    private val coroutineScope: CoroutineScope,
    private val userDao: UserDao,
    private val ga4NotificationTracker: Ga4NotificationTracker,
    private val sellersPageRepository: SellersPageRepository,
    private val searchFilterRepository: SearchFilterRepository,
    private val loginUseCase: LoginUseCase,
    val remoteConfigManager: RemoteConfigManager,
    val resources: Resources
) {
    private var loggedInState: Boolean = false

    /**
     * Must be set before handleNewIntent, handleNotificationIntent or savedSearchSelected runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: MainView

    private fun isSoldProperty(uriString: String): Boolean {
        return SOLD_PROPERTY_REGEX.toRegex().matches(uriString)
    }

    private fun openBrokerProfileFromDeeplink(activity: Activity, brokerId: String) {
        activity.startActivity(BrokerProfileActivity.newIntent(activity, brokerId))
    }

    private fun openLoginSelectionFromDeeplink(
        activity: AppCompatActivity,
        loginLauncher: ActivityResultLauncher<Intent>,
        onError: () -> Unit,
    ) {
        // The login flow runs through the given launcher with the DEEPLINK origin, and failures
        // reach the caller only through onError.
        loginUseCase.launchAuthIntent(loginLauncher = loginLauncher, origin = Ga4TrackingAuthenticateOrigin.DEEPLINK, onError)
    }

    private fun openPropertyDetailsPage(activity: Activity, propertyId: String) {
        ListingActivity.start(activity, propertyId)
    }

    private fun openSoldPropertyDetailsFromDeeplink(
        activity: Activity,
        soldPropertyId: String
    ) {
        SoldListingActivity.start(activity, soldPropertyId)
    }

    // Takes the last group of digits in the path, ignoring fragment and query; needs at least two groups.
    @VisibleForTesting
    fun getBrokerIdFromUrl(uriString: String): String? {
        try {
            var deepLink = uriString.replace(FRAGMENT_IDENTIFIERS_REGEX.toRegex(), EMPTY_STRING)
            deepLink = deepLink.replace(QUERY_PARAMETERS_REGEX.toRegex(), EMPTY_STRING)
            // Splitting on runs of non-digits leaves only digit groups, plus an empty leading item
            // when the string starts with a non-digit, which the filter drops.
            val split = deepLink.split(ONLY_NUMBERS_REGEX.toRegex())
            val suffixed = split.filter { it.isNotEmpty() }
            if (suffixed.size > 1)
                return suffixed.last()
        } catch (ignore: Exception) {
        }
        return null
    }

    // Takes the last group of digits in the path, ignoring fragment and query.
    @VisibleForTesting
    fun getPropertyIdFromUri(uriString: String): String {
        try {
            var deepLink = uriString.replace(FRAGMENT_IDENTIFIERS_REGEX.toRegex(), EMPTY_STRING)
            deepLink = deepLink.replace(QUERY_PARAMETERS_REGEX.toRegex(), EMPTY_STRING)
            val split = deepLink.split(ONLY_NUMBERS_REGEX.toRegex())
            val suffixed = split.filter { it.isNotEmpty() }
            if (suffixed.isNotEmpty()) {
                return suffixed[suffixed.lastIndex]
            }
        } catch (ignore: PatternSyntaxException) {
        } catch (ignore: NumberFormatException) {
        }
        return INVALID_PROPERTY_ID
    }

    fun handleNewIntent(
        activity: AppCompatActivity,
        intent: Intent,
        loginLauncher: ActivityResultLauncher<Intent>,
        onLoginError: () -> Unit
    ) {
        // Intents without an action are dropped entirely, so they never reach the similar-search
        // or notification branches.
        val action = intent.action ?: return
        val data = intent.data
        if (action == Intent.ACTION_VIEW && data != null) {
            val urlString = data.toString()
            // The order of checks decides the route: a URL matching both the seller-page check and
            // BROKER_REGEX opens the MyTorlenor tab, not the broker profile.
            if (sellersPageRepository.isSellerPageUrl(urlString)) {
                sellersPageRepository.setSellersPageUrl(urlString)
                view.selectTab(Route.MyTorlenor)
            } else if (isMyHomeDeeplink(urlString)) {
                view.selectTab(Route.MyHome)
            } else if (isBrokerDeeplink(urlString)) {
                val brokerId = getBrokerIdFromUrl(urlString)
                // A broker link without at least two digit groups does nothing, with no toast and
                // no error report.
                if (brokerId != null) {
                    openBrokerProfileFromDeeplink(activity, brokerId)
                }
            } else if (isLoginDeeplink(urlString)) {
                // A login link does nothing for a user who is already logged in.
                if (!user.isLoggedIn)
                    openLoginSelectionFromDeeplink(activity, loginLauncher, onLoginError)
            } else {
                // Any VIEW URL not matched above is treated as a listing link.
                val propertyId = getPropertyIdFromUri(urlString)
                if (propertyId.isNotEmpty()) {
                    // The sold check runs on the full URL, so the same trailing id opens
                    // SoldListingActivity for "/salda/" paths and ListingActivity otherwise.
                    if (isSoldProperty(urlString)) {
                        openSoldPropertyDetailsFromDeeplink(activity, propertyId)
                    } else {
                        openPropertyDetailsPage(activity, propertyId)
                    }
                } else {
                    // Shown when no id is found, and the failing URL is also recorded as an
                    // exception.
                    Toast.makeText(activity, R.string.error_open_link, Toast.LENGTH_LONG).show()
                    ErrorReporter.instance().recordException(Exception("Unable to open link: $urlString"))
                }
            }
        } else if (intent.hasExtra("similarSearch")) {
            // Reached only for non-VIEW intents or VIEW intents without data; a null extra does
            // nothing.
            val listingSearch = intent.getParcelableExtra<ListingSearch>("similarSearch")
            if (listingSearch != null) {
                // The filter carries a fixed label, the SIMILAR_SALES type and true as its last
                // argument, and it is stored before the sold results screen is opened.
                searchFilterRepository.setSearchFilter(
                        SearchFilter(
                                listingSearch,
                                "Ändrat filter",
                                SearchResultEvent.SearchType.SIMILAR_SALES,
                                null,
                                true
                        )
                )
                view.navigateToSoldPropertyResults()
            }
        } else {
            // Any remaining intent with an action is handled as a notification.
            handleNotificationIntent(intent)
        }
    }

    @VisibleForTesting
    fun handleNotificationIntent(intent: Intent) {
        // Without extras nothing happens, not even tracking.
        val intentExtras = intent.extras
        if (intentExtras != null) {
            val pushNotificationUrl = intent.getStringExtra("target")
            val notificationType = intent.getStringExtra("notification_type")
            // Tracking runs for every intent with extras, before routing, and uses a default
            // resource string when "notificationText" is absent.
            ga4NotificationTracker.trackNotification(intentExtras.getString("notificationText", resources.getString(R.string.default_notification_content_title)), notificationType)
            // A "target" URL takes precedence over the intent action; an UnknownPushResult is
            // ignored.
            if (pushNotificationUrl != null) {
                val parser = TorlenorPushParser()
                val parseResult = parser.parse(pushNotificationUrl)
                when (parseResult) {
                    is TorlenorPushParser.PushResult.PropertyPushResult -> view.navigateToPropertyDetails(parseResult.propertyId)
                    is TorlenorPushParser.PushResult.SavedSearchPushResult -> savedSearchSelected(parseResult.savedSearchId, SearchResultEvent.SearchContext.PUSH_NOTIFICATION)
                    TorlenorPushParser.PushResult.HomeTabPushResult -> view.selectTab(route = Route.MyHome)
                    TorlenorPushParser.PushResult.UnknownPushResult -> {
                    }
                }
            } else {
                // Used only when there is no "target": the action picks the screen, a missing id
                // extra does nothing, and other actions are ignored.
                when (intent.action) {
                    "ACTION_OPEN_PROPERTY" -> {
                        intentExtras.getString("propertyId")?.let { id ->
                            view.navigateToPropertyDetails(id)
                        }
                    }
                    "ACTION_OPEN_SAVEDSEARCH" -> {
                        intentExtras.getString("savedSearchId")?.let { id ->
                            savedSearchSelected(id, SearchResultEvent.SearchContext.PUSH_NOTIFICATION)
                        }
                    }
                    "ACTION_OPEN_MY_HOME" -> {
                        view.selectTab(Route.MyHome)
                    }
                }
            }
        }
    }

    fun initialize() {
        // loggedInState holds the login status as it was at the time of this call.
        loggedInState = user.isLoggedIn
        user.resetSeenPropertiesCount()
        // Each count changes in the in-memory User at once and in UserDao asynchronously. The
        // reset runs on the scope's own dispatcher and the increment on Dispatchers.IO, so their
        // completion order is not fixed.
        coroutineScope.launch {
            userDao.resetSeenPropertiesCount()
        }
        user.incrementAppStarts()
        coroutineScope.launch(Dispatchers.IO) {
            userDao.incrementAppStarts()
        }
    }

    @VisibleForTesting
    fun isBrokerDeeplink(uriString: String): Boolean {
        return BROKER_REGEX.toRegex().matches(uriString)
    }

    @VisibleForTesting
    fun isLoginDeeplink(uriString: String): Boolean {
        return LOGIN_REGEX.toRegex().matches(uriString)
    }

    @VisibleForTesting
    fun isMyHomeDeeplink(uriString: String): Boolean {
        // True for "min-bostad" under either "mitt-torlenor" or "mitt_torlenor", and for any URL
        // containing "/vardera".
        return MY_HOME_REGEX.toRegex().matches(uriString) || EVALUATION_REGEX.toRegex().matches(uriString)
    }

    fun savedSearchSelected(id: String, context: SearchResultEvent.SearchContext) {
        // The Search tab is selected before the saved search is requested.
        view.selectTab(Route.Search)
        view.getSavedSearch(id, context)
    }

    companion object {
        /**
         * These strings are compiled into a Regex on each call. The route patterns start with
         * "^.*" and are used with matches, so the path segment may sit anywhere in the URL.
         */
        private const val FRAGMENT_IDENTIFIERS_REGEX = "#.*$"
        private const val QUERY_PARAMETERS_REGEX = "\\?.*$"
        private const val ONLY_NUMBERS_REGEX = "\\D+"
        /**
         * Returned when no id is found, and handleNewIntent then shows the error toast.
         */
        private const val INVALID_PROPERTY_ID = ""
        private const val EMPTY_STRING = ""
        private const val SOLD_PROPERTY_REGEX = "^.*/salda/(?!bostader).*"

        private const val BROKER_REGEX = "^.*/maklare/.*"

        /**
         * Matches the login path followed by anything, including a query.
         */
        private const val LOGIN_REGEX = "^.*/mitt_torlenor/session/logga_in.*"

        private const val MY_HOME_REGEX = "^.*/mitt-torlenor/min-bostad.*|^.*/mitt_torlenor/min-bostad.*"

        private const val EVALUATION_REGEX = "^.*/vardera.*"
    }
}
