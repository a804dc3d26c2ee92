/*
 * Reports the view model's step 1 prefilled flag through the fragment's ga4tracker.
 */
package se.torlenor.android.myhome.ui.register

internal class Step1PrefilledTracker(
    private val fragment: MyHomeRegisterFragment,
) {
    fun track() {
        fragment.ga4tracker.trackStep1Prefilled(fragment.viewModel.isStep1Prefilled())
    }
}
