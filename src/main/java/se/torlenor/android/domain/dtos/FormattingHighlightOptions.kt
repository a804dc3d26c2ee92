/*
 * Pairs a preTag and postTag string, mapped to JSON through Moshi.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormattingHighlightOptions(
    val preTag: String,
    val postTag: String,
)
