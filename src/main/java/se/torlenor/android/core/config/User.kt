/*
 * Keeps the signed-in user's account fields, tokens and app preferences in one SharedPreferences
 * store, most as properties whose getter reads a key and whose setter writes it with apply. Flows
 * built from the same keys let callers follow a value, and the two search-sorting flows are mapped
 * through UserSpecialInlinedMap1 and UserSpecialInlinedMap2 into enum values. The auth token lives
 * in AuthStateManager, while the session token is cached in memory and stored encrypted through
 * EncryptionProvider. login, setAuthTokens, update and logout write several fields together, and
 * the companion's key strings are the names values are stored under.
 */
package se.torlenor.android.core.config

import android.content.SharedPreferences
import android.os.SystemClock
import androidx.core.content.edit
import java.time.Instant
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.toDuration
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.auth.AuthStateManager

import unnamed.CalendarUtils
import unnamed.EncryptionProvider
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.Logger2 as Logger
import kotlin.time.DurationUnit
import unnamed.observeBoolean
import unnamed.observeInt
import unnamed.observeString

/**
 * Apart from the cached session token and the auth token held by AuthStateManager, each property
 * reads SharedPreferences at every access, so a value written elsewhere under the same key is seen
 * at once.
 */
class User @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val buildConfigProvider: TorlenorBuildConfigProvider,
    private val encryptionProvider: EncryptionProvider,
    private val authStateManager: AuthStateManager,
) {

    /**
     * Shares NOTIFICATION_ENABLED_KEY and its default of false with the notificationsEnabled
     * property.
     */
    val notificationsEnabledFlow: FlowSource<Boolean> = sharedPreferences.observeBoolean(key = NOTIFICATION_ENABLED_KEY, defValue = false)
    /**
     * Shares VISIBLE_SEARCH_MODE with visibleSearchMode and, like it, defaults to
     * VISIBLE_SEARCH_MODE_LIST (51).
     */
    val visibleSearchModeFlow: FlowSource<Int> = sharedPreferences.observeInt(key = VISIBLE_SEARCH_MODE, defValue = VISIBLE_SEARCH_MODE_LIST)
    val mapTypeFlow: FlowSource<Int> = sharedPreferences.observeInt(key = MAP_TYPE, defValue = 0)
    /**
     * Any stored string that is not a known ListingSearchForSaleSorting value reaches collectors
     * as NEWEST, because the wrapper replaces UNKNOWN__.
     */
    val selectedSortingTypeFlow: FlowSource<ListingSearchForSaleSorting> = UserSpecialInlinedMap1(
        sharedPreferences.observeString(key = SELECTED_SORTING_TYPE, defValue = ListingSearchForSaleSorting.NEWEST.rawValue)
    )
    /**
     * Same scheme for sale searches: unknown strings fall back to SaleSearchSorting.NEWEST.
     */
    val selectedSaleSortingTypeFlow: FlowSource<SaleSearchSorting> = UserSpecialInlinedMap2(
        sharedPreferences.observeString(key = SELECTED_SALE_SORTING_TYPE, defValue = SaleSearchSorting.NEWEST.rawValue)
    )
    val showUpcomingTooltipFlow: FlowSource<Boolean> = sharedPreferences.observeBoolean(key = SHOW_UPCOMING_TOOLTIP, defValue = true)

    /**
     * Session token, kept in memory and persisted encrypted.
     */
    var userSessionToken: String = ""
        get() {
            // An empty field means nothing is cached yet, so the stored ciphertext is decrypted;
            // when the key is missing or decryption fails the result stays empty and the next
            // access tries again.
            if (field.isEmpty()) field = readAndDecryptToken(ENCRYPTED_USER_SESSION_TOKEN_KEY)
            return field
        }
        set(value) {
            // The memory copy is set before saving, so if encryption throws the token still works
            // for this process while the stored value stays as it was.
            field = value
            encryptAndSaveToken(value, ENCRYPTED_USER_SESSION_TOKEN_KEY)
        }

    /**
     * Encryption errors are logged and swallowed, and the preference is then left untouched.
     */
    private fun encryptAndSaveToken(value: String, key: String) {
        try {
            val encryptedValue = encryptionProvider.encrypt(value)
            sharedPreferences.edit {
                putString(key, encryptedValue)
            }
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    private fun readAndDecryptToken(key: String): String {
        // A missing key gives null and so an empty token; a value that fails to decrypt is logged
        // and also read as empty.
        return sharedPreferences.getString(key, null)?.let { value ->
            try {
                encryptionProvider.decrypt(value)
            } catch (e: Exception) {
                Logger.d(e)
                ""
            }
        } ?: ""
    }

    /**
     * Logged in while either the auth token or the session token is stored.
     */
    fun isLoggedIn(): Boolean = authStateManager.userAuthToken.isNotEmpty() || userSessionToken.isNotEmpty()

    /**
     * Recomputes isLoggedIn whenever either observed token key emits, ignoring the emitted
     * strings, and drops repeats so collectors see only changes between logged in and logged out.
     */
    val loggedInFlow: FlowSource<Boolean> = combine(
        sharedPreferences.observeString(key = ENCRYPTED_NEW_USER_AUTH_TOKEN_KEY, defValue = ""),
        sharedPreferences.observeString(key = ENCRYPTED_USER_SESSION_TOKEN_KEY, defValue = ""),
    ) { _, _ -> isLoggedIn() }.distinctUntilChanged()

    /**
     * Has no storage of its own: reads and writes go straight to AuthStateManager, the same source
     * isLoggedIn and authTokenHeaderMap read.
     */
    var userAuthToken: String
        get() = authStateManager.userAuthToken
        set(value) {
            authStateManager.userAuthToken = value
        }

    /**
     * Follows the same key as userId, giving an empty string when no id is stored.
     */
    val userIdState: FlowSource<String> = sharedPreferences.observeString(key = USER_ID_KEY, defValue = "")

    /**
     * These account fields read as empty strings when unset; login and update write them, and
     * update with null sets each back to empty.
     */
    var userId: String
        get() = sharedPreferences.getString(USER_ID_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(USER_ID_KEY, value) }

    var email: String
        get() = sharedPreferences.getString(USER_EMAIL_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(USER_EMAIL_KEY, value) }

    var firstName: String
        get() = sharedPreferences.getString(USER_FIRST_NAME_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(USER_FIRST_NAME_KEY, value) }

    var lastName: String
        get() = sharedPreferences.getString(USER_LAST_NAME_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(USER_LAST_NAME_KEY, value) }

    var phoneNumber: String
        get() = sharedPreferences.getString(USER_PHONE_NUMBER_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(USER_PHONE_NUMBER_KEY, value) }

    /**
     * Not touched by login, update or logout, so it survives a logout.
     */
    var pushDeviceId: String
        get() = sharedPreferences.getString(PUSH_DEVICE_ID_KEY, "") ?: ""
        set(value) = sharedPreferences.edit { putString(PUSH_DEVICE_ID_KEY, value) }

    /**
     * A missing count reads as 0, so the first call stores 1.
     */
    fun incrementSeenPropertiesCount() {
        sharedPreferences.edit { putInt(SEEN_PROPERTIES_COUNT, sharedPreferences.getInt(SEEN_PROPERTIES_COUNT, 0) + 1) }
    }

    /** Counts the searches shown with a filter that differs from the default one. */
    fun incrementSearchFilterChangesCount() {
        sharedPreferences.edit { putInt(SEARCH_FILTER_CHANGES_COUNT, sharedPreferences.getInt(SEARCH_FILTER_CHANGES_COUNT, 0) + 1) }
    }

    /**
     * The user id while logged in, else the installation id.
     */
    val sharedTrackingId: String
        get() = if (isLoggedIn()) userId else sharedPreferences.getString(USER_INSTALLATION_ID, "") ?: ""

    /**
     * The bank chosen in the bank calculator; -1 when none is chosen.
     */
    var currentBankId: Int
        get() = sharedPreferences.getInt(CURRENT_BANK_ID_KEY, -1)
        set(value) = sharedPreferences.edit { putInt(CURRENT_BANK_ID_KEY, value) }

    /**
     * Wall-clock time of the first start on the latest day with a start; 0, the epoch, before any
     * start is recorded.
     */
    private var lastAppStartDatetimeMs: Long
        get() = sharedPreferences.getLong(LAST_APP_START_DATETIME_MS, 0L)
        set(value) {
            sharedPreferences.edit {
                putLong(LAST_APP_START_DATETIME_MS, value)
            }
        }

    /**
     * Number of consecutive days with at least one start, as kept by incrementAppStarts; 0 until
     * the first call.
     */
    private var numberOfAppStarts: Int
        get() = sharedPreferences.getInt(NR_OF_APP_STARTS, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(NR_OF_APP_STARTS, value)
            }
        }

    fun incrementAppStarts() {
        // Both Calendars use the default time zone, so day boundaries follow the device's zone.
        val currentDateTime = Calendar.getInstance()
        val previousDateTime = Calendar.getInstance().apply {
            timeInMillis = this@User.lastAppStartDatetimeMs
        }
        // A further start on the same day changes nothing, so the stored time stays at that day's
        // first start. On the very first call the stored 0 is the epoch, which is neither today
        // nor yesterday, so the count becomes 1.
        if (!with(CalendarUtils) { currentDateTime.isSameDay(previousDateTime) }) {
            // A start on the day after the previous one adds one; after a longer gap, or a clock
            // set back, the counter restarts at 1.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            // Example: last start Monday 22:00, now Tuesday 08:00; yesterday falls on Monday, so a
            // count of 3 becomes 4, while a last start on Saturday would reset it to 1.
            numberOfAppStarts = if (with(CalendarUtils) { previousDateTime.isSameDay(yesterday) }) {
                numberOfAppStarts + 1
            } else {
                1
            }
            // Saved only on a new day and after the count, so the comparison above always sees the
            // previous day's start.
            lastAppStartDatetimeMs = currentDateTime.timeInMillis
        }
    }

    var didPromptUser: Boolean
        get() {
            return sharedPreferences.getBoolean(PROMPT_ENABLE_NOTIFICATION_KEY, false)
        }
        set(didPromptUser) {
            // apply updates the in-memory store at once and writes to disk in the background; the
            // same holds for the setters that use the edit extension.
            val edit = sharedPreferences.edit()
            edit.putBoolean(PROMPT_ENABLE_NOTIFICATION_KEY, didPromptUser)
            edit.apply()
        }

    var hasSeenRatingPrompt: Boolean
        get() {
            return sharedPreferences.getBoolean(HAS_SEEN_PLAY_STORE_PROMPT, false)
        }
        set(hasSeenPrompt) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(HAS_SEEN_PLAY_STORE_PROMPT, hasSeenPrompt)
            edit.apply()
        }

    var hasSeenValuationNotice: Boolean
        get() {
            return sharedPreferences.getBoolean(HAS_SEEN_VALUATION_NOTICE, false)
        }
        set(hasSeenNotice) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(HAS_SEEN_VALUATION_NOTICE, hasSeenNotice)
            edit.apply()
        }

    var isOnboardingSeen: Boolean
        get() = sharedPreferences.getBoolean(HAS_SEEN_MY_HOME_ONBOARDING, false)
        set(value) = sharedPreferences.edit().putBoolean(HAS_SEEN_MY_HOME_ONBOARDING, value).apply()

    /**
     * A missing key reads as epoch millisecond 0, so a prompt never shown looks as if it were
     * shown long ago.
     */
    var lastUpdateRecommendedPromptTime: Instant
        get() = Instant.ofEpochMilli(sharedPreferences.getLong(LAST_UPDATE_RECOMMENDED_PROMPT_TIME, 0))
        set(date) {
            val edit = sharedPreferences.edit()
            edit.putLong(LAST_UPDATE_RECOMMENDED_PROMPT_TIME, date.toEpochMilli())
            edit.apply()
        }

    /**
     * Same key and default of 0 as mapTypeFlow.
     */
    var mapType: Int
        get() = sharedPreferences.getInt(MAP_TYPE, 0)
        set(mapType) {
            val edit = sharedPreferences.edit()
            edit.putInt(MAP_TYPE, mapType)
            edit.apply()
        }

    /** The marker symbol the map draws listings with, as chosen in the settings (0 until chosen). */
    var mapIcon: Int
        get() = sharedPreferences.getInt(MAP_ICON, 0)
        set(mapIcon) {
            val edit = sharedPreferences.edit()
            edit.putInt(MAP_ICON, mapIcon)
            edit.apply()
        }

    /** The corners (lat, lng, lat, lng) of the area of the last search result shown on the map; empty until one is shown. */
    var lastSearchResultBoundingBox: List<Double>
        get() = sharedPreferences.getString(LAST_SEARCH_RESULT_BOUNDING_BOX, "").orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }
        set(box) = sharedPreferences.edit { putString(LAST_SEARCH_RESULT_BOUNDING_BOX, box.joinToString(",")) }

    /**
     * Only stored here; callers change the count through the setter, starting from 0.
     */
    var myHomeTooltipDisplayCount: Int
        get() = sharedPreferences.getInt(MY_HOME_TOOLTIP_DISPLAY_COUNT, 0)
        set(count) {
            val edit = sharedPreferences.edit()
            edit.putInt(MY_HOME_TOOLTIP_DISPLAY_COUNT, count)
            edit.apply()
        }

    /**
     * Same key as notificationsEnabledFlow.
     */
    var notificationsEnabled: Boolean
        get() {
            return sharedPreferences.getBoolean(NOTIFICATION_ENABLED_KEY, false)
        }
        set(value) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(NOTIFICATION_ENABLED_KEY, value)
            edit.apply()
        }

    /**
     * Stored as the sorting enum's raw string; when unset, getString returns ADDED_LAST's raw
     * value, and no flow maps this one to an enum.
     */
    var selectedCollectionSortingType: String
        get() {
            return sharedPreferences.getString(
                SELECTED_COLLECTION_SORTING_TYPE, ListingCollectionItemsSorting.ADDED_LAST.rawValue
            ) ?: ListingCollectionItemsSorting.ADDED_LAST.rawValue
        }
        set(filter) {
            sharedPreferences.edit {
                putString(SELECTED_COLLECTION_SORTING_TYPE, filter)
            }
        }

    /**
     * Defaults to the literal string None when unset.
     */
    var selectedListingCollectionFilter: String
        get() = sharedPreferences.getString(
            SELECTED_LISTING_COLLECTION_FILTERING_TYPE, "None"
        ) ?: "None"
        set(selectedFilter) {
            sharedPreferences.edit {
                putString(SELECTED_LISTING_COLLECTION_FILTERING_TYPE, selectedFilter)
            }
        }

    /**
     * Shares its key with selectedSaleSortingTypeFlow but returns the raw string unchecked, while
     * the flow turns unknown strings into NEWEST.
     */
    var selectedSaleSortingType: String
        get() {
            return sharedPreferences.getString(
                SELECTED_SALE_SORTING_TYPE, SaleSearchSorting.NEWEST.rawValue
            ) ?: SaleSearchSorting.NEWEST.rawValue
        }
        set(filter) {
            val edit = sharedPreferences.edit()
            edit.putString(SELECTED_SALE_SORTING_TYPE, filter)
            edit.apply()
        }

    /**
     * Defaults to LAST_SAVED's raw value when unset.
     */
    var selectedSavedListingsSortingType: String
        get() {
            return sharedPreferences.getString(
                SELECTED_SAVED_PROPERTIES_SORTING_TYPE, SavedListingsSorting.LAST_SAVED.rawValue
            ) ?: SavedListingsSorting.LAST_SAVED.rawValue
        }
        set(sortingValue) {
            sharedPreferences.edit {
                putString(SELECTED_SAVED_PROPERTIES_SORTING_TYPE, sortingValue)
            }
        }

    /** The saved listings' "show only" filter (a SavedListingsShowOnly raw value); empty until one is chosen. */
    var selectedSavedListingsFilteringType: String
        get() = sharedPreferences.getString(SELECTED_SAVED_PROPERTIES_FILTERING_TYPE, "") ?: ""
        set(filter) {
            sharedPreferences.edit {
                putString(SELECTED_SAVED_PROPERTIES_FILTERING_TYPE, filter)
            }
        }

    var hasSeenAllabrfPromotionBanner: Boolean
        get() = sharedPreferences.getBoolean(HAS_SEEN_ALLABRF_PROMOTION_BANNER, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(HAS_SEEN_ALLABRF_PROMOTION_BANNER, value)
            }
        }

    /**
     * Raw string behind selectedSortingTypeFlow; that flow reads the same key and maps it to the
     * enum, falling back to NEWEST.
     */
    var selectedSortingType: String
        get() {
            return sharedPreferences.getString(
                SELECTED_SORTING_TYPE, ListingSearchForSaleSorting.NEWEST.rawValue
            ) ?: ListingSearchForSaleSorting.NEWEST.rawValue
        }
        set(filter) {
            val edit = sharedPreferences.edit()
            edit.putString(SELECTED_SORTING_TYPE, filter)
            edit.apply()
        }

    /**
     * True when the key is missing, so the tooltip counts as due until false is stored.
     */
    var showMyHomeTooltip: Boolean
        get() {
            return sharedPreferences.getBoolean(HAS_SEEN_MY_HOME_TOOLTIP, true)
        }
        set(hasSeenTooltip) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(HAS_SEEN_MY_HOME_TOOLTIP, hasSeenTooltip)
            edit.apply()
        }

    var showSaveSearchTooltip: Boolean
        get() {
            return sharedPreferences.getBoolean(HAS_SEEN_SAVE_SEARCH_TOOLTIP, true)
        }
        set(hasSeenTooltip) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(HAS_SEEN_SAVE_SEARCH_TOOLTIP, hasSeenTooltip)
            edit.apply()
        }

    /**
     * Shares SHOW_UPCOMING_TOOLTIP and its default of true with showUpcomingTooltipFlow.
     */
    var showUpcomingTooltip: Boolean
        get() = sharedPreferences.getBoolean(SHOW_UPCOMING_TOOLTIP, true)
        set(value) {
            val edit = sharedPreferences.edit()
            edit.putBoolean(SHOW_UPCOMING_TOOLTIP, value)
            edit.apply()
        }

    /**
     * Meant to hold VISIBLE_SEARCH_MODE_MAP (50) or VISIBLE_SEARCH_MODE_LIST (51); the setter
     * stores any int as given.
     */
    var visibleSearchMode: Int
        get() {
            return sharedPreferences.getInt(VISIBLE_SEARCH_MODE, VISIBLE_SEARCH_MODE_LIST)
        }
        set(mode) {
            val edit = sharedPreferences.edit()
            edit.putInt(VISIBLE_SEARCH_MODE, mode)
            edit.apply()
        }

    fun isMyHomeTooltipInCoolDown(): Boolean {
        // elapsedRealtime counts milliseconds since boot, so clock changes do not affect it, but
        // it restarts at zero after a reboot.
        val currentTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        // The start stored by setMyHomeTooltipCoolDown, or 0 when it was never called.
        val lastDisplayTime = sharedPreferences.getLong(MY_HOME_TOOLTIP_COOLDOWN, 0L).toDuration(DurationUnit.MILLISECONDS)
        // Debug builds wait 10 seconds, release builds 7 days.
        val coolDownPeriodDuration = if (buildConfigProvider.isDebug) {
            coolDownPeriodDebug
        } else {
            coolDownPeriod
        }

        val timeSinceLastDisplay = currentTime - lastDisplayTime

        // A negative gap means the device rebooted after the stored start, which counts as not in
        // cooldown. Example: stored 1,000,000 ms, now 1,005,000 ms gives 5 s, under both 10 s and
        // 7 days, so true; after a reboot with now at 60,000 ms the gap is negative, so false.
        return !timeSinceLastDisplay.isNegative() && timeSinceLastDisplay < coolDownPeriodDuration
    }

    fun setMyHomeTooltipCoolDown() {
        // Stores uptime rather than wall-clock time, matching what isMyHomeTooltipInCoolDown
        // subtracts from.
        val currentTime = SystemClock.elapsedRealtime()
        val editor = sharedPreferences.edit()
        editor.putLong(MY_HOME_TOOLTIP_COOLDOWN, currentTime)
        editor.apply()
    }

    /**
     * Resets the notification prompt flag, clears the session token in memory and in encrypted
     * storage, then passes the cause to AuthStateManager.logout; account fields such as userId are
     * left for update to clear.
     */
    fun logout(logoutCause: LogoutCause? = null) {
        didPromptUser = false
        userSessionToken = ""
        authStateManager.logout(logoutCause)
    }

    /**
     * Copies the account fields of the user stored in the datastore; a logged-out user (null)
     * clears them.
     */
    fun update(storedUser: LoggedIn?) {
        // Tokens and preferences are not touched here.
        userId = storedUser?.userId.orEmpty()
        email = storedUser?.email.orEmpty()
        firstName = storedUser?.firstName.orEmpty()
        lastName = storedUser?.lastName.orEmpty()
        phoneNumber = storedUser?.phoneNumber.orEmpty()
    }

    /** Stores a logged-in user's auth token and account fields. */
    fun login(id: String, authKey: String, email: String, firstName: String = "", lastName: String = "") {
        // An empty authKey is skipped by setAuthTokens, leaving any earlier auth token in place;
        // the session token is not changed.
        userId = id
        setAuthTokens(authToken = authKey)
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
    }

    fun setAuthTokens(
        authToken: String = "",
        sessionToken: String = ""
    ) {
        // Empty arguments are skipped, so this can set tokens but cannot clear them.
        if (authToken.isNotEmpty()) {
            authStateManager.userAuthToken = authToken
        }
        if (sessionToken.isNotEmpty()) {
            // Goes through the userSessionToken setter, which caches and encrypts the value.
            userSessionToken = sessionToken
        }
    }

    /**
     * The key strings are the stored names, so changing one leaves values saved under the old name
     * unreadable through this class.
     */
    companion object {
        const val ENCRYPTED_NEW_USER_AUTH_TOKEN_KEY = "new_encrypted_auth_key"
        const val ENCRYPTED_USER_SESSION_TOKEN_KEY = "encrypted_session_key"

        const val USER_ID_KEY = "mUserId"
        const val USER_EMAIL_KEY = "mEmail"
        const val USER_FIRST_NAME_KEY = "mFirstName"
        const val USER_LAST_NAME_KEY = "mLastName"
        const val USER_PHONE_NUMBER_KEY = "mPhoneNumber"
        const val USER_INSTALLATION_ID = "mInstallationId"
        const val CURRENT_BANK_ID_KEY = "currentBankId"
        const val PUSH_DEVICE_ID_KEY = "pushDeviceId"
        const val SEEN_PROPERTIES_COUNT = "objectSeen"
        const val SEARCH_FILTER_CHANGES_COUNT = "searchFilterChanges"

        const val HAS_SEEN_PLAY_STORE_PROMPT = "hasSeenPrompt"
        const val MAP_TYPE = "mapType"
        const val MAP_ICON = "mapIcon"
        const val LAST_SEARCH_RESULT_BOUNDING_BOX = "lastSearchResultBoundingBox"
        const val HAS_SEEN_VALUATION_NOTICE = "has_seen_valuation_notice"
        const val LAST_UPDATE_RECOMMENDED_PROMPT_TIME = "LAST_UPDATE_RECOMMENDED_PROMPT_TIME"
        const val SELECTED_SORTING_TYPE = "SELECTED_SORTING_TYPE"
        const val SELECTED_SALE_SORTING_TYPE = "SELECTED_SALE_SORTING_TYPE"
        const val SELECTED_SAVED_PROPERTIES_SORTING_TYPE = "SELECTED_SAVED_PROPERTIES_SORTING_TYPE"
        const val SELECTED_COLLECTION_SORTING_TYPE = "SELECTED_COLLECTION_SORTING_TYPE"

        const val SELECTED_SAVED_PROPERTIES_FILTERING_TYPE = "SELECTED_SAVED_PROPERTIES_FILTERING_TYPE"
        const val SELECTED_LISTING_COLLECTION_FILTERING_TYPE = "SELECTED_LISTING_COLLECTION_FILTERING_TYPE"
        private const val NOTIFICATION_ENABLED_KEY = "notificationsEnabled"
        const val PROMPT_ENABLE_NOTIFICATION_KEY = "didPromptUser"
        const val VISIBLE_SEARCH_MODE = "visible_fragment_type"
        /**
         * The two values visibleSearchMode is meant to hold, stored as ints under
         * VISIBLE_SEARCH_MODE.
         */
        const val VISIBLE_SEARCH_MODE_MAP = 50
        const val VISIBLE_SEARCH_MODE_LIST = 51
        const val NR_OF_APP_STARTS = "appStarts"
        const val LAST_APP_START_DATETIME_MS = "LAST_APP_START_DATETIME_MS"
        const val HAS_SEEN_SAVE_SEARCH_TOOLTIP = "has_seen_save_search_tooltip"
        private const val HAS_SEEN_ALLABRF_PROMOTION_BANNER = "has_seen_allabrf_promotion_banner"
        private const val HAS_SEEN_MY_HOME_TOOLTIP = "has_seen_my_home_tooltip"
        private const val HAS_SEEN_MY_HOME_ONBOARDING = "has_seen_my_home_onboarding"
        const val SHOW_UPCOMING_TOOLTIP = "show_upcoming_tooltip"
        const val MY_HOME_TOOLTIP_DISPLAY_COUNT = "my_home_tooltip_display_count"
        const val MY_HOME_TOOLTIP_COOLDOWN = "my_home_tooltip_cooldown"
        /**
         * Cooldown lengths used by isMyHomeTooltipInCoolDown for debug and release builds.
         */
        private val coolDownPeriodDebug = 10.toDuration(DurationUnit.SECONDS)
        private val coolDownPeriod = 7.toDuration(DurationUnit.DAYS)

        /** Headers of the legacy searches: the logged-in user's auth token as a bearer, none when logged out. */
        fun User.authTokenHeaderMap(): Map<String, String> =
            if (userAuthToken.isNotEmpty()) mapOf("Authorization" to "Bearer $userAuthToken") else emptyMap()

        /**
         * The extension above and this function would compile to the same JVM signature on the
         * companion, so this one gets a distinct JVM name; it is the plain form that takes the
         * user as an argument.
         */
        @JvmName("authTokenHeaderMapOf")
        fun authTokenHeaderMap(user: User): Map<String, String> = user.authTokenHeaderMap()
    }
}
