/*
 * Environmental building labels. safeValueOf matches names exactly, case included, and returns
 * UNKNOWN for anything else.
 */
package se.torlenor.android.domain.models

enum class EnergyClassificationEnvironmentLabelEnum {
    SWAN_ECOLABEL,
    GREEN_BUILDING,
    PASSIVE_HOUSE,
    UNKNOWN;

    companion object {
        fun safeValueOf(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
