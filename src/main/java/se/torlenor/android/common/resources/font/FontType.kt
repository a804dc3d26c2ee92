/*
 * Names the three font weights the resources distinguish.
 */
package se.torlenor.android.common.resources.font

enum class FontType {
    LIGHT,
    SEMIBOLD,
    BOLD,
}
