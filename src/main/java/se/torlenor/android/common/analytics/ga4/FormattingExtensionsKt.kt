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
