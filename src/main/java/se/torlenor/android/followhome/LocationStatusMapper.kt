/*
 * Reduces the unsupported and failed location flags to a single LocationStatus: FAILED or
 * UNSUPPORTED when the matching flag is set, and NONE only when both are false.
 */
package se.torlenor.android.followhome

import se.torlenor.android.followhome.FollowHomeViewModel.LocationStatus.FAILED
import se.torlenor.android.followhome.FollowHomeViewModel.LocationStatus.NONE
import se.torlenor.android.followhome.FollowHomeViewModel.LocationStatus.UNSUPPORTED

class LocationStatusMapper {
    // A failure takes precedence over an unsupported location
    fun toErrorState(unsupported: Boolean, failed: Boolean) = when {
        failed -> FAILED
        unsupported -> UNSUPPORTED
        else -> NONE
    }
}
