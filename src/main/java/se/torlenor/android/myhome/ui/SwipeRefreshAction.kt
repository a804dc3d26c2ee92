/*
 * A callback that runs the fragment's swipe-refresh handling each time it is invoked.
 */
package se.torlenor.android.myhome.ui

private class SwipeRefreshAction(
    val receiver: MyHomeFragment,
) : Function0<Unit> {
    override fun invoke() = receiver.swipeRefresh()
}
