/*
 * Wraps one DataStore of UserProperties as the app's store for user settings and session state.
 * Writes run on the IO dispatcher and pass DataStore a transform that returns the next
 * UserProperties, and DataStore applies it atomically. Most reads build a flow over userProperties
 * and drop repeated equal values with distinctUntilChanged. The suspend getters take the first
 * value of such a flow, so they return the current state and stop collecting. On construction the
 * store also fetches the Firebase installation id in the background. A few transforms and flows
 * receive this instance, which lets them reach its clock, time zone, build config and tooltip
 * cooldown check.
 */
package se.torlenor.android.core.datastore

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.tasks.await
import kotlinx.datetime.TimeZone

import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.core.models.AnalyticsConsentState
import se.torlenor.android.core.models.Authentication
import se.torlenor.android.core.models.Consent
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.models.MapType
import se.torlenor.android.core.models.Native
import se.torlenor.android.core.models.SortingType
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.core.models.VendorConsent
import se.torlenor.android.core.models.WebView

import kotlin.time.Clock
import unnamed.AppDispatchers
import unnamed.EncryptionProvider
import unnamed.BuildConfigProvider
import com.google.firebase.installations.FirebaseInstallations
import unnamed.Logger2

import androidx.datastore.core.DataStore

/**
 * clock, timeZone and buildConfigProvider are internal rather than private, so code in the same
 * module that is handed this instance can read them. ioDispatcher defaults to the app's IO
 * dispatcher, and tests can swap it for a test context.
 */
