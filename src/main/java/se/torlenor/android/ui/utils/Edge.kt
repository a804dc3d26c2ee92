/*
 * Names the four sides of a rectangle.
 */
package se.torlenor.android.ui.utils

enum class Edge {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
