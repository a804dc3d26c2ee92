/*
 * Lists the housing form symbols, with UNKNOWN as the fallback value.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

@Serializable
enum class HousingFormEnum {
    AGRICULTURAL_ESTATE,
    APARTMENT,
    ESTATE_WITHOUT_CULTIVATION,
    FORESTING_ESTATE,
    HOMESTEAD,
    HOUSE,
    LINKED_HOUSE,
    OTHER,
    PLOT,
    ROW_HOUSE,
    TERRACED_HOUSE,
    TWIN_HOUSE,
    VACATION_HOME,
    VACATION_HOUSE,
    WINTERIZED_VACATION_HOME,
    UNKNOWN;

    companion object {
        /**
         * Matches only on the exact constant name. Any string that matches nothing, such as
         * lowercase "apartment", gives UNKNOWN instead of throwing.
         */
        fun safeValueOf(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
