/*
 * Label categories. safeValueOf returns UNKNOWN for any name that matches no constant exactly, and
 * never throws.
 */
package se.torlenor.android.domain.dtos

enum class LabelCategory {
    PRODUCT,
    TYPE,
    FEATURE,
    STATE,
    MEDIA_ATTACHMENT,
    UNKNOWN;

    companion object {
        fun safeValueOf(name: String) = LabelCategory.values().firstOrNull { it.name == name }
                ?: LabelCategory.UNKNOWN
    }
}
