/*
 * Kind of listing a title belongs to; sold listing titles use SOLD.
 */
package se.torlenor.android.listingdetails.listing

enum class TitleListingType {
    ACTIVE,
    PROJECT,
    SOLD
}
