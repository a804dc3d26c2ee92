/*
 * Lists the live stream states; UNKNOWN is the name given to @FallbackEnum, and values are
 * Parcelable.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum("UNKNOWN")
@Parcelize
enum class ShowingLiveStreamStateEnum : Parcelable {
    UPCOMING,
    LIVE,
    PAUSED,
    ENDED,
    DELETED,

    UNKNOWN;
}
