/*
 * Reports to the activity's tracker whether its view model considers step 3 prefilled.
 */
package se.torlenor.android.myhome

private class Step3PrefillTracker(
    private val activity: MyHomeUpdateActivity,
) {
    suspend fun execute() {
        activity.ga4tracker.trackStep3Prefilled(activity.viewModel.isStep3Prefilled())
    }
}
