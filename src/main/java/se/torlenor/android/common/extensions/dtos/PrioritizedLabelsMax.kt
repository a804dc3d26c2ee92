/*
 * Label limits per card size: three for large, two for medium.
 */
package se.torlenor.android.common.extensions.dtos

enum class PrioritizedLabelsMax(val value: Int) {
    LARGE_CARD(3),
    MEDIUM_CARD(2);
}
