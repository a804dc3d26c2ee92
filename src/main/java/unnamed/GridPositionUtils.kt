/*
 * Returns the row for vertical orientation and the column for any other orientation.
 */
package unnamed

fun GridCell.getIndexForOrientation(orientation: Orientation): Int =
    when (orientation) {
        Orientation.Vertical -> row
        else -> column
    }
