/*
 * Pairs a required integer identifier with a required non-null string value.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDimension(val identifier: Int, val value: String)
