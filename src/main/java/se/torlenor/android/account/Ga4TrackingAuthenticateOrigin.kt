package se.torlenor.android.account

/**
 * Where the user was when launched authentication
 */
enum class Ga4TrackingAuthenticateOrigin {
    // Listing / results list
    LISTING_FOR_SALE_SAVE_SEARCH,
    LISTING_FOR_SALE_SAVE_LISTING,
    LISTING_UPCOMING_SAVE_LISTING,

    // Area search / map
    MAP_FOR_SALE_SAVE_SEARCH,
    MAP_FOR_SALE_SAVE_LISTING,
    MAP_UPCOMING_SAVE_LISTING,

    SETTINGS,
    MY_TORLENOR,
    FILTER,
    PROPERTY_DETAILS,
    UNINITIALIZED,

    // one-tap
    ONE_TAP;

    companion object {
        /**
         * Key in SavedStateHandle under which both login view models read the origin; a missing
         * entry throws.
         */
        const val KEY = "IntentToAuthenticateOrigin"
    }
}
