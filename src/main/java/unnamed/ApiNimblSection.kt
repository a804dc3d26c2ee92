/*
 * Serializable section holding a list of highlights and a URL, with a preset sample instance and
 * hand-written equality, hashing and text form, so that two instances compare by their contents.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblHighlightType

@Serializable
@SerialName("se.torlenor.android.listingdetails.data.source.nimbl.ApiNimblSection")
class ApiNimblSection(
        val highlights: List<ApiNimblHighlight> = listOf(),
        val url: String
) {
    companion object {
        /**
         * Sample instance that pairs the shared example highlight with an increase-space
         * highlight, built once when the companion initializes.
         */
        val DEFAULT = ApiNimblSection(
                highlights = listOf(
                        ApiNimblHighlight.EXAMPLE,
                        ApiNimblHighlight(ApiNimblHighlightType.INCREASE_SPACE, "+ 40-70 m²")
                ),
                url = "https://www.homes.example/renovation"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiNimblSection) return false
        if (highlights != other.highlights) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Combines the hashes as 31 times the list hash plus the URL hash, over the same two fields
     * equals compares, so equal sections hash alike.
     */
    override fun hashCode(): Int {
        var result = highlights.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiNimblSection(highlights=$highlights, url=$url)"
    }
}
