/*
 * Pairs a highlight type with display text; the companion keeps one fixed instance, returned
 * unchanged by getDefault.
 */
package unnamed

import se.torlenor.android.listingdetails.data.model.NimblHighlightType

data class NimblHighlight(
    val type: NimblHighlightType,
    val text: String,
) {
    companion object {
        fun getDefault() = DEFAULT

        val DEFAULT = NimblHighlight(
            type = NimblHighlightType.INCREASE_VALUE,
            text = "+ 3 800 000 kr"
        )
    }
}
