/*
 * Four item states, each carrying its lowercase string in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemState(val value: String) {
    NOT_AVAILABLE("not_available"),
    AVAILABLE("available"),
    ACTIVE("active"),
    DEACTIVATED("deactivated")
}
