/*
 * Names the two overlay button styles, which the button maps to colors and shadow depth.
 */
package se.torlenor.android.ui.nest.components.overlaybutton

enum class OverlayButtonVariant {
    Regular,
    Elevated,
}
