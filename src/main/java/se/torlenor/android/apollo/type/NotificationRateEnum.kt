/*
 * Enumerates the notification rates EXCESSIVE, HIGH and LOW by raw string. safeValueOf maps any
 * unmatched string to UNKNOWN__, and knownEntries and type cover only the three named rates.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class NotificationRateEnum(val rawValue: String) {
    EXCESSIVE("EXCESSIVE"),
    HIGH("HIGH"),
    LOW("LOW"),
    /**
     * Not listed in type or knownEntries, this marks a string that safeValueOf could not match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("NotificationRateEnum",
                listOf("EXCESSIVE", "HIGH", "LOW"))

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<NotificationRateEnum> = knownEntries.toTypedArray()

        val knownEntries: List<NotificationRateEnum>
            get() = listOf<NotificationRateEnum>(EXCESSIVE,
                HIGH, LOW)

        fun safeValueOf(rawValue: String): NotificationRateEnum =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
