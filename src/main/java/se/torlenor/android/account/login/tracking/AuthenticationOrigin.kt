/*
 * Defines a fixed set of named origin values for where an authentication flow starts. It also
 * holds one string constant in the companion object, which is reachable without an instance.
 */
package se.torlenor.android.account.login.tracking

enum class AuthenticationOrigin {
    LISTING_SAVE_LISTING,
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
    MY_HOME_START,
    FILTER,
    PROPERTY_DETAILS,
    UNINITIALIZED,
    ONE_TAP,
    DEEPLINK,
    LOGIN_PROMOTION,
    BROKER_AGENCY_CONTACT_FORM,
    BROKER_CONTACT_FORM,
    WATCH_SELLING_PRICE_FORM,
    BROKER_LISTING,
    BROKER_AGENCY_LISTING,
    LISTING_COLLECTION_INVITATION,
    OFF_MARKET_MAP_CARD,
    EXPLORE,
    UNLOCK_TEASER_BUTTON_LISTING_SCREEN,
    UNLOCK_TEASER_BUTTON_RESULT_LIST,
    /**
     * The semicolon ends the constant list, which Kotlin requires before a companion object can
     * follow.
     */
    ;

    companion object {
        const val KEY = "IntentToAuthenticateOrigin"
    }
}
