/*
 * Declares mutable counts of visible and total items for implementers to keep.
 */
package unnamed

internal interface ItemCountHolder {
    var visibleItemCount: Int
    var totalItemCount: Int
}
