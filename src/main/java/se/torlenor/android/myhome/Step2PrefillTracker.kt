/*
 * Reports to the activity's tracker whether its view model considers step 2 prefilled.
 */
package se.torlenor.android.myhome

private class Step2PrefillTracker(
    private val activity: MyHomeUpdateActivity,
) {
    suspend fun execute() {
        activity.ga4tracker.trackStep2Prefilled(activity.viewModel.isStep2Prefilled())
    }
}
