// Written for the build: LoginTracker names this mapper and the tree did not hold it. It gives each place
// a sign-in starts from (AuthenticationOrigin) the login origin that the analytics event reports
// (UserAccountOrigin); places with no origin of their own report UNINITIALIZED.
package unnamed

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.model.UserAccountOrigin

/**
 * map is an expression when with no else branch over AuthenticationOrigin, so adding a constant to
 * that enum stops compilation here until the constant is given an origin.
 */
object AuthenticationOriginMapper {
    fun map(origin: AuthenticationOrigin): UserAccountOrigin = when (origin) {
        // Every place that saves a listing, whether a list, a map, the gallery, property details,
        // a broker page or an off-market map card, reports the one SAVE_LISTING origin, so
        // analytics cannot tell these places apart.
        AuthenticationOrigin.LISTING_SAVE_LISTING,
        AuthenticationOrigin.LISTING_FOR_SALE_SAVE_LISTING,
        AuthenticationOrigin.LISTING_UPCOMING_SAVE_LISTING,
        AuthenticationOrigin.LISTING_SOLD_SAVE_LISTING,
        AuthenticationOrigin.MAP_FOR_SALE_SAVE_LISTING,
        AuthenticationOrigin.MAP_UPCOMING_SAVE_LISTING,
        AuthenticationOrigin.MAP_SALE_SAVE_LISTING,
        AuthenticationOrigin.FULLSCREEN_GALLERY,
        AuthenticationOrigin.PROPERTY_DETAILS,
        AuthenticationOrigin.BROKER_LISTING,
        AuthenticationOrigin.BROKER_AGENCY_LISTING,
        AuthenticationOrigin.OFF_MARKET_MAP_CARD -> UserAccountOrigin.SAVE_LISTING
        // Saving a search from the for-sale list, the for-sale map or the filter reports
        // SAVE_SEARCH.
        AuthenticationOrigin.LISTING_FOR_SALE_SAVE_SEARCH,
        AuthenticationOrigin.MAP_FOR_SALE_SAVE_SEARCH,
        AuthenticationOrigin.FILTER -> UserAccountOrigin.SAVE_SEARCH
        AuthenticationOrigin.SETTINGS -> UserAccountOrigin.SETTINGS
        AuthenticationOrigin.MY_TORLENOR -> UserAccountOrigin.MY_TORLENOR
        // MY_HOME reports CREATE_MY_HOME rather than an origin of the same name, while
        // MY_HOME_START keeps its own.
        AuthenticationOrigin.MY_HOME -> UserAccountOrigin.CREATE_MY_HOME
        AuthenticationOrigin.MY_HOME_START -> UserAccountOrigin.MY_HOME_START
        AuthenticationOrigin.ONE_TAP -> UserAccountOrigin.ONE_TAP
        AuthenticationOrigin.DEEPLINK -> UserAccountOrigin.DEEPLINK
        AuthenticationOrigin.LOGIN_PROMOTION -> UserAccountOrigin.LOGIN_PROMOTION
        // A contact form reports the profile it sits on: an agency form as BROKER_AGENCY_PROFILE
        // and a broker form as BROKER_PROFILE.
        AuthenticationOrigin.BROKER_AGENCY_CONTACT_FORM -> UserAccountOrigin.BROKER_AGENCY_PROFILE
        AuthenticationOrigin.BROKER_CONTACT_FORM -> UserAccountOrigin.BROKER_PROFILE
        AuthenticationOrigin.LISTING_COLLECTION_INVITATION -> UserAccountOrigin.LISTING_COLLECTION_INVITATION
        AuthenticationOrigin.EXPLORE -> UserAccountOrigin.EXPLORE
        AuthenticationOrigin.UNLOCK_TEASER_BUTTON_LISTING_SCREEN -> UserAccountOrigin.UNLOCK_TEASER_BUTTON_LISTING_SCREEN
        AuthenticationOrigin.UNLOCK_TEASER_BUTTON_RESULT_LIST -> UserAccountOrigin.UNLOCK_TEASER_BUTTON_RESULT_LIST
        // A sign-in started from the selling-price watch form cannot be told apart in analytics
        // from one whose origin was never set.
        AuthenticationOrigin.WATCH_SELLING_PRICE_FORM,
        AuthenticationOrigin.UNINITIALIZED -> UserAccountOrigin.UNINITIALIZED
    }
}
