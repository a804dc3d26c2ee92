/*
 * A callback that reads the fragment's view model on each call and loads the screen.
 */
package se.torlenor.android.myhome.ui

private class LoadMyHomeScreen(
    private val fragment: MyHomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadMyHomeScreen()
    }
}
