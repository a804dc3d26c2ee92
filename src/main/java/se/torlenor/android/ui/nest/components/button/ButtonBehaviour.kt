/*
 * Lists the two width behaviours a button can be given.
 */
package se.torlenor.android.ui.nest.components.button

enum class ButtonBehaviour {
    FullWidth,
    Flex,
}
