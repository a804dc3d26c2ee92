/*
 * Holds optional display parameters for a tile, with value equality over all four fields so that
 * instances with equal contents compare and hash alike.
 */
package unnamed

import se.torlenor.android.ui.nest.components.internals.artwork.Artwork

public class NestTileParams(
    public val title: String? = null,
    public val subtitle: String? = null,
    public val artwork: Artwork? = null,
    public val isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NestTileParams) return false

        return title == other.title &&
            subtitle == other.subtitle &&
            artwork == other.artwork &&
            isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so absent title, subtitle
        // or artwork still hash. Fields are folded with 31 in declaration order.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + artwork.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "NestTileParams(title=$title, subtitle=$subtitle, artwork=$artwork, " +
            "isSelected=$isSelected)"
    }
}