class UserDao(
    private val userStore: DataStore<UserProperties>,
    internal val clock: Clock,
    internal val timeZone: TimeZone,
    private val encryptionProvider: EncryptionProvider,
    internal val buildConfigProvider: BuildConfigProvider,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineContext = AppDispatchers.io(),
) {
    /**
     * The raw DataStore flow: it emits the stored value on collection and again after each
     * committed update. Every derived flow in this class starts from it.
     */
    val userProperties = userStore.data

    /**
     * Construction does not wait for this launch. The installation id may still be missing right
     * after the instance is created, and it never appears if coroutineScope is already cancelled.
     */
    init {
        coroutineScope.launch(ioDispatcher) {
            // Runs on ioDispatcher because the fetch awaits a Firebase task and then writes to
            // disk.
            setInstallationId()
        }
    }

    /**
     * Private and not wrapped in withContext, so it relies on loginNative and loginFromWebView to
     * switch to ioDispatcher first.
     */
    private suspend fun login(authentication: Authentication) = userStore
        .updateData { SetLoggedInUser(authentication)(it) }

    /**
     * logoutCause defaults to null, so a plain logout() passes a null cause to LogoutCauseUpdate.
     */
    suspend fun logout(logoutCause: LogoutCause? = null) =
        withContext(context = ioDispatcher) {
            // The transform object is passed directly here, while login wraps its updater in a
            // lambda; both forms give updateData a function from the old properties to the new
            // ones.
            userStore.updateData(LogoutCauseUpdate(logoutCause))
        }

    /**
     * Only the encrypted token is handed to login, so the plain token is never put into the stored
     * Authentication.
     */
    suspend fun loginNative(token: String) = withContext(context = ioDispatcher) {
        login(authentication = Native(encryptionProvider.encrypt(token)))
    }

    /**
     * All three credentials are encrypted one by one before the WebView authentication is built,
     * and none of them is stored in plain form.
     */
    suspend fun loginFromWebView(email: String, password: String, token: String) =
        withContext(context = ioDispatcher) {
            login(
                authentication = WebView(
                    encryptionProvider.encrypt(email),
                    encryptionProvider.encrypt(password),
                    encryptionProvider.encrypt(token),
                ),
            )
        }

    /**
     * Writes through CopyUserProperties and returns the UserProperties that updateData produced.
     */
    suspend fun onSessionExpireHandled() = withContext(context = ioDispatcher) {
        userStore.updateData(CopyUserProperties)
    }

    // Failures are only logged; the installation id is stored on a best-effort basis.
    private suspend fun setInstallationId() = try {
        // await suspends until the Firebase task finishes and throws if the task fails, which
        // sends control to the catch block below.
        val id = FirebaseInstallations.getInstance().id.await()
        // Runs only after an id was obtained; a failed fetch skips the write entirely.
        userStore.updateData(SetInstallationIdUpdater(id))
    } catch (e: Exception) {
        // Catching Exception also catches a CancellationException if the scope is cancelled during
        // the await, so that case is logged as well.
        Logger2.instance.error(e)
    }

    /**
     * Converts a [Consent] value to a [ConsentState].
     */
    internal fun Consent.toConsentState(): ConsentState = when (this) {
        is Consent.Granted -> ConsentState.Granted(versionOrId = this.version)
        is Consent.Revoked -> ConsentState.Rejected
        is Consent.Undefined -> ConsentState.Undetermined
    }

    /**
     * The dedup stage keeps collectors quiet when unrelated fields of UserProperties change and
     * the derived user details stay equal.
     */
    fun userDetails() = LoggedInUserFlow(userProperties).distinctUntilChanged()

    fun loggedIn() = LoggedInFlow(userProperties).distinctUntilChanged()

    val isNotificationsEnabled
        get() = IsNotificationsEnabledFlow(userProperties).distinctUntilChanged()

    val isOneTapActive
        get() = IsOneTapActiveFlow(userProperties).distinctUntilChanged()

    /**
     * first() reads the current stored state, then cancels the collection; it does not wait for a
     * later login.
     */
    suspend fun isLoggedIn(): Boolean = withContext(context = ioDispatcher) {
        loggedIn().first()
    }

    fun loggedInInitials() = LoggedInInitialsFlow(userProperties).distinctUntilChanged()

    /**
     * Reads the id once from the current state; callers that need updates must collect a flow
     * instead.
     */
    suspend fun getUserId() = withContext(ioDispatcher) {
        UserIdFlow(userProperties).first()
    }

    suspend fun getUserIdForTracking() = withContext(ioDispatcher) {
        UserIdTrackingFlow(userProperties).first()
    }

    fun hasHome() = HomeFlow(userProperties).distinctUntilChanged()

    /**
     * The result depends on homeId, so each home id gives its own flow over the same store.
     */
    fun hasShownMissingFieldsScreen(homeId: String) =
        HasShownMissingFieldsScreenFlow(userProperties, homeId).distinctUntilChanged()

    /**
     * Pairs with hasShownMissingFieldsScreen: after this write, that flow for the same homeId
     * emits the updated state.
     */
    suspend fun markHomeAsShownMissingFieldsScreen(homeId: String) = withContext(ioDispatcher) {
        userStore.updateData(
            AddHomeMissingFieldsScreenShown(homeId)
        )
    }

    fun sellersPageUrl() = SellersPageUrlFlow(userProperties).distinctUntilChanged()

    /**
     * A one-shot read of sellersPageUrl(), returning whatever value is stored at the time of the
     * call.
     */
    suspend fun getSellersPageUrl() = withContext(ioDispatcher) {
        sellersPageUrl().first()
    }

    // Emits true when the user goes from logged in to logged out.
    @OptIn(ExperimentalCoroutinesApi::class)
    fun hasLoggedOut() = loggedIn()
        .scan(Pair(false, false)) { (_, wasLoggedIn), isLoggedIn ->
            Pair(wasLoggedIn, isLoggedIn)
        }
        .mapLatest { (wasLoggedIn, isLoggedIn) ->
            wasLoggedIn && !isLoggedIn
        }
        .distinctUntilChanged()

    fun hasGivenConsent() = GivenConsentFlow(userProperties).distinctUntilChanged()

    /**
     * Unlike most flows here it also receives this instance, so its result can depend on the clock
     * and on isTooltipInCoolDown as well as on the stored properties.
     */
    fun shouldShowMyHomeTooltip() = MyHomeTooltipFlow(userProperties, this).distinctUntilChanged()

    suspend fun addMyHomeTooltipImpression(
        includeTimeStamp: Boolean = false,
    ) = withContext(ioDispatcher) {
        // includeTimeStamp defaults to false; with true the updater is also given the flag, and
        // this instance gives it access to the clock.
        userStore.updateData { IncrementMyHomeTooltip(includeTimeStamp, this@UserDao)(it) }
    }

    fun shouldShowMyHomeAnnouncement() = MyHomeAnnouncementFlow(userProperties, this).distinctUntilChanged()

    fun shouldShowSFPLAnnouncement() = SfplAnnouncementFlow(userProperties).distinctUntilChanged()

    suspend fun addSFPLAnnouncementImpression() = withContext(ioDispatcher) {
        userStore.updateData(ClearSomeUsageMarker)
    }

    suspend fun addMyHomeAnnouncementImpression() = withContext(ioDispatcher) {
        userStore.updateData { ClearUsageMarkerFlag()(it) }
    }

    suspend fun addTranslationAnnouncementImpression() = withContext(ioDispatcher) {
        userStore.updateData(TranslationAnnouncementUpdater())
    }

    val useMapSearchResult
        get() = UseMapSearchResultFlow(userProperties).distinctUntilChanged()

    suspend fun setLastUpdateRecommendedTime() = withContext(ioDispatcher) {
        // setUsageMarkerTime is an extension on UserProperties that takes this instance, so the
        // recorded time comes from the injected clock rather than the system clock.
        userStore.updateData { it.setUsageMarkerTime(this@UserDao) }
    }

    /**
     * url is nullable, so passing null hands the updater an empty value to store.
     */
    suspend fun setSellersPageUrl(url: String?) = withContext(ioDispatcher) {
        userStore.updateData { CustomStringUpdater(url)(it) }
    }

    suspend fun addValuationNoticeImpression() = withContext(ioDispatcher) {
        userStore.updateData { AccountUsageMarkersUpdater()(it) }
    }

    suspend fun addSoldPropertyTimelineImpression() = withContext(ioDispatcher) {
        userStore.updateData(SoldPropertyTimelineUpdater())
    }

    fun shouldShowSoldPropertyTimelineBadge() = SoldPropertyTimelineBadgeFlow(userProperties).distinctUntilChanged()

    suspend fun addSoldTimelineAnnouncementImpression() = withContext(ioDispatcher) {
        userStore.updateData(SoldTimelineAnnouncementUpdater())
    }

    fun shouldShowSoldTimelineAnnouncement() = SoldTimelineAnnouncementFlow(userProperties).distinctUntilChanged()

    suspend fun addSaveSearchTooltipImpression() = withContext(ioDispatcher) {
        userStore.updateData(SetAccountUsageMarker)
    }

    suspend fun addUpcomingSaveTooltipImpression() = withContext(ioDispatcher) {
        userStore.updateData(UpcomingSaveTooltipUpdater())
    }

    fun shouldShowUpcomingSaveTooltip() = UpcomingSaveTooltipFlow(userProperties).distinctUntilChanged()

    suspend fun addUpcomingTooltipImpression() = withContext(ioDispatcher) {
        userStore.updateData(UpcomingTooltipUpdater())
    }

    suspend fun addNotificationPromptImpression() = withContext(ioDispatcher) {
        userStore.updateData(UsageMarkersUpdate())
    }

    /**
     * Declared as Flow<String>, so consumers get a non-null string on each distinct change.
     */
    fun cioId(): Flow<String> = CioIdFlow(userProperties).distinctUntilChanged()

    suspend fun dismissTeaserPromotionCard() = withContext(ioDispatcher) {
        userStore.updateData { UsageField15On()(it) }
    }

    suspend fun dismissSaveSearchPromotionCard() = withContext(ioDispatcher) {
        userStore.updateData { UsageField14On()(it) }
    }

    suspend fun dismissExploreOnboarding() = withContext(ioDispatcher) {
        userStore.updateData { ImplicitField12On()(it) }
    }
    fun getExploreOnboardingDismissed() = ExploreOnboardingDismissedFlow(userProperties).distinctUntilChanged()

    suspend fun dismissExploreEmptyRecommendations() = withContext(ioDispatcher) {
        userStore.updateData(EnableImplicitFlagUpdate())
    }
    fun getExploreEmptyRecommendationsDismissed() = EmptyRecommendationsDismissedFlow(userProperties).distinctUntilChanged()

    // -- Offmarket pins --

    fun getOffMarketPinsEnabled() = OffMarketPinsEnabledFlow(userProperties).distinctUntilChanged()

    /**
     * Writes the flag that getOffMarketPinsEnabled reads back.
     */
    suspend fun setOffMarketPinsEnabled(enabled: Boolean) = withContext(ioDispatcher) {
        userStore.updateData { ImplicitField10Update(enabled)(it) }
    }

    // -- Ad Consent State --

    fun analyticsConsentState(): Flow<AnalyticsConsentState> = AnalyticsConsentStateFlow(userProperties).distinctUntilChanged()

    suspend fun updateAnalyticsConsentState(
        shouldRotateDeviceId: Boolean,
        amplitudeConsentState: Consent,
        torlenorAnalyticsConsentState: Consent,
        torlenorPersonalisationConsentState: Consent,
        torlenorMarketingConsentState: Consent,
        torlenorCustomerIoConsentState: Consent,
        adProductsConsentState: VendorConsent,
    ) = withContext(ioDispatcher) {
        // All six consent values and the rotation flag go into one transform, so a reader of
        // analyticsConsentState never sees a mix of old and new consents.
        userStore.updateData {
            UpdateConsentState(
                shouldRotateDeviceId,
                this@UserDao,
                amplitudeConsentState,
                torlenorAnalyticsConsentState,
                torlenorPersonalisationConsentState,
                torlenorMarketingConsentState,
                torlenorCustomerIoConsentState,
                adProductsConsentState,
            )(it)
        }
    }

    suspend fun toggleResultListMode() = withContext(ioDispatcher) {
        userStore.updateData { MapSearchToggler()(it) }
    }

    /**
     * Not a suspend function: it launches the write on coroutineScope and returns at once. A read
     * right after the call may still see the old profile, and a failure reaches the scope's
     * exception handling instead of the caller.
     */
    fun setProfile(
        id: String,
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        hasHome: Boolean,
    ) {
        coroutineScope.launch(ioDispatcher) {
            userStore.updateData {
                LoggedInFieldsUpdate(
                    id,
                    email,
                    firstName,
                    lastName,
                    phoneNumber,
                    hasHome,
                )(it)
            }
        }
    }

    suspend fun pushSearchHistory(search: ListingSearch) = withContext(ioDispatcher) {
        // pushSearchHistory also receives this instance, so the new entry is built with the
        // class's own settings; per searchHistory, the newest search ends up first.
        userStore.updateData { it.pushSearchHistory(search, this@UserDao) }
    }

    suspend fun clearSearchHistory() = withContext(ioDispatcher) {
        userStore.updateData { SearchListsClearer()(it) }
    }

    suspend fun updateUserSessionData(data: String) = withContext(ioDispatcher) {
        userStore.updateData { SetImplicitSettingsString(data)(it) }
    }

    suspend fun setCioId(cioId: String) = withContext(ioDispatcher) {
        userStore.updateData(SetCioIdUpdater(cioId))
    }

    suspend fun setPushDeviceId(deviceId: String) = withContext(ioDispatcher) {
        userStore.updateData { LoggedInField4Update(deviceId)(it) }
    }

    /**
     * Searches are stored newest first, so the last pushed search comes first.
     */
    fun searchHistory() = SearchHistoryFlow(userProperties).distinctUntilChanged()

    /**
     * Ids are stored newest first, like searchHistory, so the last visited id comes first.
     */
    val visitedListingIds: Flow<List<String>>
        get() = VisitedListingIdsFlow(userProperties).distinctUntilChanged()
    /**
     * A set, so adding an id that is already present leaves the contents unchanged.
     */
    val restyleFeedbackGivenIds: Flow<Set<String>>
        get() = RestyleFeedbackGivenIdsFlow(userProperties).distinctUntilChanged()

    suspend fun addVisitedListingId(listingId: String) = withContext(ioDispatcher) {
        // Per visitedListingIds, the newly added id becomes the first element of the list.
        userStore.updateData { VisitedListingIdAdder(listingId)(it) }
    }

    suspend fun addRestyleFeedbackGivenId(listingId: String) = withContext(ioDispatcher) {
        userStore.updateData(AddRestyleFeedbackGivenId(listingId))
    }

    /**
     * Goes through ResetUsageMarkersUpdate in a single updateData call, so all the changes land in
     * one atomic write.
     */
    suspend fun clearUsageMarkers() = withContext(ioDispatcher) {
        userStore.updateData(ResetUsageMarkersUpdate())
    }

    fun shouldShowListingDetailsListingCollectionTooltip() = ListingDetailsTooltipFlow(userProperties).distinctUntilChanged()

    fun shouldShowMyTorlenorListingCollectionTooltip() = MyTorlenorTooltipFlow(userProperties).distinctUntilChanged()

    suspend fun addListingDetailsListingCollectionTooltipImpression() =
        withContext(ioDispatcher) {
            userStore.updateData { SetUsageMarkerFlag()(it) }
        }

    suspend fun addMyTorlenorListingCollectionTooltipImpression() =
        withContext(ioDispatcher) {
            userStore.updateData { ClearLoggedInUsageMarkers()(it) }
        }

    fun shouldShowListingCollectionNotificationsCard() = ListingCollectionNotificationsCardFlow(userProperties).distinctUntilChanged()

    suspend fun addListingCollectionNotificationsCardImpression() = withContext(ioDispatcher) {
        userStore.updateData(SetMissingFieldsUsageMarker)
    }

    fun sharedTrackingId() = SharedTrackingIdFlow(userProperties).distinctUntilChanged()

    /**
     * mapLatest cancels an evaluation still running for an older value once a newer UserProperties
     * arrives, so only the check for the latest state can emit.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun shouldShowRatingPrompt(): Flow<Boolean> =
        userProperties.mapLatest { RatingPromptCheck()(it) }.distinctUntilChanged()

    suspend fun addRatingPromptImpression() = withContext(ioDispatcher) {
        userStore.updateData { RatingPromptSeenUpdater()(it) }
    }

    /**
     * includeTime defaults to false; this instance is passed so that, when set, the time can come
     * from the injected clock.
     */
    suspend fun incrementAppStarts(includeTime: Boolean = false) = withContext(ioDispatcher) {
        userStore.updateData { AppStartUpdater(this@UserDao, includeTime)(it) }
    }

    suspend fun setHasHome(hasHome: Boolean) = withContext(ioDispatcher) {
        userStore.updateData(SetHasHomeUpdater(hasHome))
    }

    suspend fun incrementSeenPropertiesCount() = withContext(ioDispatcher) {
        userStore.updateData { SeenPropertiesIncrementer()(it) }
    }

    suspend fun resetSeenPropertiesCount() = withContext(ioDispatcher) {
        userStore.updateData(ClearAllUsageMarkers)
    }

    val mapLabelType: Flow<MapExactPinLabel>
        get() = MapLabelTypeFlow(userProperties).distinctUntilChanged()
    /**
     * Writes the label that mapLabelType reads back, and that flow emits only when the stored
     * label changes.
     */
    suspend fun setMapLabelType(mapLabel: MapExactPinLabel) = withContext(ioDispatcher) {
        userStore.updateData { MapPinLabelUpdater(mapLabel)(it) }
    }

    suspend fun setMapType(selectedType: MapType) = withContext(ioDispatcher) {
        userStore.updateData(UpdateMapTypeSetting(selectedType))
    }

    suspend fun updateProfile(firstName: String, lastName: String, phoneNumber: String) = withContext(ioDispatcher) {
        userStore.updateData { SetLoggedInName(firstName, lastName, phoneNumber)(it) }
    }

    suspend fun setListingCollectionFilterType(filteringType: FilteringType) =
        withContext(ioDispatcher) {
            userStore.updateData { FilteringTypeUpdater(filteringType)(it) }
        }

    suspend fun setListingCollectionSortingType(sortingType: SortingType) = withContext(ioDispatcher) {
        userStore.updateData { SortingTypeUpdater(sortingType)(it) }
    }

    suspend fun setResultListSortingType(sortingType: SortingType) = withContext(ioDispatcher) {
        userStore.updateData { ImplicitField5Update(sortingType)(it) }
    }

    /**
     * Engineering builds wait 10 seconds between tooltip displays and all other builds wait 7
     * days, so the cooldown can be tested quickly.
     */
    private fun cooldown() =
        if (buildConfigProvider.isEngineering()) TOOLTIP_COOLDOWN_ENGINEERING else TOOLTIP_COOLDOWN_PRODUCTION

    /**
     * A null lastDisplayTime means no display has been recorded, so the result is false. Example
     * in production: shown at day 0, checked at day 3, then day 0 + 7 days is later than day 3 and
     * the result is true. At exactly day 7 the sum equals now, the strict comparison fails and the
     * tooltip is out of cooldown.
     */
    internal fun isTooltipInCoolDown(lastDisplayTime: Instant?) =
        lastDisplayTime != null && (lastDisplayTime + cooldown()) > clock.now()

    suspend fun setPhoneNumber(phoneNumber: String) = withContext(ioDispatcher) {
        userStore.updateData { LoggedInField8Update(phoneNumber)(it) }
    }

    /**
     * Writes the flag that isOneTapActive reads back.
     */
    suspend fun setOneTapActive(isActive: Boolean) = withContext(ioDispatcher) {
        userStore.updateData { ImplicitField9Update(isActive)(it) }
    }

    suspend fun updateLanguage(language: Language) = withContext(ioDispatcher) {
        userStore.updateData { SetLanguage(language)(it) }
    }

    /**
     * Only MAX_TOOLTIP_DISPLAY_THRESHOLD is public; the other constants are private and visible
     * only inside UserDao.
     */
    companion object {
        /**
         * Durations from kotlin.time, added to an Instant in isTooltipInCoolDown.
         */
        private val TOOLTIP_COOLDOWN_PRODUCTION = 7.days
        private val TOOLTIP_COOLDOWN_ENGINEERING = 10.seconds
        private const val MAX_VISITED_LISTINGS = 100
        private const val MAX_RESTYLE_FEEDBACK_IDS = 1000
        const val MAX_TOOLTIP_DISPLAY_THRESHOLD = 2
        private const val SEARCH_HISTORY_LIMIT = 15
    }
}
