/*
 * Lists three publication states for a listing page: sold, upcoming and for sale.
 */
package se.torlenor.android.contactform.data

enum class ListingPagePublicationType {
    SOLD,
    UPCOMING,
    FOR_SALE,
}
