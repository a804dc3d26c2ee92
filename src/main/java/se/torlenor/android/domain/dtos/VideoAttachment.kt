package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

/**
 * videoTorlenorUrl is non-null, so JSON missing it or holding null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class VideoAttachment(
    val videoTorlenorUrl: String,
)
