/*
 * Reports whether the view model says step 1 was prefilled to ga4tracker.
 */
package se.torlenor.android.myhome.ui.edit

fun PrefilledTrackingCoroutine(fragment: MyHomeEditFragment) {
    fragment.ga4tracker.trackStep1Prefilled(
        fragment.viewModel.isStep1Prefilled()
    )
}
