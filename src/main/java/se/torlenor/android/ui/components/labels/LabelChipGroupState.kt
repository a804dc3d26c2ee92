/*
 * Describes what the state-based LabelChipGroup shows: an ordered list of items. Each item has a
 * title, an optional icon and a tag style, which defaults to DEFAULT. The companion's default
 * value supplies fixed sample items for the preview.
 */
package se.torlenor.android.ui.components.labels

import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType

data class LabelChipGroupState(
    val items: List<Item>,
) {
    /**
     * Each item becomes one tag, with the title as its label and the icon as its leading icon.
     */
    data class Item(
        val title: String,
        val icon: IconType? = null,
        val style: NestDisplayTagParams.TagStyle = NestDisplayTagParams.TagStyle.DEFAULT,
    )

    companion object {
        /**
         * The three samples are one TINTED item with no icon, one item with the crane icon, and
         * one with neither.
         */
        val default: LabelChipGroupState =
            LabelChipGroupState(
                items =
                    listOf(
                        Item(
                            title = "Premium",
                            style = NestDisplayTagParams.TagStyle.TINTED,
                        ),
                        Item(
                            title = "Nybyggnadsprojekt",
                            icon = IconType.ConstructionCrane,
                        ),
                        Item(
                            title = "Balkong",
                        ),
                    ),
            )
    }
}
