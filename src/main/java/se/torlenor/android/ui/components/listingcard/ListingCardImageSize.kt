/*
 * Lists the four image size choices a listing card can take.
 */
package se.torlenor.android.ui.components.listingcard

enum class ListingCardImageSize {
    MEDIUM,
    LARGE,
    X_LARGE,
    XX_LARGE,
}
