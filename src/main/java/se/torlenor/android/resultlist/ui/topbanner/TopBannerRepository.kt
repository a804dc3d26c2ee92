/*
 * Persists ids of the last dismissed feedback and upcoming banners in SharedPreferences, reading
 * each property straight from storage on every access.
 */
package se.torlenor.android.resultlist.ui.topbanner

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class TopBannerRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Yields 0 until a value is stored; each set applies asynchronously through edit.
     */
    var dismissedFeedbackBannerId: Int
        get() = sharedPreferences.getInt(FEEDBACK_BANNER_ID, 0)
        set(value) = sharedPreferences.edit { putInt(FEEDBACK_BANNER_ID, value) }

    var dismissedUpcomingBannerId: Int
        get() = sharedPreferences.getInt(UPCOMING_BANNER_ID, 0)
        set(value) = sharedPreferences.edit { putInt(UPCOMING_BANNER_ID, value) }

    companion object {
        const val FEEDBACK_BANNER_ID = "FEEDBACK_BANNER_ID"
        const val UPCOMING_BANNER_ID = "UPCOMING_BANNER_ID"
    }
}
