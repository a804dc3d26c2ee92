/*
 * Holds one required URL string that its generated Moshi adapter reads and writes.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDAttachment(
    val url: String
)
