/*
 * Holds the title, subtitle, background image and optional thumbnail of a gallery highlight. It
 * meets ListingCardExtra by overriding those properties, and it offers a filled sample.
 */
package unnamed

import se.torlenor.android.domain.imageloading.Image

public data class PropertyDeveloperGalleryHighlight(
    override val title: String,
    override val subtitle: String,
    override val backgroundImage: Image,
    override val thumbnailUrl: String?,
) : ListingCardExtra {
    companion object {
        /**
         * DEFAULT uses fixed Swedish text, Image.sample and a fixed thumbnail string.
         */
        val DEFAULT = PropertyDeveloperGalleryHighlight(
            title = "Bo avgiftsfritt i 24 m\u00e5nader",
            subtitle = "Flytta in och bo utan m\u00e5nadsavgift i upp till 24 m\u00e5nader, en m\u00f6jlighet att landa i ditt nya hem med extra luft i budgeten.",
            backgroundImage = Image.sample,
            thumbnailUrl = "https://www.homes.example/agency",
        )
    }
}
