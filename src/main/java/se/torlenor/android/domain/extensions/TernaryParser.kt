/*
 * Converts an optional string into a Ternary, using a caller-supplied default (INCLUDE unless one
 * is given) when the string is null or unrecognised.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.type.Ternary

class TernaryParser {

    companion object ParserCompanion {
        fun parse(stringTernary: String?, ternary: Ternary = Ternary.INCLUDE): Ternary {
            return if (stringTernary != null) {
                when (val safeValue = Ternary.safeValueOf(stringTernary)) {
                    // safeValueOf maps names it does not know to UNKNOWN__, so those strings also
                    // get the default.
                    Ternary.UNKNOWN__ -> ternary
                    else -> safeValue
                }
            } else {
                ternary
            }
        }
    }
}
