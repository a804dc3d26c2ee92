/*
 * Lists the three publication states a listing page distinguishes.
 */
package se.torlenor.android.listingdetails.listing.model

enum class ListingPagePublicationType {
    SOLD,
    UPCOMING,
    FOR_SALE;
}
