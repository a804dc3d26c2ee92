/*
 * Three accordion style choices, with no behavior attached in this enum.
 */
package se.torlenor.android.ui.nest.components.accordion

enum class Variant {
    Weak,
    Strong,
    Heading,
}
