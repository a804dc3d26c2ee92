/*
 * Five chevron options: four directions, in mixed letter case, plus Default.
 */
package se.torlenor.android.ui.nest.components.selectinput

enum class ChevronType {
    UP,
    DOWN,
    Left,
    Right,
    Default
}
