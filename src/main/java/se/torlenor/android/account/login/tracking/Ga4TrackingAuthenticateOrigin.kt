/*
 * Lists the places a login or account creation can start from. Ga4LoginTracker maps each value
 * through AuthenticateOriginMapper into the event's origin and context.
 */
package se.torlenor.android.account.login.tracking

enum class Ga4TrackingAuthenticateOrigin {
    LISTING_FOR_SALE_SAVE_SEARCH,
    LISTING_FOR_SALE_SAVE_LISTING,
    LISTING_UPCOMING_SAVE_LISTING,
    LISTING_SOLD_SAVE_LISTING,
    MAP_FOR_SALE_SAVE_SEARCH,
    MAP_FOR_SALE_SAVE_LISTING,
    MAP_UPCOMING_SAVE_LISTING,
    MAP_SALE_SAVE_LISTING,
    FULLSCREEN_GALLERY,
    SETTINGS,
    MY_TORLENOR,
    MY_HOME,
    FILTER,
    PROPERTY_DETAILS,
    UNINITIALIZED,
    ONE_TAP,
    DEEPLINK,
    LOGIN_PROMOTION,
    BROKER_AGENCY_CONTACT_FORM,
    BROKER_CONTACT_FORM,
    WATCH_SELLING_PRICE_FORM,
    ;

    companion object {
        /**
         * As a compile-time constant, KEY is inlined at each use and can appear in annotations.
         */
        const val KEY = "IntentToAuthenticateOrigin"
    }
}
