/*
 * Holds a version status and a message, and keeps the status as a raw string that is matched
 * against VersionStatus names.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@JsonClass(generateAdapter = true)
data class Compatibility(
    val status: String?,
    val message: String?
) {
    /**
     * The match is exact and case-sensitive, and a null or unrecognized status gives false.
     */
    fun hasRecommendedStatus(): Boolean {
        return status == VersionStatus.APP_UPDATE_RECOMMENDED.name
    }

    @FallbackEnum(name = "UNKNOWN")
    enum class VersionStatus {
        UNKNOWN,
        APP_UPDATE_REQUIRED,
        APP_UPDATE_RECOMMENDED,
        APP_UP_TO_DATE,
        DO_NOT_PROMPT;

        companion object {
            /**
             * Maps unmatched names to UNKNOWN. For example, "FOO" gives UNKNOWN instead of
             * throwing as valueOf would.
             */
            fun safeValueOf(name: String): VersionStatus =
                values().firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}
