/*
 * Records a valuation screen view through the fragment's view model.
 */
package se.torlenor.android.myhome

internal suspend fun trackValuationScreenEffect(fragment: MyHomeFragment) {
    fragment.viewModel.trackMyHomeValuationScreenView()
}
