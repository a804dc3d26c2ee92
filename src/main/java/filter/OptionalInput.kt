package filter

import se.torlenor.android.apollo.type.Ternary

/**
 * Turns a stored filter string into the graph's Ternary for a search input: null, or a string the
 * schema does not know, gives null, so the filter is left out of the request.
 */
object OptionalInput {
    fun fromValue(value: String?): Ternary? =
        value?.let { Ternary.safeValueOf(it) }?.takeIf { it != Ternary.UNKNOWN__ }
}
