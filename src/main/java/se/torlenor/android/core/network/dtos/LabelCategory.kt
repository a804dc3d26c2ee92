/*
 * Label categories; safeValueOf needs an exact, case-sensitive name, so "product" yields UNKNOWN.
 */
package se.torlenor.android.core.network.dtos

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class LabelCategory {
    PRODUCT,
    TYPE,
    FEATURE,
    STATE,
    MEDIA_ATTACHMENT,
    UNKNOWN;

    companion object {
        fun safeValueOf(name: String) = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
