/*
 * Says which edge of the tooltip the arrow is drawn on.
 */
package se.torlenor.android.ui.components.tooltip

enum class TooltipAlignment { BottomCenter, TopCenter }
