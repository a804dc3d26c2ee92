/*
 * Listing product codes, with UNKNOWN as a catch-all constant.
 */
package se.torlenor.android.domain.dtos

enum class ListingProductCode { PROMOTE_IN_SIMILAR_LISTINGS, THUMBNAILS, LARGE_IMAGE, PLATINUM_PROJECT_PAGE, UNKNOWN }
