/*
 * Reports to the activity's tracker whether its view model considers step 1 prefilled.
 */
package se.torlenor.android.myhome

private class Step1PrefillTracker(
    private val activity: MyHomeUpdateActivity,
) {
    suspend fun execute() {
        activity.ga4tracker.trackStep1Prefilled(activity.viewModel.isStep1Prefilled())
    }
}
