/*
 * Housing form groups. safeValueOf maps any unmatched name to OTHERS instead of throwing.
 */
package se.torlenor.android.domain.dtos

enum class HousingFormGroup {
    HOUSES,
    ROW_HOUSES,
    APARTMENTS,
    VACATION_HOMES,
    PLOTS,
    HOMESTEADS,
    OTHERS;

    companion object {
        fun safeValueOf(name: String) = values().firstOrNull { it.name == name } ?: OTHERS
    }
}
