/*
 * Holds one product image URL, which Moshi reads through a generated adapter.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImage(val url: String)
