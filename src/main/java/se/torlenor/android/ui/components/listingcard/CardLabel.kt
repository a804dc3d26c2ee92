/*
 * Models the two kinds of label a listing card can show: text labels with an optional icon, and
 * icon-only labels. Each kind has its own style type enum and an optional test tag.
 */
package se.torlenor.android.ui.components.listingcard

import se.torlenor.android.ui.nest.icons.IconType

sealed interface CardLabel {

    data class TextLabel(
        val text: String,
        val icon: IconType? = null,
        val type: Type = Type.DEFAULT,
        val testTag: String? = null,
    ) : CardLabel {

        enum class Type {
            DEFAULT,
            SALE,
            PRODUCT,
            NEW,
            MATCH_TIER,
            TEASER,
        }
    }

    data class IconLabel(
        val icon: IconType,
        val contentDescription: String?,
        val type: Type = Type.DEFAULT,
        val testTag: String? = null,
    ) : CardLabel {

        enum class Type {
            DEFAULT,
            TOP_LISTING,
        }
    }
}
