/*
 * Reports to ga4tracker whether the fragment's view model says step 2 is prefilled.
 */
package se.torlenor.android.myhome.ui.edit

internal suspend fun step2PrefilledTracking(fragment: MyHomeEditFragment) {
    fragment.ga4tracker.trackStep2Prefilled(
        isPrefilled = fragment.viewModel.isStep2Prefilled()
    )
}
