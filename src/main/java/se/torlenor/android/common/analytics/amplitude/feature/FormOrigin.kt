/*
 * Three named form origins, with no fields or behaviour attached.
 */
package se.torlenor.android.common.analytics.amplitude.feature

enum class FormOrigin {
    STICKY_BROKER_SECTION,
    BROKER_SECTION,
    WATCH_SELLING_PRICE
}
