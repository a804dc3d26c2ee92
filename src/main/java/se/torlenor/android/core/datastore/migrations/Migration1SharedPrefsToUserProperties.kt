/*
 * Builds a UserProperties from a Preferences snapshot whose keys follow older SharedPreferences
 * names, mapping each key to a typed field with a fixed fallback when the key is absent or its
 * value is not recognised. Usage counters, tooltip flags and epoch-millisecond times fill
 * UsageMarkers, the search history is decoded from a JSON string with the supplied Json, and
 * stored sort and map choices become enums. A LoggedIn block is produced only when
 * isNotNullNorEmpty holds for the auth key or the session key, and WebView authentication takes
 * precedence when both hold.
 */
package se.torlenor.android.core.datastore.migrations

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.models.AccountUsageMarkers
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.models.ImplicitAccountSettings
import se.torlenor.android.core.models.ImplicitSettings
import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.MapType
import se.torlenor.android.core.models.Native
import se.torlenor.android.core.models.SortingType
import se.torlenor.android.core.models.UsageMarkers
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.core.models.WebView

fun mapPreferencesToUserProperties(
    preferences: Preferences,
    json: Json,
): UserProperties {
    // Missing counters become 0 and missing times become null, and a stored long is read as epoch
    // milliseconds, so 1000 gives one second after the epoch. A boolean flag is true only when it
    // is stored as true, except hasSeenUpcomingTooltip, which inverts show_upcoming_tooltip: a
    // stored false gives true, while true or a missing key gives false.
    val markers = UsageMarkers(
        numberOfAppStarts = preferences[intPreferencesKey("appStarts")] ?: 0,
        seenPropertiesCount = preferences[intPreferencesKey("objectSeen")] ?: 0,
        lastUpdateRecommendedPromptTime =
            preferences[longPreferencesKey("LAST_UPDATE_RECOMMENDED_PROMPT_TIME")]
                ?.let(Instant::fromEpochMilliseconds),
        hasSeenRatingPrompt = preferences[booleanPreferencesKey("hasSeenPrompt")] == true,
        hasSeenUpcomingTooltip =
            preferences[booleanPreferencesKey("show_upcoming_tooltip")] == false,
        lastAppStartTime =
            preferences[longPreferencesKey("LAST_APP_START_DATETIME_MS")]
                ?.let(Instant::fromEpochMilliseconds),
        myHomeTooltipDisplayCount = preferences[intPreferencesKey("my_home_tooltip_display_count")] ?: 0,
        myHomeTooltipLastDisplayTime =
            preferences[longPreferencesKey("my_home_tooltip_cooldown")]
                ?.let(Instant::fromEpochMilliseconds),
    )

    // A missing key gives an empty list, but a malformed string makes decodeFromString throw, so
    // the whole mapping fails.
    val listingSearches =
        preferences[stringPreferencesKey("SEARCH_HISTORY_KEY")]
            ?.let { encodedSearchHistory ->
                json.decodeFromString(
                    deserializer = ListSerializer(ListingSearch.serializer()),
                    string = encodedSearchHistory,
                )
            }
            .orEmpty()

    // useMapSearchResult is true only when the stored int is exactly 50. Any other value, or no
    // value, gives false.
    val settings = ImplicitSettings(
        useMapSearchResult = (preferences[intPreferencesKey("visible_fragment_type")] == 50),
        userInstallationId = preferences[stringPreferencesKey("mInstallationId")] ?: "",
        mapType = when (preferences[intPreferencesKey("mapType")]) {
            // Only a stored 1 selects Hybrid, and any other number or no value gives Normal. In
            // the sorting choice below, unknown or missing names give Newest, and because
            // FIRST_SAVED and LAST_SAVED are not listed there, they also give Newest.
            1 -> MapType.Hybrid
            else -> MapType.Normal
        },
        selectedResultListSortingType = when (preferences[stringPreferencesKey("SELECTED_SORTING_TYPE")]) {
            "NEXT_OPEN_HOUSE" -> SortingType.NextOpenHouse
            "NEWEST" -> SortingType.Newest
            "OLDEST" -> SortingType.Oldest
            "HIGHEST_FEE" -> SortingType.HighestFee
            "LARGEST_LIVING_AREA" -> SortingType.LargestLivingArea
            "LOWEST_PRICE" -> SortingType.LowestPrice
            "LARGEST_LAND_AREA" -> SortingType.LargestLandArea
            "HIGHEST_PRICE" -> SortingType.HighestPrice
            "STREET_ADDRESS" -> SortingType.StreetAddress
            "CLOSEST_TO_COASTLINE" -> SortingType.ClosestToCoastLine
            "SMALLEST_LIVING_AREA" -> SortingType.SmallestLivingArea
            "STREET_ADDRESS_DESC" -> SortingType.StreetAddressDesc
            "SMALLEST_LAND_AREA" -> SortingType.SmallestLandArea
            "HIGHEST_PRICE_PER_M2" -> SortingType.HighestPricePerM2
            "CLOSEST_TO_WATER" -> SortingType.ClosestToWater
            "LOWEST_FEE" -> SortingType.LowestFee
            "LOWEST_PRICE_PER_M2" -> SortingType.LowestPricePerM2
            else -> SortingType.Newest
        },
    )

    // Only the auth key and the session key decide login below, while the refresh and sid keys
    // only fill WebView fields.
    val newEncryptedAuthKey = preferences[stringPreferencesKey("new_encrypted_auth_key")]
    val encryptedRefreshKey = preferences[stringPreferencesKey("encrypted_refresh_key")]
    val encryptedSidKey = preferences[stringPreferencesKey("encrypted_sid_key")]
    val encryptedSessionKey = preferences[stringPreferencesKey("encrypted_session_key")]
    // Inside LoggedIn, missing userId, email, name and phone keys become empty strings, while
    // pushToken and cioId stay null when absent.
    val loggedIn =
        if (newEncryptedAuthKey.isNotNullNorEmpty() || encryptedSessionKey.isNotNullNorEmpty()) {
            // Account flags are true only when stored as true. Saved-property sorting falls back
            // to LastSaved rather than Newest and accepts FIRST_SAVED and LAST_SAVED. Filtering
            // maps both unknown values and FOR_SALE_AND_UPCOMING to ForSaleAndUpcoming, so only
            // DEACTIVATED changes it.
            LoggedIn(
                accountUsageMarkers = AccountUsageMarkers(
                    hasSeenNotificationPermissionPrompt = preferences[booleanPreferencesKey("didPromptUser")] == true,
                    hasSeenValuationNotice =
                        preferences[booleanPreferencesKey("has_seen_valuation_notice")] == true,
                    hasSeenSaveSearchTooltip =
                        preferences[booleanPreferencesKey("has_seen_save_search_tooltip")] == true,
                ),
                implicitAccountSettings = ImplicitAccountSettings(
                    selectedSavedPropertiesSortingType = when (preferences[stringPreferencesKey("SELECTED_SAVED_PROPERTIES_SORTING_TYPE")]) {
                        "NEXT_OPEN_HOUSE" -> SortingType.NextOpenHouse
                        "NEWEST" -> SortingType.Newest
                        "OLDEST" -> SortingType.Oldest
                        "FIRST_SAVED" -> SortingType.FirstSaved
                        "HIGHEST_FEE" -> SortingType.HighestFee
                        "LARGEST_LIVING_AREA" -> SortingType.LargestLivingArea
                        "LAST_SAVED" -> SortingType.LastSaved
                        "LOWEST_PRICE" -> SortingType.LowestPrice
                        "LARGEST_LAND_AREA" -> SortingType.LargestLandArea
                        "HIGHEST_PRICE" -> SortingType.HighestPrice
                        "STREET_ADDRESS" -> SortingType.StreetAddress
                        "CLOSEST_TO_COASTLINE" -> SortingType.ClosestToCoastLine
                        "SMALLEST_LIVING_AREA" -> SortingType.SmallestLivingArea
                        "STREET_ADDRESS_DESC" -> SortingType.StreetAddressDesc
                        "SMALLEST_LAND_AREA" -> SortingType.SmallestLandArea
                        "HIGHEST_PRICE_PER_M2" -> SortingType.HighestPricePerM2
                        "CLOSEST_TO_WATER" -> SortingType.ClosestToWater
                        "LOWEST_FEE" -> SortingType.LowestFee
                        "LOWEST_PRICE_PER_M2" -> SortingType.LowestPricePerM2
                        else -> SortingType.LastSaved
                    },
                    selectedSavedPropertiesFilteringType = when (preferences[stringPreferencesKey("SELECTED_SAVED_PROPERTIES_FILTERING_TYPE")]) {
                        "DEACTIVATED" -> FilteringType.Deactivated
                        "FOR_SALE_AND_UPCOMING" -> FilteringType.ForSaleAndUpcoming
                        else -> FilteringType.ForSaleAndUpcoming
                    },
                ),
                authentication = if (newEncryptedAuthKey.isNotNullNorEmpty()) {
                    // Chosen whenever the auth key passes isNotNullNorEmpty, even if the session
                    // key also passes, and a missing refresh or sid key becomes an empty string.
                    // For example, auth "a", session "s" and no refresh or sid key give
                    // WebView("a", "", "").
                    WebView(
                        encryptedAccessToken = newEncryptedAuthKey,
                        encryptedRefreshToken = encryptedRefreshKey ?: "",
                        encryptedSid = encryptedSidKey ?: "",
                    )
                } else {
                    // Reached only when the auth key fails isNotNullNorEmpty, so the outer
                    // condition held through the session key.
                    Native(encryptedSessionToken = encryptedSessionKey!!)
                },
                userId = preferences[stringPreferencesKey("mUserId")] ?: "",
                pushToken = preferences[stringPreferencesKey("pushDeviceId")],
                email = preferences[stringPreferencesKey("mEmail")] ?: "",
                firstName = preferences[stringPreferencesKey("mFirstName")] ?: "",
                lastName = preferences[stringPreferencesKey("mLastName")] ?: "",
                phoneNumber = preferences[stringPreferencesKey("mPhoneNumber")] ?: "",
                hasHome = preferences[booleanPreferencesKey("hasHome")] == true,
                cioId = preferences[stringPreferencesKey("cioId")],
            )
        } else {
            // Without an auth or session key the result is logged out, even if profile keys such
            // as mUserId or mEmail are stored.
            null
        }
    // Every part is always built, so a snapshot with no recognised keys still gives default
    // markers, default settings, an empty history and a null loggedIn.
    return UserProperties(
        usageMarkers = markers,
        searchHistory = listingSearches,
        implicitSettings = settings,
        loggedIn = loggedIn,
    )
}
