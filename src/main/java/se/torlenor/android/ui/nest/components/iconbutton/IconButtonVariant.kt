/*
 * Defines an enum with exactly two constants, Secondary and Destructive.
 */
package se.torlenor.android.ui.nest.components.iconbutton

enum class IconButtonVariant {
    Secondary,
    Destructive,
}
