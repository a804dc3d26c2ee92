package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

/**
 * Wraps the payload under the top-level data key. T gives its shape.
 */
@JsonClass(generateAdapter = true)
data class GraphQlResponse<out T>(
    val data: T,
)
