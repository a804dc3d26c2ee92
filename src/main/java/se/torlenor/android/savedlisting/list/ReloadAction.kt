package se.torlenor.android.savedlisting.list

/**
 * Class used to reload the saved properties.
 */
internal class ReloadAction(
    private val fragment: SavedListingsListFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The fragment is kept, so the view model is looked up at call time.
        fragment.savedPropertyListViewModel.reload()
    }
}
