/*
 * Names the sides of a composable along which edgeBorder can draw a line.
 */
package se.torlenor.android.ui.components

enum class Edge {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
}
