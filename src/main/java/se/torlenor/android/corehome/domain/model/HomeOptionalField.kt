/*
 * Enumerates optional home fields as plain constants with no extra data.
 */
package se.torlenor.android.corehome.domain.model

enum class HomeOptionalField {
    BATHROOM_CONDITION,
    KITCHEN_CONDITION,
    OTHER_ROOMS_CONDITION,
    ROOMS,
    SUPPLEMENTAL_AREA,
    LAND_AREA,
    CONSTRUCTION_YEAR,
    MONTHLY_FEE,
}
