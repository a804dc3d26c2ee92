/*
 * Keeps whether each feature-discovery hint has been shown as two booleans in the injected
 * SharedPreferences, each read and written through a property.
 */
package se.torlenor.android.common.featurediscovery

import android.content.SharedPreferences

import javax.inject.Inject

class FeatureDiscoverySettingsRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Reads false until first set; apply() writes to disk asynchronously, but later reads see the
     * value immediately.
     */
    var saveListingFeatureShown: Boolean
        get() = sharedPreferences.getBoolean(SAVE_LISTING_DETAIL_PAGE_FEATURE, false)
        set(value) = sharedPreferences.edit().putBoolean(SAVE_LISTING_DETAIL_PAGE_FEATURE, value).apply()

    var saveSearchFeatureShown: Boolean
        get() = sharedPreferences.getBoolean(SAVE_SEARCH_FEATURE, false)
        set(value) = sharedPreferences.edit().putBoolean(SAVE_SEARCH_FEATURE, value).apply()

    companion object {
        const val SAVE_LISTING_DETAIL_PAGE_FEATURE = "save_listing_detail_page_feature"
        const val SAVE_SEARCH_FEATURE = "save_search_feature"
    }
}
