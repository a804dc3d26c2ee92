/*
 * Holds one label: required category and identifier, optional text, all mutable.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    var category: LabelCategory,
    var identifier: LabelIdentifier,
    var text: String?,
)
