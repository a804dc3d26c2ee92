/*
 * Keeps items whose type is in the filter, ordered by filter position; a null filter returns the
 * list unchanged.
 */
package se.torlenor.android.corelisting.model

fun List<ListingInfoState.Item>.compactBy(
    sortedFilter: List<ListingInfoState.ItemType>?,
) = if (sortedFilter == null) {
    this
} else {
    // sortedBy is stable, so items of one type keep their order; filter [B, A] on A, B, C yields
    // B, A.
    filter { it.type in sortedFilter.toSet() }.sortedBy { sortedFilter.indexOf(it.type) }
}
