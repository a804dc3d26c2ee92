/*
 * Immutable UI state for a row of quick actions. Each item has a title, a required icon and click
 * callback, and can optionally have a badge or a new-item highlight. A four-item sample list is
 * kept for previews: two plain items, one highlighted and one with a promoted badge.
 */
package se.torlenor.android.listingdetails.listing.ui

import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType

data class QuickActionsState(
    val items: List<Item>
) {

    /**
     * Badge defaults to null and highlightAsNew to false, so an item shows neither unless the
     * caller sets it. No preview item sets both.
     */
    data class Item(
        val title: String,
        val icon: IconType,
        val badge: NestDisplayTagParams? = null,
        val highlightAsNew: Boolean = false,
        val onClick: () -> Unit,
    )

    companion object {
        val previewState = QuickActionsState(
            items = listOf(
                Item(
                    title = "Bevaka slutpris",
                    icon = IconType.Coins,
                    onClick = {}
                ),
                Item(
                    title = "Karta",
                    icon = IconType.Map,
                    onClick = {}
                ),
                Item(
                    title = "Styla om",
                    icon = IconType.ImageSparkle,
                    onClick = {},
                    highlightAsNew = true,
                ),
                Item(
                    title = "Historik",
                    icon = IconType.HouseSign,
                    onClick = {},
                    badge = NestDisplayTagParams(
                        style = NestDisplayTagParams.TagStyle.PROMOTED,
                        label = "Ny!",
                    ),
                )
            )
        )
    }

}
