package unnamed

import com.snowplowanalytics.snowplow.media.entity.MediaAdBreakEntity
import com.snowplowanalytics.snowplow.media.entity.MediaAdEntity
import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity
import android.media.tv.tuner.filter.MediaEvent

/**
 * Interface for tracking media events.
 */
interface MediaEventTracker {

    /**
     * The method used to track Media events.
     *
     * @param event The event that is being tracked.
     * @param player The player to track.
     * @param ad The ad if the event refers to an ad to track.
     * @param adBreak The ad break if the ad is part of one.
     */
    fun track(
        event: MediaEvent,
        player: MediaPlayerEntity? = null,
        ad: MediaAdEntity? = null,
        adBreak: MediaAdBreakEntity? = null,
    )
}
