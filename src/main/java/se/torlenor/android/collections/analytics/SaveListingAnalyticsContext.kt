/*
 * Enumerates thirteen fixed contexts, from listing and project pages to search results, gallery,
 * home and broker pages, where a listing save can occur.
 */
package se.torlenor.android.collections.analytics

enum class SaveListingAnalyticsContext {
    LISTING,
    SIMILAR_LISTING,
    PROJECT,
    PROJECT_SIMILAR_LISTING,
    LISTING_COLLECTION,
    IMAGE_GALLERY,
    SEARCH_RESULTS_FOR_SALE_LIST,
    SEARCH_RESULTS_FOR_SALE_MAP,
    SEARCH_RESULTS_UPCOMING_LIST,
    SEARCH_RESULTS_UPCOMING_MAP,
    MY_HOME,
    BROKER_AGENCY,
    BROKER_PROFILE,
}
