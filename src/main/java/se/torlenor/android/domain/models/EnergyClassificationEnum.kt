/*
 * Energy classes A to G. safeValueOf turns any unmatched name, including lowercase "a", into
 * UNKNOWN.
 */
package se.torlenor.android.domain.models

enum class EnergyClassificationEnum {
    A, B, C, D, E, F, G, UNKNOWN;

    companion object {
        fun safeValueOf(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
