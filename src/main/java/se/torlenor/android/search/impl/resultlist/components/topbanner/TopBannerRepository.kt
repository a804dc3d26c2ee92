/*
 * Stores the id of the dismissed feedback banner and of the dismissed upcoming banner as Ints in
 * SharedPreferences, one key each; every read and write goes straight to the preferences, with no
 * cached copy in this class.
 */
package se.torlenor.android.search.impl.resultlist.components.topbanner

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class TopBannerRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Reads 0 when nothing has been stored yet, so a missing entry looks the same as a stored 0.
     */
    var dismissedFeedbackBannerId: Int
        get() = sharedPreferences.getInt(FEEDBACK_BANNER_ID, 0)
        set(value) {
            // edit without arguments applies the change asynchronously, so the setter returns
            // before the disk write, but a later read in this process already sees the new value.
            sharedPreferences.edit {
                putInt(FEEDBACK_BANNER_ID, value)
            }
        }

    var dismissedUpcomingBannerId: Int
        get() = sharedPreferences.getInt(UPCOMING_BANNER_ID, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(UPCOMING_BANNER_ID, value)
            }
        }

    companion object {
        const val FEEDBACK_BANNER_ID = "FEEDBACK_BANNER_ID"
        const val UPCOMING_BANNER_ID = "UPCOMING_BANNER_ID"
    }
}
