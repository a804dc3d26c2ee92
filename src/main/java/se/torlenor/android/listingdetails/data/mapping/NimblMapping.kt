/*
 * Converts API Nimbl section data into the listing-details model. Each highlight's type is mapped
 * first; a highlight whose type maps to null is dropped, and the section keeps only the rest.
 */
package se.torlenor.android.listingdetails.data.mapping

import se.torlenor.android.listingdetails.data.model.NimblHighlightType
import se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblHighlightType

import unnamed.ApiNimblHighlight
import unnamed.ApiNimblSection
import unnamed.NimblHighlight
import unnamed.NimblSection

private fun ApiNimblHighlight.toNimblHighlight(): NimblHighlight? {
    // The elvis return exits before construction, so an unmappable type yields null.
    return NimblHighlight(
        type = type.toNimblHighlightType() ?: return null,
        text = text,
    )
}

private fun ApiNimblHighlightType.toNimblHighlightType(): NimblHighlightType? {
    return when (this) {
        ApiNimblHighlightType.INCREASE_VALUE -> NimblHighlightType.INCREASE_VALUE
        ApiNimblHighlightType.GENERATE_INCOME -> NimblHighlightType.GENERATE_INCOME
        ApiNimblHighlightType.INCREASE_SPACE -> NimblHighlightType.INCREASE_SPACE
        ApiNimblHighlightType.UNKNOWN -> null
    }
}

/**
 * Three highlights with one UNKNOWN give a section with two.
 */
fun ApiNimblSection.toNimblSection(): NimblSection = NimblSection(
    highlights = highlights.mapNotNull { it.toNimblHighlight() },
    imageUrl = url,
)
