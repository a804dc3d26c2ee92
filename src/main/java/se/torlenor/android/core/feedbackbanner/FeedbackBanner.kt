/*
 * Banner content in which id and the text fields are required and imageUrl defaults to null when
 * absent.
 */
package se.torlenor.android.core.feedbackbanner

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBanner(
    val id: Int,
    val title: String,
    val body: String,
    val button: String,
    val url: String,
    val imageUrl: String? = null
)
