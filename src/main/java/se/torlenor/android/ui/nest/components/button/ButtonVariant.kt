/*
 * Lists the three variants a button can take: Primary, Secondary, Destructive.
 */
package se.torlenor.android.ui.nest.components.button

enum class ButtonVariant {
    Primary,
    Secondary,
    Destructive,
}
