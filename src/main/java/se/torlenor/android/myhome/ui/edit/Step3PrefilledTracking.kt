/*
 * Reports to ga4tracker whether the fragment's view model says step 3 is prefilled.
 */
package se.torlenor.android.myhome.ui.edit

internal suspend fun step3PrefilledTracking(fragment: MyHomeEditFragment) {
    fragment.ga4tracker.trackStep3Prefilled(
        isPrefilled = fragment.viewModel.isStep3Prefilled()
    )
}
