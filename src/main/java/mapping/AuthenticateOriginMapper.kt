// Written for the build: Ga4LoginTracker names this mapper and the tree did not hold it. It gives each
// place a sign-in starts from (Ga4TrackingAuthenticateOrigin) the login origin and the origin context
// that the user account event reports; places with no origin or context of their own report
// UNINITIALIZED (as unnamed.AuthenticationOriginMapper does for the other origin type).
package mapping

import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin.*
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountContext
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountOrigin

object AuthenticateOriginMapper {
    fun origin(origin: Ga4TrackingAuthenticateOrigin): UserAccountOrigin = when (origin) {
        LISTING_FOR_SALE_SAVE_LISTING, LISTING_UPCOMING_SAVE_LISTING, LISTING_SOLD_SAVE_LISTING,
        MAP_FOR_SALE_SAVE_LISTING, MAP_UPCOMING_SAVE_LISTING, MAP_SALE_SAVE_LISTING,
        FULLSCREEN_GALLERY, PROPERTY_DETAILS -> UserAccountOrigin.SAVE_LISTING
        LISTING_FOR_SALE_SAVE_SEARCH, MAP_FOR_SALE_SAVE_SEARCH, FILTER -> UserAccountOrigin.SAVE_SEARCH
        SETTINGS -> UserAccountOrigin.SETTINGS
        MY_TORLENOR -> UserAccountOrigin.MY_TORLENOR
        MY_HOME -> UserAccountOrigin.CREATE_MY_HOME
        ONE_TAP -> UserAccountOrigin.ONE_TAP
        DEEPLINK -> UserAccountOrigin.DEEPLINK
        LOGIN_PROMOTION -> UserAccountOrigin.LOGIN_PROMOTION
        BROKER_AGENCY_CONTACT_FORM -> UserAccountOrigin.BROKER_AGENCY_PROFILE
        BROKER_CONTACT_FORM -> UserAccountOrigin.BROKER_PROFILE
        WATCH_SELLING_PRICE_FORM, UNINITIALIZED -> UserAccountOrigin.UNINITIALIZED
    }

    fun context(origin: Ga4TrackingAuthenticateOrigin): UserAccountContext = when (origin) {
        LISTING_FOR_SALE_SAVE_SEARCH, LISTING_FOR_SALE_SAVE_LISTING -> UserAccountContext.FOR_SALE_LIST
        LISTING_UPCOMING_SAVE_LISTING -> UserAccountContext.UPCOMING_LIST
        LISTING_SOLD_SAVE_LISTING -> UserAccountContext.SALE_LIST
        MAP_FOR_SALE_SAVE_SEARCH, MAP_FOR_SALE_SAVE_LISTING -> UserAccountContext.FOR_SALE_MAP
        MAP_UPCOMING_SAVE_LISTING -> UserAccountContext.UPCOMING_MAP
        MAP_SALE_SAVE_LISTING -> UserAccountContext.SALE_MAP
        FULLSCREEN_GALLERY -> UserAccountContext.FULLSCREEN_GALLERY
        SETTINGS -> UserAccountContext.SETTINGS
        MY_TORLENOR -> UserAccountContext.MY_TORLENOR_START
        MY_HOME -> UserAccountContext.MY_HOME_START
        FILTER -> UserAccountContext.SEARCH_FILTER
        PROPERTY_DETAILS, WATCH_SELLING_PRICE_FORM -> UserAccountContext.LISTING
        BROKER_AGENCY_CONTACT_FORM -> UserAccountContext.BROKER_AGENCY_PROFILE
        BROKER_CONTACT_FORM -> UserAccountContext.BROKER_PROFILE
        ONE_TAP, DEEPLINK, LOGIN_PROMOTION, UNINITIALIZED -> UserAccountContext.UNINITIALIZED
    }
}
