/*
 * Reports the view model's step 2 prefilled flag through the fragment's ga4tracker.
 */
package se.torlenor.android.myhome.ui.register

internal class Step2PrefilledTracker(
    private val fragment: MyHomeRegisterFragment
) {
    fun track() {
        fragment.ga4tracker.trackStep2Prefilled(fragment.viewModel.isStep2Prefilled())
    }
}
