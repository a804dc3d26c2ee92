/*
 * When invoked from a coroutine, it starts the view model's swipe refresh.
 */
package se.torlenor.android.savedlisting.list

internal class SwipeRefreshEffect(
    private val fragment: SavedListingsListFragment
) {
    suspend operator fun invoke() {
        fragment.savedPropertyListViewModel.swipeRefresh()
    }
}
