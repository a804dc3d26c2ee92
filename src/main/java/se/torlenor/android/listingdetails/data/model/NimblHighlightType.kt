package se.torlenor.android.listingdetails.data.model

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal-based results.
 */
enum class NimblHighlightType {

    INCREASE_VALUE,

    GENERATE_INCOME,

    INCREASE_SPACE,

}
