package se.torlenor.android.explore.domain

import java.util.Comparator
import unnamed.SavedSearchDto

/**
 * Equal sort keys compare as 0, so the sorting algorithm decides the order of ties.
 */
class SavedSearchDescendingComparator : Comparator<SavedSearchDto> {
    // Arguments are swapped so that larger sort keys come first.
    override fun compare(a: SavedSearchDto, b: SavedSearchDto): Int =
        compareValues(b.sortKey(), a.sortKey())
}
