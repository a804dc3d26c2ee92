/*
 * Immutable UI state for a table of labelled rows, where each row has a title, a ready-to-show
 * value string, and an optional icon and click handler. A fixed sample list is kept for previews.
 */
package se.torlenor.android.listingdetails.listing.ui

import se.torlenor.android.ui.nest.icons.IconType

data class InfoTableState(
    val items: List<Item>
) {
    /**
     * Icon and onClick default to null, so a row has no icon or handler unless one is given, as in
     * the last two preview rows.
     */
    data class Item(
        val title: String,
        val value: String,
        val icon: IconType? = null,
        val onClick: (() -> Unit)? = null
    )

    companion object {
        val previewState = InfoTableState(
            items = listOf(
                Item("Bostadstyp", "Lägenhet", IconType.House),
                Item("Upplåtelseform", "Äganderätt", IconType.HouseSign),
                Item("Antal rum", "10 rum", IconType.Door),
                Item("Boarea", "530 m²", IconType.SquareArrow),
                Item("Biarea", "155 m²"),
                Item("Byggår", "1924"),
            )
        )
    }
}
