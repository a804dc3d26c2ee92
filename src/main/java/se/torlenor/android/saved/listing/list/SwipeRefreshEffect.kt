/*
 * Triggers the view model's swipe refresh for the given fragment.
 */
package se.torlenor.android.saved.listing.list

suspend fun SwipeRefreshEffect(fragment: SavedListingsListFragment) {
    fragment.savedPropertyListViewModel.swipeRefresh()
}
