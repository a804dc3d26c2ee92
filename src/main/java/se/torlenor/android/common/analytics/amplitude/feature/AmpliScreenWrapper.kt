/*
 * Turns one viewed analytics page into Amplitude events through the Ampli client. Each
 * trackScreenView call first sends BrokerPageViewed when the page is one of the five broker or
 * broker-agency page types, reading ids from its BrokerDataProvider data. It then sends
 * ScreenView, with a content group chosen from the page's AnalyticsScreen. Enum values for the
 * Ampli events are found by matching string values, with a fixed fallback when nothing matches,
 * and no state is kept between calls.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerPageViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ScreenView
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.model.AnalyticsScreen.*
import se.torlenor.android.common.analytics.model.ContentGroup
import se.torlenor.android.common.analytics.ga4.model.BrokerDataProvider
import unnamed.Unreachable
import unnamed.toScreenName

/**
 * Bound to one page: every trackScreenView call works out each event property again from that
 * page, so calling it twice sends the events twice.
 */
class AmpliScreenWrapper(
    private val ampli: Ampli,
    private val page: Page
) {

    fun trackScreenView() {
        // There is no else branch, so pages outside these five types skip the broker event but
        // still reach the ScreenView call below; broker pages therefore send two events,
        // BrokerPageViewed first.
        when (page) {
            is BrokerAgencyListingsPage, is BrokerAgencyPage, is BrokerAgencyShowAllBrokersPage,
            is BrokerProfileListingsPage, is BrokerProfilePage -> {
                // Agency name, agency id and, further down, broker id are each read from the
                // optional brokerData and passed through orAmpliDefault, so the event is still
                // sent when the page has no broker data.
                val brokerAgencyName = (page as BrokerDataProvider).brokerData?.agencyName.orAmpliDefault
                val brokerAgencyId = (page as BrokerDataProvider).brokerData?.agencyId.orAmpliDefault
                // Only the BROKER content group maps to the BROKER entity; every other content
                // group maps to BROKER_AGENCY.
                val entity = when (page.screen.contentGroup) {
                    ContentGroup.BROKER -> BrokerPageViewed.BrokerEntity.BROKER
                    else -> BrokerPageViewed.BrokerEntity.BROKER_AGENCY
                }

                // The match is on the string value because the page's ContentGroup and the event's
                // ContentGroup are separate enums; a value with no counterpart in the event's enum
                // is sent as UNKNOWN.
                val contentGroup = BrokerPageViewed.ContentGroup.entries.find {
                    it.value == page.screen.contentGroup.value
                } ?: BrokerPageViewed.ContentGroup.UNKNOWN

                // The same string match is used for the screen name: if page.screen.screenName
                // equals no ScreenName value, NA is sent instead.
                val screenName = BrokerPageViewed.ScreenName.entries.find {
                    it.value == page.screen.screenName
                } ?: BrokerPageViewed.ScreenName.NA

                ampli.trackBrokerPageViewed(
                    brokerAgencyName = brokerAgencyName,
                    brokerAgencyId = brokerAgencyId,
                    brokerEntity = entity,

                    contentGroup = contentGroup,
                    frontendEnvironment = "_na",
                    sourceUrl = "_na",
                    screenName = screenName,
                    brokerId = (page as BrokerDataProvider).brokerData?.brokerId.orAmpliDefault
                )
            }
        }

        // This event is sent for every page, broker or not, as long as its screen is listed in one
        // of the groups below; for unlisted screens the else branch returns before this call is
        // made.
        ampli.trackScreenView(
            screenName = toScreenName(page.screen),
            contentGroup = when (page.screen) {
                // Each listed screen maps to one group. For example, LISTING_MAP lands in LISTING
                // while SALE_LISTING_MAP lands in SALE, so a new screen has to be added to one of
                // these lists or it hits the else branch.
                LISTING, LISTING_MAP, LISTING_IMAGE_GALLERY, SEARCH_HISTORY, LISTING_FLOOR_PLAN -> ScreenView.ContentGroup.LISTING
                SALE_LISTING, SALE_LISTING_MAP -> ScreenView.ContentGroup.SALE
                SAVED_LISTINGS_COLLECTION, MY_TORLENOR_START, MY_TORLENOR, MY_TORLENOR_NOTIFICATION, CREATE_SAVED_SEARCH,
                EDIT_SAVED_SEARCH, SAVED_SEARCHES, JOIN_LISTING_COLLECTION
                -> ScreenView.ContentGroup.MY_TORLENOR

                FOR_SALE_LIST, FOR_SALE_MAP, UPCOMING_LIST, UPCOMING_MAP, SALE_LIST,
                SALE_MAP, SEARCH_FILTER, OFF_MARKET_MAP, OFF_MARKET_DETAILS
                -> ScreenView.ContentGroup.LISTING_SEARCH

                BROKER_PROFILE, BROKER_PROFILE_SHOW_ALL_SOLD, BROKER_PROFILE_SHOW_ALL_FOR_SALE, BROKER_PROFILE_SHOW_ALL_UPCOMING
                -> ScreenView.ContentGroup.BROKER

                PROJECT -> ScreenView.ContentGroup.PROJECT

                MY_HOME_START, MY_HOME_LIST, MY_HOME, MY_HOME_REGISTRATION, MY_HOME_REGISTRATION_FLOW, MY_HOME_VALUATION,
                MY_HOME_ADD_BEDROOMS_CONDITION, MY_HOME_ADD_CONSTRUCTION_YEAR, MY_HOME_ADD_KITCHEN_CONDITION,
                MY_HOME_ADD_MONTHLY_FEE, MY_HOME_ADD_OTHER_ROOMS_CONDITION, MY_HOME_ADD_PLOT_AREA, MY_HOME_ADD_ROOMS,
                MY_HOME_ADD_SUBMITTED, MY_HOME_ADD_SUPPLEMENTAL_AREA, MY_HOME_REGISTRATION_ADDRESS, MY_HOME_REGISTRATION_APARTMENT,
                MY_HOME_REGISTRATION_PREVIEW, MY_HOME_REGISTRATION_NO_VALUATION, MY_HOME_REGISTRATION_NO_BUILDING,
                -> ScreenView.ContentGroup.MY_HOME

                BROKER_AGENCY, BROKER_AGENCY_SHOW_ALL_SOLD, BROKER_AGENCY_SHOW_ALL_FOR_SALE, BROKER_AGENCY_SHOW_ALL_UPCOMING, BROKER_AGENCY_SHOW_ALL_BROKERS
                -> ScreenView.ContentGroup.BROKER_AGENCY

                BROKER_SEARCH_FILTER, BROKER_SEARCH -> ScreenView.ContentGroup.BROKER_SEARCH
                BROKER_AGENCY_SEARCH -> ScreenView.ContentGroup.BROKER_AGENCY_SEARCH

                WATCH_SOLD_PRICE_DIALOG, WATCH_SOLD_PRICE_POLICY, LICENCES, CONSENT, CHANGE_CONSENT
                -> ScreenView.ContentGroup.USER_SETTINGS

                CREATE_ACCOUNT, RESET_PASSWORD, LOGIN_OR_CREATE_ACCOUNT, SETTINGS
                -> ScreenView.ContentGroup.USER_ACCOUNT

                // These screens are still tracked, but under the UNKNOWN group, unlike unlisted
                // screens.
                LAST_SCREEN, OUTSIDE_OF_APP, EXPIRED_SESSION_RELOGIN
                -> ScreenView.ContentGroup.UNKNOWN

                EXPLORE_HUB, EXPLORE_HUB_UPCOMING_SHOWINGS
                -> ScreenView.ContentGroup.EXPLORE_HUB

                BRF_DETAILS
                -> ScreenView.ContentGroup.BRF_DETAILS

                // Screens without a content group mapping are not tracked
                else -> return Unreachable()
            },
        )
    }

}
