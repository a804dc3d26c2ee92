/*
 * Pairs a thumbnail URL with a full-video URL. toString labels it Video instead of VideoSource.
 */
package unnamed

data class VideoSource(
    val thumbnailUrl: String,
    val fullVideoUrl: String
) {
    companion object {
        /**
         * A shared instance whose two URLs are identical.
         */
        val fallback = VideoSource(
            thumbnailUrl = "https://www.homes.example/listing",
            fullVideoUrl = "https://www.homes.example/listing"
        )
    }

    override fun toString(): String = "Video(thumbnailUrl=$thumbnailUrl, fullVideoUrl=$fullVideoUrl)"
}
