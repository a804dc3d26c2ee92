/*
 * Card design tiers, each with a numeric level threshold.
 */
package se.torlenor.android.domain.dtos

enum class ListingCardDesign(val level: Int) {
    BASIC(1000),
    PLUS(2000),
    PREMIUM(3000),
    MAX(4000);

    companion object {
        /**
         * Returns the highest tier whose level has been reached. For example, 2500 gives PLUS, and
         * any level below 2000 gives BASIC.
         */
        fun fromLevel(level: Int): ListingCardDesign = when {
            level >= MAX.level -> MAX
            level >= PREMIUM.level -> PREMIUM
            level >= PLUS.level -> PLUS
            else -> BASIC
        }
    }
}
