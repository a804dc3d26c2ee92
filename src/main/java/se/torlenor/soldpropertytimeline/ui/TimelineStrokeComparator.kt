/*
 * Orders map entries by nullable Int key with null first; any other element type throws
 * ClassCastException.
 */
package se.torlenor.soldpropertytimeline.ui

internal class TimelineStrokeComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        return compareValues((a as Map.Entry<*, *>).key as Int?, (b as Map.Entry<*, *>).key as Int?)
    }
}
