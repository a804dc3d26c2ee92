package se.torlenor.android.common.extensions.dtos

/**
 * Specifies the maximum number of chip labels shown for each card or listing page.
 */
enum class ChipLabelsMax(val value: Int) {
    /**
     * SOLD_CARD allows as many labels as LARGE_CARD.
     */
    LARGE_CARD(3),
    MEDIUM_CARD(2),
    SOLD_CARD(3),
    LISTING_PAGE(1)
}
