/*
 * Maps LeadCreateErrorTypeEnum strings to constants by exact rawValue comparison in fromRawValue,
 * returning UNKNOWN__ for any string no constant carries, so callers always get a non-null
 * constant. The private EnumType in the companion lists the three server names only, without
 * UNKNOWN__.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING", "ktlint")
enum class LeadCreateErrorTypeEnum(val rawValue: String) {
    COULD_NOT_CREATE("COULD_NOT_CREATE"),
    UNPROCESSABLE_LEAD("UNPROCESSABLE_LEAD"),
    VALIDATION_ERROR("VALIDATION_ERROR"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val type = EnumType(
                "LeadCreateErrorTypeEnum",
                listOf(
                        "COULD_NOT_CREATE",
                        "UNPROCESSABLE_LEAD",
                        "VALIDATION_ERROR"
                )
                )

        // Values this client does not know map to UNKNOWN__.
        fun fromRawValue(rawValue: String): LeadCreateErrorTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
