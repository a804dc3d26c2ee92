/*
 * Translates the place where a listing was saved into the origin reported to authentication. The
 * when has no else, so each context value needs its own branch here.
 */
package unnamed

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext

internal fun SaveListingAnalyticsContext.toAuthenticationOrigin(): AuthenticationOrigin {
    return when (this) {
        // Four listing and project contexts share one origin; for example, PROJECT_SIMILAR_LISTING
        // also maps to LISTING_SAVE_LISTING.
        SaveListingAnalyticsContext.SIMILAR_LISTING,
        SaveListingAnalyticsContext.PROJECT_SIMILAR_LISTING,
        SaveListingAnalyticsContext.PROJECT,
        SaveListingAnalyticsContext.LISTING -> AuthenticationOrigin.LISTING_SAVE_LISTING

        // Search results split by list or map and by for-sale or upcoming. For-sale contexts map
        // to save-search origins, and upcoming ones map to save-listing origins.
        SaveListingAnalyticsContext.SEARCH_RESULTS_FOR_SALE_LIST -> AuthenticationOrigin.LISTING_FOR_SALE_SAVE_SEARCH
        SaveListingAnalyticsContext.SEARCH_RESULTS_UPCOMING_LIST -> AuthenticationOrigin.LISTING_UPCOMING_SAVE_LISTING
        SaveListingAnalyticsContext.SEARCH_RESULTS_FOR_SALE_MAP -> AuthenticationOrigin.MAP_FOR_SALE_SAVE_SEARCH
        SaveListingAnalyticsContext.SEARCH_RESULTS_UPCOMING_MAP -> AuthenticationOrigin.MAP_UPCOMING_SAVE_LISTING

        SaveListingAnalyticsContext.BROKER_PROFILE -> AuthenticationOrigin.BROKER_LISTING
        SaveListingAnalyticsContext.BROKER_AGENCY -> AuthenticationOrigin.BROKER_AGENCY_LISTING
        SaveListingAnalyticsContext.IMAGE_GALLERY -> AuthenticationOrigin.FULLSCREEN_GALLERY
        SaveListingAnalyticsContext.MY_HOME -> AuthenticationOrigin.MY_HOME
        // LISTING_COLLECTION has no specific origin and reports UNINITIALIZED.
        SaveListingAnalyticsContext.LISTING_COLLECTION -> AuthenticationOrigin.UNINITIALIZED
    }
}
