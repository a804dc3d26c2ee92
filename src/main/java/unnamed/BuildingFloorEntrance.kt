/*
 * Holds one apartment entrance's formatted fields, tenure and follow flag, plus one fixed sample
 * instance in the companion.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum

data class BuildingFloorEntrance(
    val formattedEntrance: String,
    val apartmentNumber: String,
    val normalizedAddress: String = "",
    val livingAreaFormatted: String,
    val roomsFormatted: String,
    val tenure: TenureEnum,
    val isFollowed: Boolean = false,
) {
    companion object {
        val DEFAULT = BuildingFloorEntrance(
            formattedEntrance = "1:a till h\u00f6ger",
            apartmentNumber = "1201",
            livingAreaFormatted = "100 m2",
            roomsFormatted = "4 rum",
            tenure = TenureEnum.TENANT_OWNERSHIP
        )

        /**
         * Returns the single DEFAULT instance rather than a new object, so every caller shares it;
         * in it normalizedAddress is empty and isFollowed is false.
         */
        fun default() = DEFAULT
    }
}
