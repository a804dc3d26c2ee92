/*
 * Link names pair a display phrase in value with an optional snake_case identifier.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkName(val value: String, val identifier: String?) {
    /**
     * Identifier is null here and for EVALUATION_MY_HOME; readers must handle null.
     */
    NEW_VALUATION("Ny värdering", null),
    NEW_LISTING_IN_SAVED_SEARCHES("nya bostäder", "new_listings_in_search"),
    BIDDING_STARTED("budgivning påbörjad", "bidding_started"),
    EVALUATION_MY_HOME("Värdera min bostad", null),
    FIRST_TIME_FOR_SALE("bostaden är nu till salu", "listing_from_upcoming_to_for_sale"),
    PRICE_ADDED("Utgångspris tillagt", "price_added")
}
