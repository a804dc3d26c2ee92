package unnamed

import com.snowplowanalytics.snowplow.media.entity.MediaPlayerEntity

/**
 * Callback used to update the [MediaPlayerEntity] at the player level.
 */
interface MediaPlayerUpdateListener {
    /**
     * Returns nothing, so any change has to be made on the passed player.
     */
    fun update(player: MediaPlayerEntity)
}
