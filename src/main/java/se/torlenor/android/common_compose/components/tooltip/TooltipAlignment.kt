/*
 * Two alignment choices for a tooltip: BottomCenter and TopCenter.
 */
package se.torlenor.android.common_compose.components.tooltip

enum class TooltipAlignment {
    BottomCenter,
    TopCenter
}
