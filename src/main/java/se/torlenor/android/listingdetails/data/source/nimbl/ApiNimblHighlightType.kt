package se.torlenor.android.listingdetails.data.source.nimbl

import kotlinx.serialization.Serializable

/**
 * Highlight categories from the API. Through the custom serializer, any name that matches no entry
 * decodes to UNKNOWN.
 */
@Serializable(with = ApiNimblHighlightTypeSerializer::class)
enum class ApiNimblHighlightType {
    INCREASE_VALUE,
    GENERATE_INCOME,
    INCREASE_SPACE,
    UNKNOWN
}
