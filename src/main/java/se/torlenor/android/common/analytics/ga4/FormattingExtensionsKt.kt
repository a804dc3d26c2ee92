package se.torlenor.android.common.analytics.ga4

import kotlin.math.max

@Suppress("SameParameterValue")
fun <T> List<T>.joinToStringSortedWithinLimit(
    separator: String,
    limit: Int,
    closure: (T) -> String = { it.toString() },
): String {
    var string = map(closure).sorted()
        .joinToString(separator = separator)
    if (string.length > limit) {
        val lastSeparatorIndex = string.take(limit + 1).lastIndexOf(separator)
        string = if (lastSeparatorIndex > 0) string.substring(0..max(0, lastSeparatorIndex - 1)) else ""
    }
    return string
}

/**
 * The values sorted and joined with commas, cut at the last whole value within GA4's 100-character
 * string limit.
 */
fun List<String>.toGa4CommaSeparatedString(): String = joinToStringSortedWithinLimit(",", 100)
