package unnamed

/** Links to a listing's 3D tour, video and ended live stream; each may be missing. */
data class ListingMedia(
    val threeDUrl: String?,
    val videoUrl: String?,
    val liveStreamUrl: String?,
)
