/*
 * Lists the publication states of a listing page: sold, upcoming or for sale.
 */
package se.torlenor.android.listingdetails.model

enum class ListingPagePublicationType {
    SOLD, UPCOMING, FOR_SALE
}
